/*
 * Lists tips loaded by TipsLoadCallback and mixes native ads between them, taken either from
 * NativeAdLoader (loadAdmobAds) or from the com.facebook.ads NativeAdsManager (loadFacebookAds).
 * Loaded tips and ads end up in rows, the model behind the list: addItems inserts into it and
 * rebuilds the adapter from every row, so a list position always indexes rows. The ad source and
 * ad ids come from string resources through adConfig. The progress, error and reload views are
 * switched by static helpers that outside callbacks call with this activity.
 */
package com.youtv.videoplayer.tvguide.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.youtv.videoplayer.tvguide.Applications.MyApplication;
import com.youtv.videoplayer.tvguide.R;

import java.util.ArrayList;
import java.util.List;

import app.tvguide.handlers.TipsAdLoadListener;
import app.tvguide.handlers.TipsCloseClickListener;
import app.tvguide.handlers.TipsLoadCallback;
import app.tvguide.handlers.TipsNativeAdCallback;
import app.tvguide.handlers.TipsNativeAdsListener;
import app.tvguide.handlers.TipsReloadClickListener;
import models.AdConfig;
import models.Tip;
import nativeads.LoadedNativeAd;
import nativeads.NativeAdLoader;

public class ActivityTips extends Activity {

    /**
     * Number of native ads requested from either source per load.
     */
    private static final int AD_COUNT = 3;

    public final List<LoadedNativeAd> nativeAds = new ArrayList<>();
    public NativeAdLoader adLoader;
    public AdConfig adConfig;
    public NativeAdsManager facebookAdsManager;

    private final List<Object> rows = new ArrayList<>();
    private ListView listView;
    private View progressBar, errorText, reloadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progressBar);
        errorText = findViewById(R.id.errorText);
        reloadButton = findViewById(R.id.reloadButton);
        adConfig = new AdConfig(getString(R.string.ad_type), getString(R.string.admob_ad_id), getString(R.string.facebook_ad_id));
        reloadButton.setOnClickListener(new TipsReloadClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new TipsCloseClickListener(this));
        // Only Tip rows open content, and ad rows are ignored; the tip's url and pages drive the
        // paging in ActivityContent.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (rows.get(position) instanceof Tip) {
                Tip tip = (Tip) rows.get(position);
                startActivity(new Intent(this, ActivityContent.class).putExtra("title", tip.title)
                        .putExtra("url", tip.url).putExtra("pages", tip.pages));
            }
        });
        new TipsLoadCallback(this, getApplicationContext(), "https://content.example/tv-player/tips.json").execute();
    }

    public static void loadAdmobAds(ActivityTips tips, String adId, List<Object> items, int position) {
        // Replaces any earlier loader; its listener and callback get the item list and the insert
        // position so rows can be placed once ads arrive.
        tips.adLoader = new NativeAdLoader(adId, new TipsAdLoadListener(tips, items), new TipsNativeAdCallback(tips, items, position));
        tips.adLoader.loadAds(AD_COUNT);
    }

    public static void loadFacebookAds(ActivityTips tips, String adId, List<Object> items, int position) {
        tips.facebookAdsManager = new NativeAdsManager(tips, adId, AD_COUNT);
        tips.facebookAdsManager.setListener(new TipsNativeAdsListener(tips, items, position));
        tips.facebookAdsManager.loadAds();
    }

    public static void showItemsWithAds(ActivityTips tips, List items) {
        // Does nothing while nativeAds is empty, so this path then adds no rows; otherwise the
        // merged rows go to the top of the list.
        if (!tips.nativeAds.isEmpty()) {
            addItems(tips, withAds(items, new ArrayList<Object>(tips.nativeAds)), 0);
        }
    }

    public void showItemsWithFacebookAds(List items, int index, NativeAdsManager manager) {
        List<Object> ads = new ArrayList<>();
        // Drains the manager by calling nextNativeAd until it returns null, collecting every ad it
        // holds.
        for (NativeAd ad = manager.nextNativeAd(); ad != null; ad = manager.nextNativeAd()) {
            ads.add(ad);
        }
        addItems(this, withAds(items, ads), index);
    }

    // Places one ad after each item but the last, while ads remain.
    private static List<Object> withAds(List items, List<Object> ads) {
        // With items [A, B, C] and ads [x, y, z] the result is [A, x, B, y, C]; with one ad it is
        // [A, x, B, C]; with no ads the items come back unchanged.
        List<Object> merged = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            merged.add(items.get(i));
            if (i < items.size() - 1 && i < ads.size()) {
                merged.add(ads.get(i));
            }
        }
        return merged;
    }

    /**
     * index must lie between 0 and rows.size(), or addAll throws IndexOutOfBoundsException. Any
     * row that is neither a Tip nor a NativeAd is cast to LoadedNativeAd for its headline, so rows
     * may hold only these three types.
     */
    public static void addItems(ActivityTips tips, List items, int index) {
        tips.rows.addAll(index, items);
        List<String> texts = new ArrayList<>();
        for (Object row : tips.rows) {
            texts.add(row instanceof Tip ? ((Tip) row).title
                    : row instanceof NativeAd ? ((NativeAd) row).getAdHeadline() : ((LoadedNativeAd) row).getHeadline());
        }
        tips.listView.setAdapter(new ArrayAdapter<>(tips, android.R.layout.simple_list_item_1, texts));
    }

    /**
     * The error text and reload button are hidden whether loading starts or stops; showLoadError
     * shows them again.
     */
    public static void showLoading(ActivityTips tips, boolean on) {
        tips.setProgressVisible(on);
        tips.errorText.setVisibility(View.GONE);
        tips.reloadButton.setVisibility(View.GONE);
    }

    public void setProgressVisible(boolean on) {
        progressBar.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    public static void showLoadError(ActivityTips tips) {
        tips.setProgressVisible(false);
        tips.errorText.setVisibility(View.VISIBLE);
        tips.reloadButton.setVisibility(View.VISIBLE);
    }

    public static void onButtonClicked(ActivityTips tips) {
        ((MyApplication) tips.getApplication()).playClick();
    }
}
