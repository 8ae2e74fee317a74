/*
 * Holds one channel's name, stream url and logo; the three stay null until their setters run.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.models;

/** One channel of a parsed M3U playlist (JSON keys name, url, logo). */
public class ChannelsData {
    String name, url, logo;
    /**
     * Gson builds the object through the no-argument constructor, so this default also survives
     * when the JSON has no "ads" key.
     */
    String ads = "noads";

    public ChannelsData() {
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }
}
