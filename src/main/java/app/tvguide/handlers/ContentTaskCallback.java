/*
 * Binds a ContentLoadTask to an ActivityContent. When loading starts, the activity shows its
 * loading state. When loading finishes with a status of "done" in any letter case, the list goes
 * to the activity and loading is hidden; any other status shows the load error.
 */
package app.tvguide.handlers;

import android.content.Context;

import com.youtv.videoplayer.tvguide.Activities.ActivityContent;

import java.util.List;

import loaders.ContentLoadTask;

public class ContentTaskCallback extends ContentLoadTask {

    private final ActivityContent content;

    public ContentTaskCallback(ActivityContent content, Context context, String categoryName, String url) {
        super(context, categoryName, url);
        this.content = content;
    }

    @Override
    public void onLoadFinished(String title, List<Object> contentList, String status) {
        if (status.equalsIgnoreCase("done")){
            ActivityContent.setContentList(content, contentList);
            ActivityContent.showLoading(content, false);
        }
        else {
            ActivityContent.showLoadError(content);
        }
    }

    @Override
    public void onLoadStarted() {
        ActivityContent.showLoading(content, true);
    }
}
