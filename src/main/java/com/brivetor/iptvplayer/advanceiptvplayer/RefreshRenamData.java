package com.brivetor.iptvplayer.advanceiptvplayer;

/** Callback to refresh the playlists after a rename. */
public interface RefreshRenamData {
    void onRefresh();
}
