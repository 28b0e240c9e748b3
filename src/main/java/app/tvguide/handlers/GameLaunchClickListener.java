/*
 * Opens the target of a ContentItem clicked on an ActivityContent screen. Targets starting with
 * "http" or "www" open as a view intent, but only if some activity can handle it. Any other target
 * is treated as a package name, looked up in the PackageManager and then launched. When a route
 * fails, the activity shows an interstitial ad and a short toast.
 */
package app.tvguide.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.youtv.videoplayer.tvguide.Activities.ActivityContent;

import models.ContentItem;

public class GameLaunchClickListener implements View.OnClickListener {

    private final ActivityContent content;

    private final ContentItem link;

    public GameLaunchClickListener(ActivityContent content, ContentItem link) {
        this.content = content;
        this.link = link;
    }

    @Override
    public void onClick(View v) {

        // The press is reported to the activity first, even when the item turns out not to be
        // clickable.
        ActivityContent.onButtonClicked(content);

        // Only the exact string "true" enables the item; any other value makes the click do
        // nothing further.
        if (link.clickable.equals("true")) {
            //checking the type of app: url, package
            if (link.target.startsWith("http") || link.target.startsWith("www")) {
                //handle url for android
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.target));
                // Checking for matching activities first means startActivity is only called when
                // something can handle the link.
                if (content.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    content.startActivity(intent);
                } else {
                    content.showInterstitialAd();
                    Toast.makeText(content.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                }

            } else {
                //handle app link
                boolean found = true;
                final String packageName = link.target;
                final PackageManager packageManager = content.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, and that exception is the only thing that clears found.
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    found = false;
                }
                if (found) {
                    Intent i = content.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (i == null) {
                        // No launcher activity: the store details are viewed instead.
                        i = new Intent(Intent.ACTION_VIEW);
                    }
                    i.setData(Uri.parse("market://details?id=" + packageName));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        content.startActivity(i);
                    } catch (ActivityNotFoundException anf) {
                        // If no activity handles the market URI, the same details page is opened
                        // as a web URL instead.
                        content.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }

                } else {
                    content.showInterstitialAd();
                    Toast.makeText(content.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
