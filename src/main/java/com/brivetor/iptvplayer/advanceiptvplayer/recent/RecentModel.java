/*
 * Plain holder for one recent-history entry, filled through its setters: row id, path, name, ads
 * marker and played position.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.recent;

/** A row of recent_video_history; duration is the played position in ms. */
public class RecentModel {
    /**
     * Unlike Favourite and ChannelsData, ads has no default here and stays null until setAds is
     * called.
     */
    String ads, path, name;
    /**
     * As an int of milliseconds, duration holds at most 2147483647 ms, about 24.8 days.
     */
    int id, duration;

    public RecentModel() {
    }

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
