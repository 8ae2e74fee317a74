// Stand-in for the denzcoskun ImageSlideshow library (not served here): a ViewPager of the given slides, swiped
// one by one; a tap reports the shown slide's index.
package com.denzcoskun.imageslider.constants;

import android.widget.ImageView;

public enum ScaleTypes {
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE),
    FIT(ImageView.ScaleType.FIT_XY);

    private final ImageView.ScaleType imageScaleType;

    ScaleTypes(ImageView.ScaleType imageScaleType) {
        this.imageScaleType = imageScaleType;
    }

    public ImageView.ScaleType toImageScaleType() {
        return imageScaleType;
    }
}
