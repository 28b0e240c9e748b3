/*
 * Main menu with start, settings and exit buttons, looping menu music, an ad-consent dialog and an
 * exit dialog. onCreate asks ConsentInformation for an update under the publisher_id resource and
 * hands the answer to MainConsentListener, which gets this activity; proceedAfterConsent loads the
 * shared interstitial. The music exists only between onResume and onPause. Dialog buttons get
 * their listeners after show(), and the static handlers act on the dialogs kept in the public
 * fields.
 */
package com.youtv.videoplayer.tvguide.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentInformation;
import com.youtv.videoplayer.tvguide.Applications.MyApplication;
import com.youtv.videoplayer.tvguide.R;
import com.youtv.videoplayer.tvguide.UI.ImageViews;

import app.tvguide.handlers.ExitButtonClickListener;
import app.tvguide.handlers.ImageResourceRunnable;
import app.tvguide.handlers.MainActionClickListener;
import app.tvguide.handlers.MainConsentAcceptClickListener;
import app.tvguide.handlers.MainConsentListener;
import app.tvguide.handlers.MainPrimaryClickListener;
import app.tvguide.handlers.MainSecondaryClickListener;
import app.tvguide.handlers.SettingsButtonClickListener;
import app.tvguide.handlers.StartButtonClickListener;

public class MainActivity extends Activity {

    public ImageViews startButton, settingButton, exitButton;
    public Dialog consentDialog;
    public AlertDialog exitDialog;
    public MyApplication myApplication;
    public MediaPlayer music;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myApplication = (MyApplication) getApplication();
        startButton = findViewById(R.id.startButton);
        settingButton = findViewById(R.id.settingButton);
        exitButton = findViewById(R.id.exitButton);
        startButton.setOnClickListener(new StartButtonClickListener(this));
        settingButton.setOnClickListener(new SettingsButtonClickListener(this));
        exitButton.setOnClickListener(new ExitButtonClickListener(this));
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{getString(R.string.publisher_id)}, new MainConsentListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new player is created on each resume and released on pause, so music is null when the
        // preference is off, when create returns null, or while the screen is paused.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("musicPref", true)) {
            music = MediaPlayer.create(this, R.raw.music);
            if (music != null) {
                music.setLooping(true);
                music.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (music != null) {
            // Clearing the field after release keeps a later pause from touching a released
            // player.
            music.release();
            music = null;
        }
    }

    /**
     * Shows the pressed image at once and restores normalRes 150 ms later through an
     * ImageResourceRunnable posted on the button.
     */
    public static void animateButton(MainActivity activity, ImageViews button, int normalRes, int pressedRes) {
        button.setImageResource(pressedRes);
        button.postDelayed(new ImageResourceRunnable(activity, button, normalRes), 150);
    }

    public static void showConsentDialog(MainActivity activity) {
        // The button is built with a null listener and given its own after show(), because
        // getButton returns the button only once the dialog is shown, and a listener set there
        // stops the default dismiss on click. The dialog is not cancelable, so back or an outside
        // touch cannot skip it. consentDialog stays null until this runs.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(R.string.consent_text)
                .setPositiveButton("Accept", null).setCancelable(false).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MainConsentAcceptClickListener(activity));
        activity.consentDialog = dialog;
    }

    public static void proceedAfterConsent(MainActivity activity) {
        activity.myApplication.ad.loadAd();
    }

    public void exitApp() {
        // Each call builds a new dialog and replaces exitDialog, so the handlers always act on the
        // latest one.
        exitDialog = new AlertDialog.Builder(this).setMessage("Exit the app?")
                .setPositiveButton("Yes", null).setNegativeButton("No", null).setNeutralButton("Rate", null).show();
        exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MainPrimaryClickListener(this));
        exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new MainSecondaryClickListener(this));
        exitDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new MainActionClickListener(this));
    }

    public static void onPrimaryClick(MainActivity activity) {
        activity.exitDialog.dismiss();
        activity.finish();
    }

    public static void onSecondaryClick(MainActivity activity) {
        activity.exitDialog.dismiss();
    }

    public static void onActionClick(MainActivity activity) {
        // Opens the store page for this package and leaves the exit dialog showing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
