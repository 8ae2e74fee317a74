// Stand-in for the denzcoskun ImageSlideshow library (not served here): a ViewPager of the given slides, swiped
// one by one; a tap reports the shown slide's index.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {
    private final int imageRes;
    private final ScaleTypes scaleType;

    public SlideModel(int imageRes, ScaleTypes scaleType) {
        this.imageRes = imageRes;
        this.scaleType = scaleType == null ? ScaleTypes.CENTER_CROP : scaleType;
    }

    public int getImageRes() {
        return imageRes;
    }

    public ScaleTypes getScaleType() {
        return scaleType;
    }
}
