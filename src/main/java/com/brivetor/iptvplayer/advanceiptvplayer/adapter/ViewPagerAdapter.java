/*
 * Builds the three main tabs for a ViewPager, creating a new fragment for each position the pager
 * asks for. Only the fragment on screen is resumed. getItemPosition reports POSITION_NONE, so
 * after notifyDataSetChanged the pager treats every page as changed and rebuilds it.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivetor.iptvplayer.advanceiptvplayer.fragment.IptvFragment;
import com.brivetor.iptvplayer.advanceiptvplayer.fragment.RecentFragment;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.video.FragmentAllVideo;

/** Pages of the main screen: 0 IPTV, 1 recent, 2 video player. */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new IptvFragment();
            case 1:
                return new RecentFragment();
            // getCount keeps positions in 0..2, so only position 2 reaches this branch.
            default:
                return new FragmentAllVideo();
        }
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem.
        return 3;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
