/*
 * A plain ImageView subclass that keeps the constructor layout inflation calls, used for the main
 * menu buttons.
 */
package com.youtv.videoplayer.tvguide.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViews extends ImageView {

    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
