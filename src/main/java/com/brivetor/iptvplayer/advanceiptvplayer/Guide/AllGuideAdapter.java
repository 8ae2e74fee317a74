/*
 * Supplies the three onboarding pages to a ViewPager: a page is inflated from the fixed layout
 * array when the pager asks for its position and removed from the container when the pager
 * destroys it. The inflated view itself serves as the page key.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.Guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brivetor.iptvplayer.advanceiptvplayer.R;

/** Pages of the first-launch guide. */
public class AllGuideAdapter extends PagerAdapter {
    /**
     * Page order follows this array, and getCount reads its length, so adding a layout adds a
     * page.
     */
    private final int[] layouts = {R.layout.activity_first_guide1, R.layout.activity_second_guide2,
            R.layout.activity_third_guide3};
    Context context;

    public AllGuideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating with attachToRoot false and adding the view by hand lets the same view be
        // returned as the key, which isViewFromObject compares by identity.
        View view = LayoutInflater.from(context).inflate(layouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
