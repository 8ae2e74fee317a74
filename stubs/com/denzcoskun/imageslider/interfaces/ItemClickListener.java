// Stand-in for the denzcoskun ImageSlideshow library (not served here): shows one slide, a tap reports its index.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);

    void doubleClick(int position);
}
