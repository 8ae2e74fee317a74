/*
 * Persists a single string, the language code, in a private preferences file; the getter falls
 * back to "en" until something has been saved.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import android.content.Context;
import android.content.SharedPreferences;

/** Stores the chosen language code (default "en"). */
public class MyPrefrence {
    private static final String PREF_NAME = "language_pref";
    private static final String KEY_LANGUAGE = "language";
    SharedPreferences pref;

    public MyPrefrence(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void putlanguageString(String lang) {
        pref.edit().putString(KEY_LANGUAGE, lang).apply();
    }

    public String getlanguageString() {
        // A read right after putlanguageString sees the new value, because apply updates the
        // in-memory copy at once and writes to disk later.
        return pref.getString(KEY_LANGUAGE, "en");
    }
}
