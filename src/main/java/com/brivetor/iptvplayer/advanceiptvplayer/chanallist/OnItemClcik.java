package com.brivetor.iptvplayer.advanceiptvplayer.chanallist;

/**
 * Click callback taking two int indices, passed through as given.
 */
public interface OnItemClcik {
    void onClick(int postion,int pos);
}
