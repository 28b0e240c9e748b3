/*
 * Holds what the screens share across the process: one InterstitialAd under the interstitial_id
 * resource, and a SoundPool loaded with the click sound.
 */
package com.youtv.videoplayer.tvguide.Applications;

import android.app.Application;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import com.facebook.ads.InterstitialAd;
import com.youtv.videoplayer.tvguide.R;

public class MyApplication extends Application {

    public InterstitialAd ad;

    private SoundPool sounds;
    private int clickSound;

    @Override
    public void onCreate() {
        super.onCreate();
        ad = new InterstitialAd(this, getString(R.string.interstitial_id));
        sounds = new SoundPool.Builder().build();
        // load returns the sound id at once while decoding goes on, and play takes that id.
        clickSound = sounds.load(this, R.raw.click, 1);
    }

    // Shows the ad when it is loaded, then loads the next one.
    public void showAd(InterstitialAd ad) {
        if (ad.isAdLoaded()) {
            ad.show();
        }
        ad.loadAd();
    }

    // The click sound of the tips and content screens, played while soundPref is on.
    public void playClick() {
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("soundPref", true)) {
            // Plays at full volume on both channels, with priority 0, no loop and normal rate.
            sounds.play(clickSound, 1, 1, 0, 0, 1);
        }
    }
}
