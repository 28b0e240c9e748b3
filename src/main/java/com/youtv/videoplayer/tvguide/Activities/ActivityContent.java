/*
 * Shows one tip's content as a paged list: the launching intent gives the title, a base URL and a
 * page count, and each page is fetched as JSON by ContentTaskCallback. The static helpers take the
 * activity as an argument and change its list, progress view, error text and buttons, so handlers
 * outside the class can drive the screen. Pages are numbered from 1, and currentPage holds the one
 * shown.
 */
package com.youtv.videoplayer.tvguide.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.youtv.videoplayer.tvguide.Applications.MyApplication;
import com.youtv.videoplayer.tvguide.R;

import java.util.ArrayList;
import java.util.List;

import app.tvguide.handlers.ContentNextClickListener;
import app.tvguide.handlers.ContentPreviousClickListener;
import app.tvguide.handlers.ContentRefreshClickListener;
import app.tvguide.handlers.ContentTaskCallback;
import app.tvguide.handlers.GameLaunchClickListener;
import models.ContentItem;

public class ActivityContent extends Activity {

    public int clickCount, currentPage, pageCount;
    public Button nextButton, previousButton;

    private String title, url;
    private ListView listView;
    private View progressBar, errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // A missing "pages" extra counts as one page, which leaves the next button disabled below.
        pageCount = getIntent().getIntExtra("pages", 1);
        setTitle(title);
        setContentView(R.layout.activity_content);
        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progressBar);
        errorText = findViewById(R.id.errorText);
        previousButton = findViewById(R.id.previousButton);
        nextButton = findViewById(R.id.nextButton);
        previousButton.setOnClickListener(new ContentPreviousClickListener(this));
        nextButton.setOnClickListener(new ContentNextClickListener(this));
        findViewById(R.id.refreshButton).setOnClickListener(new ContentRefreshClickListener(this));
        // The first page is shown on open, so previous starts disabled and next is enabled only
        // when pageCount is at least 2.
        currentPage = 1;
        setButtonEnabled(this, previousButton, false);
        setButtonEnabled(this, nextButton, pageCount > 1);
        loadPage(currentPage);
    }

    // Page n of a tip is the JSON file n.json under the tip's content URL.
    public void loadPage(int page) {
        // Nothing is inserted between the base and the number: a url of "base/" and page 3 give
        // "base/3.json", so url must end where the page number starts.
        new ContentTaskCallback(this, getApplicationContext(), title, url + page + ".json").execute();
    }

    /**
     * Every item must be a ContentItem or the cast throws ClassCastException. Titles keep the
     * order of items, so a clicked row's position picks the same ContentItem, which
     * GameLaunchClickListener then receives.
     */
    public static void setContentList(ActivityContent content, List<Object> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            titles.add(((ContentItem) item).title);
        }
        content.listView.setAdapter(new ArrayAdapter<>(content, android.R.layout.simple_list_item_1, titles));
        content.listView.setOnItemClickListener((parent, view, position, id) ->
                new GameLaunchClickListener(content, (ContentItem) items.get(position)).onClick(view));
    }

    /**
     * The error text is hidden whether loading starts or stops.
     */
    public static void showLoading(ActivityContent content, boolean on) {
        content.progressBar.setVisibility(on ? View.VISIBLE : View.GONE);
        content.errorText.setVisibility(View.GONE);
    }

    public static void showLoadError(ActivityContent content) {
        content.progressBar.setVisibility(View.GONE);
        content.errorText.setVisibility(View.VISIBLE);
    }

    public static void setButtonEnabled(ActivityContent content, View button, boolean enabled) {
        button.setEnabled(enabled);
    }

    public static void onButtonClicked(ActivityContent content) {
        ((MyApplication) content.getApplication()).playClick();
    }

    /**
     * Uses the single InterstitialAd held by MyApplication, and showAd reloads it, so the next
     * screen that shows an ad gets a fresh one.
     */
    public void showInterstitialAd() {
        MyApplication application = (MyApplication) getApplication();
        application.showAd(application.ad);
    }
}
