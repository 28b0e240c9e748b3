package loaders;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import models.Tip;

public abstract class TipsLoadTask extends AsyncTask<Void, Void, String> {

    private final String url;
    private String categoryName;
    private final List<Object> items = new ArrayList<>();

    public TipsLoadTask(Context context, String url) {
        this.url = url;
    }

    public abstract void onLoadFinished(String categoryName, List<Object> items, String status, int position);

    public abstract void onLoadStarted();

    @Override
    protected void onPreExecute() {
        onLoadStarted();
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            JSONObject json = new JSONObject(read(url));
            categoryName = json.getString("category");
            JSONArray tips = json.getJSONArray("tips");
            for (int i = 0; i < tips.length(); i++) {
                JSONObject tip = tips.getJSONObject(i);
                items.add(new Tip(tip.getString("title"), tip.getString("url"), tip.getInt("pages")));
            }
            return "done";
        } catch (Exception e) {
            return "failed";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        onLoadFinished(categoryName, items, status, 0);
    }

    // The system property content.server, when set, stands in for the content server's address.
    // A failed request or an error status throws.
    static String read(String url) throws IOException {
        String server = System.getProperty("content.server", "https://content.example");
        try (InputStream in = new URL(url.replace("https://content.example", server)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
