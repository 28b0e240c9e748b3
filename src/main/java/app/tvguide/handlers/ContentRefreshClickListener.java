/*
 * Reloads the ActivityContent's current page on click, after first letting the activity react to
 * the press through onButtonClicked.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivityContent;

public class ContentRefreshClickListener implements View.OnClickListener {

    private final ActivityContent content;

    public ContentRefreshClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.onButtonClicked(content);
        content.loadPage(content.currentPage);
    }
}
