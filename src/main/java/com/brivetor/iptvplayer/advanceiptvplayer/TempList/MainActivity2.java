/*
 * Downloads an M3U playlist with Volley and splits it into one chunk per #EXTINF entry, taking a
 * name, stream URL and logo from each. Every parsed entry goes into a JSON array, later kept as a
 * string in goJson, and into the myPlaylistData list shown through a TempPlaylist adapter. An
 * entry that fails to parse is logged and dropped, and the rest still go through.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.TempList;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.models.MYPlaylistData;
import com.brivetor.iptvplayer.advanceiptvplayer.util.SharedPrefManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity2 extends AppCompatActivity {
    private static final String EXT_M3U = "#EXTM3U";
    private static final String EXT_INF = "#EXTINF:";
    private static final String EXT_LOGO = "tvg-logo";
    /** Starts both http:// and https:// addresses. */
    private static final String EXT_URL = "http";
    RecyclerView rvPlalist;
    ArrayList<MYPlaylistData> myPlaylistData = new ArrayList<>();
    TempPlaylist tempPlaylistAdapter;
    String goJson;
    SharedPrefManager sharedPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        sharedPrefManager = new SharedPrefManager(this);
        rvPlalist=findViewById(R.id.rvPlalist);

    String url = "https://iptv-org.github.io/iptv/index.m3u";
    RequestQueue requestQueue = Volley.newRequestQueue(this);

    // Volley delivers the response on the main thread, so the loop below can touch the
    // RecyclerView directly.
    StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            Log.e("JSON Response", response);
            String[] lists = response.split(EXT_INF);

            JSONArray jsonArray = new JSONArray();
            for (String list : lists) {
                // Skips the header chunk that comes before the first #EXTINF tag.
                if (list.contains(EXT_M3U)) {
                    continue;
                }
                JSONObject object = new JSONObject();
                // listItem[0] holds the attributes and listItem[1] the title and the URL line; the
                // first comma outside quoted attribute values divides them, so a title keeps its commas.
                String[] listItem = list.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", 2);
                try {
                    // The name is the text before the first "http" with newlines removed, so in
                    // the example "News\n" becomes "News". A chunk with no comma fails on
                    // listItem[1], and one without "http" fails on substring(0, -1); the catch
                    // below drops either.
                    String name = listItem[1].substring(0, listItem[1].indexOf(EXT_URL)).replace("\n", "");

                    String url = listItem[1].substring(listItem[1].indexOf(EXT_URL)).replace("\n", "").replace("\r", "");
                    object.put("name", name);
                    object.put("url", url);
                    String logo = "";
                    if (listItem[0].contains(EXT_LOGO)) {
                        // The 8 is the length of "tvg-logo". The value after it is kept without
                        // its quotes, up to the closing quote or a space, so attributes that
                        // follow stay out of the logo string.
                        logo = listItem[0].substring(listItem[0].indexOf(EXT_LOGO) + 8).replaceFirst("(?s)=\"?([^\"\\s]*).*", "$1");
                        // In the example the text after "tvg-logo" is =\"a.png\", which the
                        // pattern reduces to a.png.
                        object.put("logo", logo);
                    } else {
                        object.put("logo", "");
                    }

                    jsonArray.put(object);

                    // This local shadows the field of the same name, so the list is reached as
                    // MainActivity2.this.myPlaylistData below.
                    MYPlaylistData myPlaylistData = new MYPlaylistData();
                    myPlaylistData.setUrl(url);
                    myPlaylistData.setName(name);
                    myPlaylistData.setTVLogo(logo);

                    Log.e("TAG", "name: "  + name);
                    Log.e("TAG", "url: "  + url);
                    Log.e("TAG", "loGo: "  + logo);
                    MainActivity2.this.myPlaylistData.add(myPlaylistData);
                    Log.e("TAG", "onResponse: " + MainActivity2.this.myPlaylistData.size());
                    // A new adapter over the same list is set after each entry, so the view shows
                    // every entry collected so far.
                    tempPlaylistAdapter = new TempPlaylist(MainActivity2.this, MainActivity2.this.myPlaylistData);
                    rvPlalist.setLayoutManager(new LinearLayoutManager(MainActivity2.this));
                    rvPlalist.setAdapter(MainActivity2.this.tempPlaylistAdapter);
                } catch (Exception e) {
                    Log.e("TAG", "Error: "  + e.fillInStackTrace());
                }

            }
            // goJson is set only after the loop and holds one name, url and logo object per parsed
            // entry.
            goJson = jsonArray.toString();

        }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // On a network or HTTP error only the message is logged, and the list stays empty.
            Log.e("JSON Response", "" + error.getMessage());
        }
    });
        requestQueue.add(stringRequest);
}
}
