package com.brivetor.iptvplayer.advanceiptvplayer.chanallist;

/**
 * Click callback taking the clicked position and the size of the clicked adapter's list.
 */
public interface OnItemClcik {
    void onClick(int position,int listSize);
}
