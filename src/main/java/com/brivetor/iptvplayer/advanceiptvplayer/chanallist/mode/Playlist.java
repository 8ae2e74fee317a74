/*
 * Plain data holder for one playlist entry: a name, a URL, an id, a count and two string flags,
 * read and written through getters and setters that do no validation, so any value, including
 * null, is stored as given.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode;

public class Playlist {
    /**
     * Fields are package-private, so classes in this package can read or change them without going
     * through the setters.
     */
    String Ads, Isplayer, playlistname, playlist_url;
    int id, playlistCount;

    public String getAds() {
        return Ads;
    }

    public void setAds(String Ads) {
        this.Ads = Ads;
    }

    public int getPlaylistCount() {
        return playlistCount;
    }

    public void setPlaylistCount(int playlistCount) {
        this.playlistCount = playlistCount;
    }

    public String getIsplayer() {
        return Isplayer;
    }

    public void setIsplayer(String Isplayer) {
        this.Isplayer = Isplayer;
    }

    public String getPlaylistname() {
        return playlistname;
    }

    public void setPlaylistname(String Playlistname) {
        playlistname = Playlistname;
    }

    public String getPlaylist_url() {
        return playlist_url;
    }

    public void setPlaylist_url(String playlist_url) {
        this.playlist_url = playlist_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
