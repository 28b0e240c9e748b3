/*
 * Base of the loaders: onPreExecute calls onLoadStarted on the UI thread, and doInBackground
 * fetches the URL and hands the text to the subclass's parse, which fills the shared items list.
 * The subclass's onPostExecute then reports on the UI thread. Any exception, from reading or from
 * parsing, becomes the status "failed".
 */
package loaders;

import android.os.AsyncTask;

import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads the JSON at a content server URL in the background; the status is "done" or "failed". */
abstract class JsonLoadTask extends AsyncTask<Void, Void, String> {

    private final String url;
    final List<Object> items = new ArrayList<>();

    JsonLoadTask(String url) {
        this.url = url;
    }

    public abstract void onLoadStarted();

    abstract void parse(String json) throws JSONException;

    @Override
    protected void onPreExecute() {
        onLoadStarted();
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            parse(read(url));
            return "done";
        } catch (Exception e) {
            return "failed";
        }
    }

    // The system property content.server, when set, stands in for the content server's address.
    // A failed request or an error status throws.
    private static String read(String url) throws IOException {
        // Only the matching prefix is replaced, so the path after it stays unchanged, and the body
        // is decoded as UTF-8.
        String server = System.getProperty("content.server", "https://content.example");
        try (InputStream in = new URL(url.replace("https://content.example", server)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
