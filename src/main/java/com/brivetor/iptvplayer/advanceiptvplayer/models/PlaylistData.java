/*
 * Holds the title shown for a playlist and the link its channels are fetched from.
 * PlaylistActivity builds arrays of these from stored JSON with Gson.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.models;

/** One playlist link (JSON keys title, link). */
public class PlaylistData {
    String title, link;

    public PlaylistData() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
