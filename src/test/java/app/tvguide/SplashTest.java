package app.tvguide;

import static org.junit.Assert.assertEquals;

import com.youtv.videoplayer.tvguide.Activities.ActivitySplash;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashCountsToHundredThenOpensMainScreen() throws Exception {
        ActivitySplash splash = App.open(ActivitySplash.class, null);
        App.waitFor(splash::isFinishing);
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals("Loading  100", splash.progressText.getText().toString());
        App.next(splash, MainActivity.class);
    }
}
