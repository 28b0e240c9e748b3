/*
 * Moves an ActivityContent back one page on each click, sharing the clickCount ad counter and page
 * fields with the next-button listener. While currentPage stays above zero, it re-enables next and
 * loads that page.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivityContent;

public class ContentPreviousClickListener implements View.OnClickListener {

    private final ActivityContent content;

    public ContentPreviousClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {

        if(content.clickCount < 2) {
            content.clickCount++;
        }
        else {
            content.clickCount = 0;
            content.showInterstitialAd();
        }

        content.currentPage--;
        // Pages count from 1: reaching page 1 disables previous, and dropping to 0 only disables
        // previous without loading anything.
        if(content.currentPage > 0) {
            ActivityContent.setButtonEnabled(content, content.nextButton, true);
            content.loadPage(content.currentPage);

            if(content.currentPage == 1) {
                ActivityContent.setButtonEnabled(content, content.previousButton, false);
                ActivityContent.setButtonEnabled(content, content.nextButton, true);
            }
        }

        else {
            ActivityContent.setButtonEnabled(content, content.previousButton, false);
        }
    }
}
