/*
 * Plain holder for a channel's name, url and logo; all three stay null until their setters run.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.models;

/** One channel of a parsed M3U playlist, as shown by TempPlaylist. */
public class MYPlaylistData {
    String name, url, TVLogo;

    public MYPlaylistData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTVLogo() {
        return TVLogo;
    }

    public void setTVLogo(String TVLogo) {
        this.TVLogo = TVLogo;
    }
}
