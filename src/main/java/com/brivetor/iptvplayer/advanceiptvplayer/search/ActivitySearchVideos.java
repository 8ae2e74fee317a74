/*
 * Shows the device's videos in a searchable one-column list and passes each change of the search
 * text to the adapter's filter. onCreate styles the window and the search field. It then calls
 * populateFolders, which loads the videos into the static AllVideosData, copies them into Dataset,
 * and builds an AdapterSearchVideo over Dataset. The query listener is attached only after that,
 * because it calls adapter.getFilter() and would fail on a null adapter. Taps on rows are handled
 * inside the adapter, and submitting the query only logs it.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.search;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.MyPrefrence;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.AllGetVideoData;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model.VideoInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ActivitySearchVideos extends AppCompatActivity implements AdapterSearchVideo.ContactsAdapterListener {
    RecyclerView rec_AllVideo;
    /**
     * Both lists are static, so they outlive the activity; populateFolders clears both before
     * refilling them, so reopening the screen does not duplicate entries.
     */
    public static ArrayList<VideoInfo> AllVideosData = new ArrayList<>();
    public static ArrayList<VideoInfo> Dataset = new ArrayList<>();
    AdapterSearchVideo adapter;
    RelativeLayout mainly;
    SearchView searchView;
    MyPrefrence myPrefrence;
    LinearLayout tittle;
    private RelativeLayout imageback,nativelay;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the navigation bar is hidden again each time the screen
        // returns; sticky immersive lets a swipe reveal it only briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main);
        myPrefrence=new MyPrefrence(ActivitySearchVideos.this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.topcoclor));
        View decor = this.getWindow().getDecorView();
        // Clears only the light-status-bar bit and keeps every other visibility flag, so status
        // bar icons draw light over the colored bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        searchView = (SearchView) findViewById(R.id.searchView);
        mainly = (RelativeLayout) findViewById(R.id.mainly);
        tittle = (LinearLayout)findViewById(R.id.tittle);
        imageback = (RelativeLayout)findViewById(R.id.imageback);

        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Starts the SearchView expanded, so the text field shows at once instead of only the
        // search icon.
        searchView.setIconified(false);
        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        EditText search = searchView.findViewById(R.id.search_src_text);
        search.setHint("Search Video");
        search.setHintTextColor(getResources().getColor(R.color.txtcolorlanguage));
        searchEditText.setTextColor(getResources().getColor(R.color.txtcolorlanguage));

        ImageView img_close = (ImageView) searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        img_close.setColorFilter(getResources().getColor(R.color.txtcolorlanguage));
        ImageView searchViewIcon = searchView.findViewById(R.id.search_button);

        rec_AllVideo = findViewById(R.id.rec_AllVideo);
        rec_AllVideo.setNestedScrollingEnabled(false);

        // Must run before the query listener below fires, since that listener reads the adapter
        // this call assigns.
        populateFolders();

        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s)
            {
                Log.d("ORANGGGGGGG","onQueryTextSubmit: "+s);
                // Returning false leaves the submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // The filter works off the UI thread and hands its result back through the
                // adapter's publishResults, so the list updates after this returns.
                adapter.getFilter().filter(newText);
                Log.d("ORANGGGGGGG","newText: "+newText);
                return false;
            }



        });
        // The text does not fit the yyyy-MM-dd HH:mm:ss pattern, so parsing throws, days, hours
        // and min stay 0, and the result is "0 hour 0 min".
        String criteriaDate = "20/20/2015";
        String diff = twoDatesBetweenTime(criteriaDate);
    }
    /**
     * Order matters: clear both lists, fill AllVideosData, then copy it into Dataset. The adapter
     * keeps Dataset itself as the list its rows show, and its own private copy as the filter
     * source.
     */
    public void populateFolders() {
        AllVideosData.clear();
        Dataset.clear();
        AllGetVideoData allGetVideoData = new AllGetVideoData();
        allGetVideoData.getAllVideosData(ActivitySearchVideos.this, AllVideosData);
        Dataset.addAll(AllVideosData);

        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        rec_AllVideo.setLayoutManager(gridLayoutManager);
        adapter = new AdapterSearchVideo(this,  Dataset, this);
        rec_AllVideo.setAdapter(adapter);


    }

    @Override
    public void onContactSelected(VideoInfo contact) {

    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly; the back arrow in imageback also comes through here.
        finish();
    }

    // Time elapsed since the given date, as days/hours/minutes text; zero on parse failure.
    public String twoDatesBetweenTime(String criteriaDate) {
        String elapsedDays1 = "";
        int days = 0, hours = 0, min = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(criteriaDate);
            Date date_current = new Date();
            long difference = date_current.getTime() - date.getTime();

            // Example: a difference of 90,061,000 ms gives days 1, hours 25 − 24 = 1 and min 1501
            // − 1500 = 1, so the result is "1 days 1 hour 1 min".
            days = (int) TimeUnit.MILLISECONDS.toDays(difference);
            hours = (int) (TimeUnit.MILLISECONDS.toHours(difference) - TimeUnit.DAYS.toHours(days));
            min = (int) (TimeUnit.MILLISECONDS.toMinutes(difference) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(difference)));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Zero fields are dropped from the text, for example 2 days, 0 hours and 5 minutes reads
        // "2 days 5 min". Minutes are always shown.
        if (days == 0) {
            elapsedDays1 = hours + " hour " + min + " min";

        } else if (hours == 0) {
            elapsedDays1 = days + " days " + min + " min";
        } else {
            elapsedDays1 = days + " days " + hours + " hour " + min + " min";
        }
        return elapsedDays1;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Only delegates to the superclass.
        super.onPointerCaptureChanged(hasCapture);
    }

}
