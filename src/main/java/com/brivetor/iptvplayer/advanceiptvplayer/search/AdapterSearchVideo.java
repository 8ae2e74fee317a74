/*
 * Binds video entries into list rows, filters them by title, and opens the player when a row is
 * tapped. The constructor stores the caller's list as the static Data that the rows display, and
 * keeps a private copy, exampleListFull, that every filter pass searches. A filter pass builds a
 * new static filteredList, and publishResults swaps Data to that list and redraws. On a tap, the
 * clicked path goes into StaticsUtility, and CallIntent may first show an interstitial before it
 * starts ActivityVideoPlayer with either Data or filteredList.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.search;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.ActivityVideoPlayer;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.StaticsUtility;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model.VideoInfo;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdapterSearchVideo extends RecyclerView.Adapter<RecyclerView.ViewHolder  > implements FastScrollRecyclerView.SectionedAdapter,Filterable {

    private final static int MENU_ITEM_VIEW_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    /**
     * Static, so it outlives any single adapter; each new adapter starts it empty. Every filter
     * pass fills a new list, so the list shown is never changed under the screen, and the click
     * handler reads its size to choose which list to send.
     */
    public static ArrayList<VideoInfo> filteredList = new ArrayList<>();
    private List<Object> videoItems = new ArrayList<>();
    private List<Object> videoItems1 = new ArrayList<>();
    private LayoutInflater inflater;
    private Activity context;
    private RecyclerView rv_plist_folders;
    Fragment fragment;
    /**
     * Static, and replaced both by the constructor and by every publishResults; getItemCount and
     * onBindViewHolder both read it, so row count and content always follow the latest filter
     * result.
     */
    public static ArrayList<VideoInfo> Data = new ArrayList<>();
    /**
     * Filled once in the constructor, so each filter pass starts from the full set even after Data
     * has been narrowed.
     */
    private ArrayList<VideoInfo> exampleListFull = new ArrayList<>();
    private ArrayList<VideoInfo> playlistfolderlist = new ArrayList<>();
    VideoInfo videoItem;
    SharedPreferences sharedPreferences;
    BottomSheetDialog bottomSheetDialog1;
    private ContactsAdapterListener listener;
    private VideoInfo ad_videoViewInfo_win;
    /**
     * Data aliases the caller's list, while exampleListFull is a separate copy. Resetting
     * filteredList here means a tap on a fresh adapter takes the Data path until a filter pass
     * runs.
     */
    public AdapterSearchVideo(Activity context, ArrayList<VideoInfo> videoList,ContactsAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.Data = videoList;
        this.exampleListFull = new ArrayList<>(videoList);
        AdapterSearchVideo.filteredList = new ArrayList<>();
    }


    @Override
    public String getSectionName(int position) {
        // Supplies the fast-scroll bubble label as a 1-based row number: position 0 shows "1".
        return String.format("%d", position + 1);
    }

    public interface ContactsAdapterListener {
        void onContactSelected(VideoInfo contact);

    }

    @Override
    public Filter getFilter() {
        // Returns the same Filter instance on every call, so all queries share one filteredList
        // field.
        return videoFilter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Opens the shared preferences every time a holder is created.
        sharedPreferences = context.getSharedPreferences("MySharedPref", context.MODE_PRIVATE);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_allvideo_list, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // No getItemViewType override exists here, so viewType is always 0 and every row uses
        // MyViewHolder.
        final int viewType = getItemViewType(position);
        ad_videoViewInfo_win= Data.get(position);
        videoItems.add(ad_videoViewInfo_win);
        Log.d("AD","onBindViewHolder: "+Data.size());
        Log.d("AD","onBindViewHolder: "+videoItems.size());

        final MyViewHolder holder1 = (MyViewHolder) holder;
        VideoInfo video = Data.get(position);
        holder1.btnaction.setVisibility(View.GONE);
        // Glide loads a frame from the file path and shows no_video until the load finishes.
        Glide.with(context).load(video.getFilePath()).centerCrop().placeholder(R.drawable.no_video).into(holder1.imageView);
        holder1.textView.setText(video.getTitle());
        try {
            int v1;
            // Duration is read as milliseconds. Example: "125000" gives 2 minutes and 125 − 120 =
            // 5 seconds, shown as "02:05". Minutes are not capped, so 3,700,000 ms shows as
            // "61:40".
            v1 = Integer.parseInt(video.duration);
            String hms=String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(v1),
                    TimeUnit.MILLISECONDS.toSeconds(v1) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(v1)));

            if(!hms.equals(""))
            {
                holder1.llduartin.setVisibility(View.VISIBLE);
                holder1.vidDuration.setText(hms);
            }
            else
            {
                holder1.llduartin.setVisibility(View.GONE);
            }

        } catch (NumberFormatException e) {
            // A null or non-numeric duration makes parseInt throw, and the duration row is then
            // hidden.
            holder1.llduartin.setVisibility(View.GONE);
            holder1.vidDuration.setText(String.valueOf(video.getDuration()));
            e.getMessage();
        }
        holder1.foldername.setText(video.getBucketName());
        // Size is parsed as a byte count, for example "1536" shows as "Size: 1.50 KB".
        holder1.videosize.setText("Size: " + getStringSizeLengthFile(Long.parseLong(video.getSize())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sending selected contact back to activity
                listener.onContactSelected(Data.get(position));
                // position is the index captured when this row was bound, and it is read against
                // whatever Data holds at the moment of the tap.
                Log.d("SNEHAAAAA12111","onClick: "+filteredList.size());
                // Sends Data when no filter pass has put anything in filteredList, otherwise
                // filteredList. The clicked path is stored in StaticsUtility on both paths, the
                // index only on the first.
                if (filteredList.size()==0)
                {
                    videoItems1.addAll(Data);
                    // The clicked index is recorded only on this branch.
                    StaticsUtility.positionCLicked = position;
                    StaticsUtility.videopath = Data.get(position).getFilePath();
                    CallIntent(context, ActivityVideoPlayer.class, position , 0);
                }else{
                    StaticsUtility.videopath = Data.get(position).getFilePath();
                    CallIntent(context, ActivityVideoPlayer.class, position , 1);

                }
            }
        });
    }
    /**
     * Has four routes: offline, ads off, or no interstitial id all start the player at once;
     * otherwise the player starts from the interstitial's callback. listType 0 sends Data and 1
     * sends filteredList. Every route puts position 0 in the intent.
     */
    public void CallIntent(Activity activity, Class<?> targetActivity, int position ,int listType) {
        if (MYAdsConstant.isOnline(activity)) {
            if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {
                if (!MYAdsConstant.get_ads1_inter_other(activity).equals("")) {
                    // The lambda runs only when the ad helper calls it back, so the player opens
                    // after the ad step rather than alongside it.
                    InterstitialUtils.getInterstitialUtils().showInterstitialAd(activity, () -> {
                        if (listType==0) {
                            Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            // The ArrayList travels as a Serializable extra, so each VideoInfo in
                            // it must be serializable when the intent is written.
                            intent.putExtra("list", Data);
                            intent.putExtra("type","main");
                            intent.putExtra("position", 0);
                            activity.startActivity(intent);
                        }else if(listType==1){
                            Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            intent.putExtra("list", filteredList);
                            intent.putExtra("position", 0);
                            intent.putExtra("type","main");
                            activity.startActivity(intent);
                        }


                    }, MYAdsConstant.get_ads1_inter_other(activity), true, false);
                } else {
                    // Reached when ads are on but no interstitial id is stored, so the player
                    // opens without an ad.
                    if (listType==0) {
                        Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        intent.putExtra("list", Data);
                        intent.putExtra("position", 0);
                        intent.putExtra("type","main");
                        activity.startActivity(intent);
                    }else if(listType==1){
                        Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        intent.putExtra("list", filteredList);
                        intent.putExtra("position", 0);
                        intent.putExtra("type","main");
                        activity.startActivity(intent);
                    }

                }
            } else {
                // Ads are switched off, so the player opens directly.
                if (listType==0) {
                    Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    intent.putExtra("list", Data);
                    intent.putExtra("position", 0);
                    intent.putExtra("type","main");
                    activity.startActivity(intent);
                }else if(listType==1){
                    Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    intent.putExtra("list", filteredList);
                    intent.putExtra("position", 0);
                    intent.putExtra("type","main");
                    activity.startActivity(intent);
                }

            }
        } else {
            // Offline, so no ad is attempted.
            if (listType==0) {
                Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("list", Data);
                intent.putExtra("position", 0);
                intent.putExtra("type","main");
                activity.startActivity(intent);
            }else if(listType==1){
                Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("list", filteredList);
                intent.putExtra("position", 0);
                intent.putExtra("type","main");
                activity.startActivity(intent);
            }
        }
    }
    private Filter videoFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {

            // Android calls this on a worker thread, and publishResults later runs on the UI
            // thread.
            filteredList = new ArrayList<>();
            // A null or empty query restores every item from exampleListFull.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // The query is lowercased and trimmed, then matched as a substring of each
                // lowercased title. Example: "  Cat " becomes "cat", which matches "My CAT clip".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (VideoInfo item : exampleListFull) {
                    if (item.getTitle().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            Log.d("ORANGEEE333","performFiltering: "+filteredList.size());
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Data now refers to the new filteredList, so getItemCount reports the filtered size
            // on the redraw that follows.
            Data = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    };




    /**
     * Divides by 1024-based units and keeps two decimals. Example: 5,242,880 bytes gives "5.00
     * MB", and 512 bytes gives "0.50 KB", because anything below 1 MB is shown in KB.
     */
    public static String getStringSizeLengthFile(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        float sizeKb = 1024.0f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;

        if (size < sizeMb)
            return df.format(size / sizeKb) + " KB";
        else if (size < sizeGb)
            return df.format(size / sizeMb) + " MB";
        else if (size < sizeTerra)
            return df.format(size / sizeGb) + " GB";
        // Reached for sizes of 1024 GB or more, which therefore show no size text.
        return "";
    }

    @Override
    public int getItemCount() {
        // Counts Data, so after a filter pass it returns the number of matches.
        return Data.size();
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets values; all
     * ids come from my_allvideo_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView btnaction,imageView,folderimg;
        TextView textView,foldername,videosize,vidDuration;
        RelativeLayout relativeLayout;
        LinearLayout llduartin;
        CheckBox chbDelete;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.mainrelative);
            imageView = itemView.findViewById(R.id.folderImage);
            textView = itemView.findViewById(R.id.textView);
            foldername = itemView.findViewById(R.id.foldername);
            videosize = itemView.findViewById(R.id.videosize);
            vidDuration = itemView.findViewById(R.id.duration);
            btnaction = itemView.findViewById(R.id.btnaction);
            chbDelete = itemView.findViewById(R.id.chbDelete);
            folderimg = itemView.findViewById(R.id.folderimg);
            llduartin=itemView.findViewById(R.id.llduartin);
        }
    }

}
