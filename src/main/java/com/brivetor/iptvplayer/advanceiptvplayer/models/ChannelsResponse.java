package com.brivetor.iptvplayer.advanceiptvplayer.models;

import java.util.List;

/** Gson wrapper for the stored channel list, {"data": [...]}. */
public class ChannelsResponse {
    List<ChannelsData> data;

    public List<ChannelsData> getData() {
        return data;
    }

    public void setData(List<ChannelsData> data) {
        this.data = data;
    }
}
