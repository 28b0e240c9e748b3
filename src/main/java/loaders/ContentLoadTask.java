/*
 * Loads one content page, a JSON array of objects with "title", "clickable" and "target" strings,
 * into ContentItems and reports them with the category name given at construction.
 */
package loaders;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import models.ContentItem;

public abstract class ContentLoadTask extends JsonLoadTask {

    private final String categoryName;

    public ContentLoadTask(Context context, String categoryName, String url) {
        super(url);
        this.categoryName = categoryName;
    }

    public abstract void onLoadFinished(String title, List<Object> items, String status);

    @Override
    void parse(String json) throws JSONException {
        JSONArray page = new JSONArray(json);
        for (int i = 0; i < page.length(); i++) {
            JSONObject item = page.getJSONObject(i);
            items.add(new ContentItem(item.getString("title"), item.getString("clickable"), item.getString("target")));
        }
    }

    @Override
    protected void onPostExecute(String status) {
        onLoadFinished(categoryName, items, status);
    }
}
