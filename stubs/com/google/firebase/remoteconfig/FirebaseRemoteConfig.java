// Stand-in for Firebase Remote Config (not served here): values come from the JSON at system property remoteconfig.url.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> activeValues = Collections.emptyMap();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads a JSON object of key -> string value from the URL in the system property
     * "remoteconfig.url" on a background thread. On success the values become active and the task
     * gives TRUE; with no property or a failed read the task fails and the old values stay.
     */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        final String address = System.getProperty("remoteconfig.url");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (address == null || address.isEmpty()) {
                        throw new IOException("Remote config fetch failed: no remoteconfig.url set");
                    }
                    JSONObject json = new JSONObject(read(address));
                    Map<String, String> values = new HashMap<>();
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        values.put(key, json.getString(key));
                    }
                    activeValues = values;
                    source.setResult(Boolean.TRUE);
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        }, "remoteconfig-fetch");
        thread.setDaemon(true);
        thread.start();
        return source.getTask();
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }

    private static String read(String address) throws IOException {
        InputStream in = new URL(address).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
