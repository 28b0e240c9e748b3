package loaders;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import models.ContentItem;

public abstract class ContentLoadTask extends AsyncTask<Void, Void, String> {

    private final String categoryName, url;
    private final List<Object> items = new ArrayList<>();

    public ContentLoadTask(Context context, String categoryName, String url) {
        this.categoryName = categoryName;
        this.url = url;
    }

    public abstract void onLoadFinished(String title, List<Object> items, String status);

    public abstract void onLoadStarted();

    @Override
    protected void onPreExecute() {
        onLoadStarted();
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            JSONArray page = new JSONArray(TipsLoadTask.read(url));
            for (int i = 0; i < page.length(); i++) {
                JSONObject item = page.getJSONObject(i);
                items.add(new ContentItem(item.getString("title"), item.getString("clickable"), item.getString("target")));
            }
            return "done";
        } catch (Exception e) {
            return "failed";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        onLoadFinished(categoryName, items, status);
    }
}
