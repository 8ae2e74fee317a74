/*
 * Lists the videos gathered by AllGetVideoData in a two-column grid, using static fields so the
 * static populateFolders can reach the views. onCreateView stores the activity, fragment and views
 * in those fields and then calls populateFolders, which refills the shared lists and builds a
 * fresh AdapterAllVideo. setList and setgrid only swap the layout manager on that existing
 * adapter, so they depend on populateFolders having created one. Two comparators order VideoInfo
 * items by their parsed date strings.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.IptvMainActivty;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyPrefrence;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.search.ActivitySearchVideos;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.AllGetVideoData;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model.VideoInfo;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentAllVideo extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These static fields are shared by every instance and are only set in onCreateView, so
     * populateFolders must not run before a view has been created.
     */
    static Activity activity;
    static AdapterAllVideo adapter;
    static RecyclerView rec_AllVideo;
    static CheckBox chbDelete;
    static ImageView btndelete;
    static RelativeLayout emptyhidden;
    static LinearLayout chblayout;
    /**
     * After populateFolders both lists hold the same items; the adapter receives both, with
     * Dataset typed as Object.
     */
    public static ArrayList<VideoInfo> AllVideosData = new ArrayList<>();
    public static List<Object> Dataset = new ArrayList<>();
    static MyPrefrence myPreference;
    static Fragment fragment;
    public static final int NUMBER_OF_ADS = 5;
    static FragmentAllVideo context;
    View include;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;

    private static final int MENU_ITEM_VIEW_TYPE = 0;

    static SharedPreferences sharedPreferences;

    private View view;


    public FragmentAllVideo() {
        // Required empty public constructor
    }


    public static FragmentAllVideo newInstance(String param1, String param2) {
        FragmentAllVideo fragment1 = new FragmentAllVideo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment1.setArguments(args);
        return fragment1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        context = this;
        activity = getActivity();
        sharedPreferences = getActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        myPreference = new MyPrefrence(getContext());

        fragment = this;

        // Inflated with no parent, so the root layout parameters from the XML are not applied
        // against a container.
        view = inflater.inflate(R.layout.my_fragment_all_video, null);
        chbDelete = view.findViewById(R.id.chbDelete);
        btndelete = view.findViewById(R.id.btndelete);
        chblayout = view.findViewById(R.id.chblayout);
        emptyhidden = view.findViewById(R.id.emptyhidden);

        rec_AllVideo = view.findViewById(R.id.rec_AllVideo);

        TextView txtextra = (TextView) view.findViewById(R.id.txtextra);
        // The extra text is shown only when get_Is_text returns exactly "true"; any other value,
        // including "TRUE", hides it.
        if (MYAdsConstant.get_Is_text(getActivity()).equals("true")) {
            txtextra.setVisibility(View.VISIBLE);
        } else {
            txtextra.setVisibility(View.GONE);
        }

        populateFolders();
        // Each new view re-binds the shared search icon on IptvMainActivty, so the last created
        // fragment's listener wins.
        IptvMainActivty.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActivitySearchVideos.class);
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * The adapter is only assigned by populateFolders when at least one video was found, so call
     * this only after such a load.
     */
    public void setList() {
        // Switches to a single column; the adapter is told to change its item layout and then
        // redraws every row.
        rec_AllVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setviewtype();
        adapter.notifyDataSetChanged();
    }

    public void setgrid() {
        // Same as setList but with two columns, matching the layout populateFolders sets up.
        rec_AllVideo.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter.setviewtype();
        adapter.notifyDataSetChanged();
    }


    /**
     * Both lists are cleared first so repeated calls, such as from removeRefresh, do not duplicate
     * entries.
     */
    public static void populateFolders() {
        AllVideosData.clear();
        Dataset.clear();
        new AllGetVideoData().getAllVideosData(activity, AllVideosData);
        Dataset.addAll(AllVideosData);

        // With no videos only the empty view is shown; the previous adapter and layout manager
        // stay attached, possibly still bound to the now-cleared lists.
        if (AllVideosData.size() == 0) {
            emptyhidden.setVisibility(View.VISIBLE);
        } else {
            emptyhidden.setVisibility(View.GONE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            rec_AllVideo.setLayoutManager(gridLayoutManager);
            // A new adapter is built on every non-empty refresh, wired to the fragment and the
            // shared delete checkbox, button and layout.
            adapter = new AdapterAllVideo(activity, AllVideosData, Dataset, fragment, chbDelete, btndelete, chblayout);
            rec_AllVideo.setAdapter(adapter);
            rec_AllVideo.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Reruns the full scan rather than removing a single item from the lists.
     */
    public void removeRefresh() {
        populateFolders();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes Object so it can sort Dataset; each element is cast to VideoInfo, and a failed cast or
     * unparseable date is caught, making that pair compare as equal (0).
     */
    public static class Ascendingo implements Comparator<Object> {

        @Override
        public int compare(Object list1, Object list2) {
            // Dates are parsed with the FULL English date style, so strings in any other style
            // fail to parse and compare as 0.
            DateFormat f = DateFormat.getDateInstance(DateFormat.FULL, Locale.ENGLISH);

            try {
                Date firstAtr = f.parse(((VideoInfo) list1).getDate());
                Date secondAtr = f.parse(((VideoInfo) list2).getDate());
                if (firstAtr != null && secondAtr != null) {
                    // Later dates sort after earlier ones; equal times compare as 0.
                    return Long.compare(firstAtr.getTime(), secondAtr.getTime());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Typed counterpart of Ascendingo: earlier parsed dates sort first, and a parse failure or a
     * null result returns 0.
     */
    public static class Ascending implements Comparator<VideoInfo> {

        @Override
        public int compare(VideoInfo list1, VideoInfo list2) {

            DateFormat f = DateFormat.getDateInstance(DateFormat.FULL, Locale.ENGLISH);

            try {
                Date firstAtr = f.parse(list1.getDate());
                Date secondAtr = f.parse(list2.getDate());
                if (firstAtr != null && secondAtr != null) {
                    return Long.compare(firstAtr.getTime(), secondAtr.getTime());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }


}
