/*
 * Checks app start from the launcher intent: the splash must count to 100, finish and start
 * MainActivity, whose music state and latest dialog text are printed. main runs this test under
 * JUnitCore without preinstrumented jars and exits with 0 on success, 1 otherwise.
 */
package app.tvguide;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youtv.videoplayer.tvguide.Activities.ActivitySplash;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import contentserver.ContentServer;

/** The app's start as its host does it: the manifest's launcher, the splash, then the screen it opens, printed. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(new JUnitCore().run(AppStartTest.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void splashCountsToHundredThenOpensTheMainScreen() throws Exception {
        // ContentServer is started before the launch so that it is running when the screens load.
        ContentServer.start();
        // Gives every media source a default MediaInfo, so the shadowed MediaPlayer that
        // MainActivity.onResume creates can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActivitySplash.class.getName(), launch.getComponent().getClassName());
        ActivitySplash splash = App.open(ActivitySplash.class, launch);
        // The splash finishes itself when done, so waiting on isFinishing waits for the whole
        // count.
        App.waitFor(splash::isFinishing);
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals("Loading  100", splash.progressText.getText().toString());
        MainActivity main = App.next(splash, MainActivity.class);
        System.out.println("Screen: MainActivity, music " + (main.music.isPlaying() ? "on" : "off"));
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first and prints only TextViews that are shown, so hidden text is
     * left out.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
