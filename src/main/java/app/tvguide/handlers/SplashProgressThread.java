/*
 * Counts the splash screen's progress field up to 100 on its own thread, one step per splash.delay
 * milliseconds. It then starts MainActivity and finishes the splash.
 */
package app.tvguide.handlers;

import android.content.Intent;

import com.youtv.videoplayer.tvguide.Activities.ActivitySplash;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;
import com.youtv.videoplayer.tvguide.R;

public class SplashProgressThread extends Thread {

    private final ActivitySplash splash;

    public SplashProgressThread(ActivitySplash activitySplash) {
        this.splash = activitySplash;
    }

    @Override
    public void run() {

        try{
            while(splash.progress < 100) {
                splash.progress++;

                // Views are updated only through the runnable posted to splash.handler, never
                // directly from this thread. The runnable reads splash.progress when it runs, so
                // it may show a later value than the one just set.
                splash.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        splash.progressBar.setProgress(splash.progress);
                        splash.progressText.setText(splash.getString(R.string.splash_loading) + "  " +splash.progress);
                    }
                });

                Thread.sleep(splash.delay);
            }

        }catch(InterruptedException ex){
        }

        // The main screen opens however the loop ends
        finally{
            splash.startActivity(new Intent(splash.getApplicationContext(), MainActivity.class));
            splash.finish();
        }
    }
}
