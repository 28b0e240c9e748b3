/*
 * Test helper that drives screens through Robolectric: it opens activities, follows the intents
 * they start, clicks views and list rows, and reads list contents. Background AsyncTask work can
 * be held in a queue and released with run(). Every action ends by idling the main looper, so
 * posted UI work has finished before any assertion.
 */
package app.tvguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.youtv.videoplayer.tvguide.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a user would: opens screens from the intents the app starts, clicks, runs its loads. */
class App {

    private static final List<Runnable> tasks = new ArrayList<>();

    /** Holds the app's background loads until run() lets them go. */
    static void holdTasks() {
        // Each queued task is a Runnable the shadow would otherwise hand to its executor; clearing
        // first drops tasks left over from an earlier test.
        tasks.clear();
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
    }

    static void run() {
        // Tasks queued while others run are taken too, in order, and idling afterwards delivers
        // their results on the main looper.
        while (!tasks.isEmpty()) {
            tasks.remove(0).run();
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart, so about ten seconds in all. It does not fail on
        // timeout; the caller's assertions do that.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that the activity started last, checking that it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static void click(View view) {
        shadowOf(view).checkedPerformClick();
        idle();
    }

    static void clickRow(Activity screen, int row) {
        shadowOf((ListView) screen.findViewById(R.id.listView)).performItemClick(row);
        idle();
    }

    static String rows(Activity screen) {
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.listView)).getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        return rows.toString();
    }
}
