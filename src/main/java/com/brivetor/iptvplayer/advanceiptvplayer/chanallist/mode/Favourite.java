/*
 * Plain holder for one favourite entry, filled and read only through its setters and getters.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode;

/** A favourite row from tbl_favourite (channel, playlist or video). */
public class Favourite {
    /**
     * Only ads has a starting value, "noads"; the other strings stay null until their setters run,
     * so a reader must cope with missing values.
     */
    String ads = "noads", url, isPlayer, name, logo, isfavourite;
    /**
     * The id is 0 until setId is called.
     */
    int id;

    public Favourite() {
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsPlayer() {
        return isPlayer;
    }

    public void setIsPlayer(String isPlayer) {
        this.isPlayer = isPlayer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIsfavourite() {
        return isfavourite;
    }

    public void setIsfavourite(String isfavourite) {
        this.isfavourite = isfavourite;
    }
}
