/*
 * Wraps a single setImageResource call on an ImageViews instance, with a resource id fixed at
 * construction, as a Runnable. The image change then happens when the runnable is run, not when it
 * is created.
 */
package app.tvguide.handlers;

import com.youtv.videoplayer.tvguide.Activities.MainActivity;
import com.youtv.videoplayer.tvguide.UI.ImageViews;

public class ImageResourceRunnable implements Runnable {

    private final MainActivity activity;

    private final ImageViews views;
    private final int resId;

    public ImageResourceRunnable(MainActivity activity, ImageViews views, int resId) {
        this.activity = activity;
        this.views = views;
        this.resId = resId;
    }

    @Override
    public void run() {
        views.setImageResource(resId);
    }
}
