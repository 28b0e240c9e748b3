/*
 * Moves an ActivityContent forward one page on each click, reading and writing its clickCount,
 * currentPage and pageCount fields directly. It then toggles the next and previous buttons and
 * asks the activity to load the new page.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivityContent;

public class ContentNextClickListener implements View.OnClickListener {

    private final ActivityContent content;

    public ContentNextClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {

        // clickCount cycles 0, 1, 2: a click at 2 resets it to 0 and shows an interstitial ad, so
        // every third click shows one.
        if(content.clickCount < 2) {
            content.clickCount++;
        }
        else {
            content.clickCount = 0;
            content.showInterstitialAd();
        }

        content.currentPage++;

        // Once currentPage passes pageCount, the next button is disabled and no page loads, though
        // currentPage stays incremented.
        if(content.pageCount< content.currentPage) {
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
        }

        else {
            ActivityContent.setButtonEnabled(content, content.previousButton, true);
            if(content.currentPage == content.pageCount) {
                ActivityContent.setButtonEnabled(content, content.previousButton, true);
                ActivityContent.setButtonEnabled(content, content.nextButton, false);
            }
            content.loadPage(content.currentPage);
        }
    }
}
