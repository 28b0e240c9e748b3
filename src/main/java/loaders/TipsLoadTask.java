/*
 * Loads the tips list, a JSON object with a "category" string and a "tips" array of objects with
 * "title", "url" and an integer "pages", into Tip items.
 */
package loaders;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import models.Tip;

public abstract class TipsLoadTask extends JsonLoadTask {

    private String categoryName;

    public TipsLoadTask(Context context, String url) {
        super(url);
    }

    public abstract void onLoadFinished(String categoryName, List<Object> items, String status, int position);

    @Override
    void parse(String json) throws JSONException {
        JSONObject category = new JSONObject(json);
        // Set before the tips are read, so it is already held if a later tip fails to parse. If
        // the read or this lookup fails, it stays null and reaches onLoadFinished as null.
        categoryName = category.getString("category");
        JSONArray tips = category.getJSONArray("tips");
        for (int i = 0; i < tips.length(); i++) {
            JSONObject tip = tips.getJSONObject(i);
            items.add(new Tip(tip.getString("title"), tip.getString("url"), tip.getInt("pages")));
        }
    }

    @Override
    protected void onPostExecute(String status) {
        // The position passed on is always 0.
        onLoadFinished(categoryName, items, status, 0);
    }
}
