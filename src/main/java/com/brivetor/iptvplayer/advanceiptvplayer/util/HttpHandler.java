/*
 * Downloads a resource as text. makeServiceCall opens a GET request and follows redirects itself
 * for at most ten hops, then reads the final body as UTF-8 into a string. An HTTP error status, a
 * timeout or any other exception prints a stack trace and yields null. Only http and https URLs
 * are fetched.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a URL with a plain HTTP(S) GET and returns the body as text, or null on failure. */
public class HttpHandler {

    public HttpHandler() {
    }

    public String makeServiceCall(String reqUrl) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(reqUrl);
            // Redirects are followed by hand so that http <-> https hops work too.
            for (int hops = 0; ; hops++) {
                String protocol = url.getProtocol();
                // The scheme is checked on every hop, so a redirect to a file: or ftp: URL also
                // ends with null instead of being opened.
                if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
                    return null;
                }
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setInstanceFollowRedirects(false);
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                int code = conn.getResponseCode();
                String location = conn.getHeaderField("Location");
                // A relative Location such as /list.m3u is resolved against the current URL. Once
                // hops reaches 10, or when a 3xx carries no Location, the loop stops and the body
                // of that response is read instead.
                if (code >= 300 && code < 400 && location != null && hops < 10) {
                    url = new URL(url, location);
                    // Closing each redirect before looping keeps a single open connection; finally
                    // closes only the last one.
                    conn.disconnect();
                    continue;
                }
                break;
            }
            StringBuilder sb = new StringBuilder();
            InputStream in = conn.getInputStream();
            try (Reader reader = new InputStreamReader(in, "UTF-8")) {
                char[] buffer = new char[8192];
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, n);
                }
            }
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
