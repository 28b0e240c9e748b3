/*
 * Splash screen whose progress bar and text are advanced by SplashProgressThread, which is handed
 * this activity and started once the views are found.
 */
package com.youtv.videoplayer.tvguide.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.youtv.videoplayer.tvguide.R;

import app.tvguide.handlers.SplashProgressThread;

public class ActivitySplash extends Activity {

    public int progress;
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread, where the views
     * may be changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressBar progressBar;
    public TextView progressText;
    public int delay = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);
        new SplashProgressThread(this).start();
    }
}
