// Stand-in for the denzcoskun ImageSlideshow library (not served here): a ViewPager of the given slides, swiped
// one by one; a tap reports the shown slide's index.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);

    void doubleClick(int position);
}
