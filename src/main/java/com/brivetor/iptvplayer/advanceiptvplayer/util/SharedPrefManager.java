/*
 * Keeps cached JSON strings in one private preferences file. saveSPString writes any key, while
 * the two getters read fixed keys with different fallbacks.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Stores the cached playlist index (spPlaylist) and channel list (spChannels) JSON. */
public class SharedPrefManager {
    private static final String PREF_NAME = "iptv_shared_pref";
    SharedPreferences pref;

    public SharedPrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveSPString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public String getSpChannels() {
        // A missing channel list reads as "[]", an empty JSON array, so parsing it gives an empty
        // list rather than null.
        return pref.getString("spChannels", "[]");
    }

    public String getSpPlaylist() {
        // A missing playlist index reads as "", which PlaylistActivity's Gson call turns into
        // null.
        return pref.getString("spPlaylist", "");
    }
}
