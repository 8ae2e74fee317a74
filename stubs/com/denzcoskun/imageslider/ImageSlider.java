// Stand-in for the denzcoskun ImageSlideshow library (not served here): shows one slide, a tap reports its index.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final ImageView imageView;
    private final List<SlideModel> slides = new ArrayList<>();
    private int current = 0;
    private ItemClickListener itemClickListener;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && !slides.isEmpty()) {
                    itemClickListener.onItemSelected(current);
                }
            }
        });
    }

    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        if (imageList != null) slides.addAll(imageList);
        current = 0;
        showCurrent();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void showCurrent() {
        if (slides.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        SlideModel slide = slides.get(current);
        imageView.setScaleType(slide.getScaleType().toImageScaleType());
        imageView.setImageResource(slide.getImageRes());
    }
}
