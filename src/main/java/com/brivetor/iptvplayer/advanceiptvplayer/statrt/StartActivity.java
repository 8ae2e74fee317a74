/*
 * Builds the home screen of an IPTV player: onCreate applies the saved language to resources,
 * inflates the layout, fills an ad slot, wires a navigation drawer whose entries open other
 * screens or external intents, and hides drawer entries that MYAdsConstant flags switch off. Two
 * guide dialogs explain usage, one as an image slider and one with a link out to a web search. The
 * rating path runs through rate(), which tracks star taps in counters kept on the activity and
 * then hands off either to RateApp(), which asks the Play review library for an in-app review, or
 * to feedback(), which records a choice through MYAdsConstant.setrate. A back press closes this
 * activity together with the task's activities beneath it.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.statrt;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.brivetor.iptvplayer.advanceiptvplayer.Activity_ChangeLanguage;
import com.brivetor.iptvplayer.advanceiptvplayer.IptvMainActivty;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.ADS_PrivacyPolicy;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Ads.MyApplication;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyPrefrence;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.favouritr.FavouriteActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.playlist.ActivtityPlaylist;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StartActivity extends AppCompatActivity {
    RelativeLayout rlGude1;
    RelativeLayout rlSearch;
    DrawerLayout drwaerlayout;
    LinearLayout ll_Share, ll_Favroite, ll_Rateus, ll_AddPlaylist, ll_Language, ll_Update, ll_Privcy;
    TextView txtVersion;
    int exit = 0;
    /**
     * One tap counter per star, held on the activity rather than the dialog, so counts keep
     * growing across every opening of the rating dialog; the star handlers use only each counter's
     * parity, while the rateapp button checks only that at least one counter is nonzero.
     */
    int star2Taps = 0;
    int starTaps = 0;
    int star1Taps = 0;
    int star3Taps = 0;
    int star4Taps = 0;
    public String rate = "false";
    ImageView ivAddUrl;
    /**
     * fl_shimemr, banner_native, addcontain and native_detail are handed to the MYAdsConstant
     * loaders by Bignative, which also resizes addcontain and hides fl_shimemr whenever no ad is
     * requested.
     */
    FrameLayout fl_shimemr;
    private LinearLayout banner_native;
    private RelativeLayout addcontain;
    private FrameLayout native_detail;
    ImageView menu1;
    TextView txtOk;
    /**
     * Created first in onCreate; both loadLocal and the drawer menu handler read its language
     * string, so it has to exist before either runs.
     */
    MyPrefrence myPreference;

    /**
     * Makes the stored language code the JVM default locale and pushes a Configuration carrying
     * that locale into the base context's resources, so any string or layout resolved afterwards
     * uses that language; for example, a stored code of ar selects resources qualified for ar
     * wherever the app provides them.
     */
    private void loadLocal() {
        Log.e("LANGUAGE", "loaqdLocal: " + myPreference.getlanguageString());
        Locale locale = new Locale(myPreference.getlanguageString());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myPreference = new MyPrefrence(this);
        // Must run after myPreference is created and before setContentView, otherwise the layout
        // would be inflated with the strings of the previous locale.
        loadLocal();
        setContentView(R.layout.activity_start);
        menu1 = findViewById(R.id.menu1);
        txtVersion = findViewById(R.id.txtVersion);
        ll_Share = findViewById(R.id.ll_Share);
        ll_Favroite = findViewById(R.id.ll_Favroite);
        rlSearch = findViewById(R.id.rlSearch);
        ll_Rateus = findViewById(R.id.ll_Rateus);
        ll_Language = findViewById(R.id.ll_Language);
        ll_AddPlaylist = findViewById(R.id.ll_AddPlaylist);
        ll_Privcy = findViewById(R.id.ll_Privcy);
        ll_Update = findViewById(R.id.ll_Update);
        drwaerlayout = findViewById(R.id.drwaerlayout);
        ivAddUrl = findViewById(R.id.ivAddUrl);
        addcontain = findViewById(R.id.addcontain12);
        native_detail = findViewById(R.id.native_detail12);
        banner_native = findViewById(R.id.banner_native12);
        fl_shimemr = findViewById(R.id.fl_shimemr12);
        rlGude1 = findViewById(R.id.rlGude1);
        txtOk = findViewById(R.id.txtOk);
        // Bignative reads addcontain, native_detail, banner_native and fl_shimemr, so it has to
        // come after the findViewById calls above that assign them.
        Bignative();
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens IptvMainActivty, the same screen that ivAddUrl opens, but without closing
                // the drawer first.
                Intent i = new Intent(StartActivity.this, IptvMainActivty.class);
                startActivity(i);
            }
        });
        ll_Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // With no app store on the device nothing opens.
                try {
                    // The package name is read at runtime, so the store listing opened here always
                    // matches the installed package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Log.d("ANJUU66", "ActivityNotFoundException: " + e.getMessage());
                }


            }
        });
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search row shows the second guide dialog, while rlGude1 below shows the
                // first.
                SecondGuideDialog();
            }
        });
        rlGude1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstGuideDialog();
            }
        });
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right-to-left languages open the drawer from the right side
                if (myPreference.getlanguageString().equals("ar")) {
                    drwaerlayout.openDrawer(Gravity.RIGHT);
                } else {
                    drwaerlayout.openDrawer(Gravity.LEFT);
                }


            }
        });
        ivAddUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each drawer entry closes the drawer before starting the next screen, so the
                // drawer is already shut when the user comes back here.
                drwaerlayout.close();
                Intent i = new Intent(StartActivity.this, IptvMainActivty.class);
                startActivity(i);
            }
        });
        ll_Language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drwaerlayout.close();
                Intent intent = new Intent(StartActivity.this, Activity_ChangeLanguage.class);
                startActivity(intent);
            }
        });
        ll_AddPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drwaerlayout.close();
                Intent intent = new Intent(StartActivity.this, ActivtityPlaylist.class);
                startActivity(intent);
            }
        });
        ll_Favroite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drwaerlayout.close();
                Intent intent = new Intent(StartActivity.this, FavouriteActivity.class);
                startActivity(intent);
            }
        });
        ll_Rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drwaerlayout.close();
                rate();

            }
        });
        ll_Share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                drwaerlayout.close();
                // outercount is set to 1 before leaving for the share chooser, as the privacy
                // entry below also does; what the value changes lies inside MyApplication.
                MyApplication.outercount = 1;
                try {
                    // The package name is fixed in this string, unlike the update entry, which
                    // reads it from the running app.
                    final String appPackageName = "com.brivetor.iptvplayer.advanceiptvplayer";
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String shareMessage = ("\nShare the excitement with your friends and family by inviting them to join the IPTV revolution! Experience the future of TV today with IPTV Player...\n\n");
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + appPackageName + "\n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // The chooser makes the system show an app picker every time; any exception
                    // thrown here, such as no app being able to handle the send, is swallowed and
                    // the screen stays as it is.
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                    drwaerlayout.close();

                } catch (Exception e) {
                }
            }
        });
        ll_Privcy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drwaerlayout.close();
                MyApplication.outercount = 1;
                startActivity(new Intent(StartActivity.this, ADS_PrivacyPolicy.class));
            }
        });
        // Shows the installed version name in the drawer; if the lookup fails, txtVersion keeps
        // whatever text the layout gave it.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            txtVersion.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Both flags are compared case-insensitively with "true", so a value of TRUE shows the
        // entry, while any other value, including an empty one, hides it.
        if (MYAdsConstant.getIs_language(getApplicationContext()).equalsIgnoreCase("true")) {
            ll_Language.setVisibility(View.VISIBLE);
        } else {
            ll_Language.setVisibility(View.GONE);
        }
        if (MYAdsConstant.getIs_Rating(getApplicationContext()).equalsIgnoreCase("true")) {
            ll_Rateus.setVisibility(View.VISIBLE);
        } else {
            ll_Rateus.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a dialog with no title and a transparent background holding an image slider of the
     * four drawables s1 to s4. Because it is not cancelable, the back key and taps outside it are
     * ignored, and it closes only when the user taps rlMain or selects any slide.
     */
    public void FirstGuideDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.how_to_use_1);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        ImageSlider imageSlider = dialog.findViewById(R.id.image_slider);
        RelativeLayout rlMain = dialog.findViewById(R.id.rlMain);
        List<SlideModel> slideModels = new ArrayList<>();
        slideModels.clear();
        slideModels.add(new SlideModel(R.drawable.s1, ScaleTypes.CENTER_INSIDE));
        slideModels.add(new SlideModel(R.drawable.s2, ScaleTypes.CENTER_INSIDE));
        slideModels.add(new SlideModel(R.drawable.s3, ScaleTypes.CENTER_INSIDE));
        slideModels.add(new SlideModel(R.drawable.s4, ScaleTypes.CENTER_INSIDE));
        // The slide list is handed to the slider before show(), so the dialog appears with all
        // four images already loaded.
        imageSlider.setImageList(slideModels);
        dialog.show();
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        imageSlider.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemSelected(int i) {
                dialog.dismiss();
            }

            @Override
            public void doubleClick(int i) {

            }
        });
    }

    /**
     * Also not cancelable. ivAddUrl here is the dialog's own view and shadows the activity field
     * of the same name; its tap is the only handler in this dialog that dismisses it.
     */
    public void SecondGuideDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.how_to_use_2);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        ImageView ivAddUrl = dialog.findViewById(R.id.ivAddUrl);
        TextView txtBS = dialog.findViewById(R.id.txtBS);

        ivAddUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtBS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fixed search URL in whatever app handles ACTION_VIEW for it, leaving
                // this dialog still showing behind that app.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.google.com/search?q=iptv+playlist&rlz=1C1CHBF_enIN1001IN1001&oq=i&aqs=chrome.2.69i57j0i67i650j35i39j69i59l2j69i60l3.3287j0j7&sourceid=chrome&ie=UTF-8"));
                startActivity(i);
            }
        });
        dialog.show();


    }

    /**
     * Builds the rating dialog with five stars, a rateapp button, a feedback button and cancel.
     * The transparent background is applied after show(), and setfirsttrate is stored as true as
     * soon as the dialog opens, whatever the user does next.
     */
    public void rate() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(
                LayoutInflater.from(this).inflate(R.layout.dialog_rate, null));
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MYAdsConstant.setfirsttrate(this, true);
        ImageView star = dialog.findViewById(R.id.star);
        ImageView star1 = dialog.findViewById(R.id.star1);
        ImageView star2 = dialog.findViewById(R.id.star2);
        ImageView star3 = dialog.findViewById(R.id.star3);
        ImageView star4 = dialog.findViewById(R.id.star4);
        TextView rateapp = dialog.findViewById(R.id.rateapp);
        TextView feedback = dialog.findViewById(R.id.feedback);
        TextView cancel = dialog.findViewById(R.id.cancle);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel, rateapp and feedback all store 0 through set_exit before dismissing the
                // dialog.
                MYAdsConstant.set_exit(StartActivity.this, 0);
                dialog.dismiss();
            }
        });
        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counters, not the images on screen, gate this check: a star tapped twice has
                // a nonzero counter even though its even-count images are showing, so the rating
                // still goes through, while a fresh activity with no taps gets the fillstar toast.
                if (star2Taps == 0 && starTaps == 0 && star1Taps == 0 && star3Taps == 0 && star4Taps == 0) {
                    Toast.makeText(StartActivity.this, getResources().getString(R.string.fillstar), Toast.LENGTH_SHORT).show();
                } else {
                    MYAdsConstant.set_exit(StartActivity.this, 0);
                    MYAdsConstant.setrate(StartActivity.this, true);
                    dialog.dismiss();
                    // The activity itself is passed because RateApp casts its argument to
                    // Activity.
                    RateApp(StartActivity.this);
                }
            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MYAdsConstant.set_exit(StartActivity.this, 0);
                dialog.dismiss();
                feedback();
            }
        });
        // Every star handler follows the same rule: an odd count shows st1 on the stars up to and
        // including the tapped one, and an even count shows st1 only on the stars before it, with
        // starrr on the rest.
        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starTaps = starTaps + 1;
                // For the first star, an even count leaves no star showing st1.
                if (starTaps % 2 == 0) {
                    star.setImageResource(R.drawable.starrr);
                    star1.setImageResource(R.drawable.starrr);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                } else {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.starrr);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                }
                // Every star except star4 shows feedback and hides rateapp, so after tapping one
                // of them the dialog offers only the feedback path.
                feedback.setVisibility(View.VISIBLE);

                rateapp.setVisibility(View.GONE);

            }
        });

        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star1Taps = star1Taps + 1;
                if (star1Taps % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.starrr);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                } else {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                }
                feedback.setVisibility(View.VISIBLE);

                rateapp.setVisibility(View.GONE);
            }
        });
        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a first tap on star2 makes its count 1, which is odd, so star,
                // star1 and star2 show st1; a second tap makes it 2, which is even, so only star
                // and star1 show st1.
                star2Taps = star2Taps + 1;
                if (star2Taps % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);

                    Log.d("FINU", "even: " + star2Taps);
                } else {
                    Log.d("FINU", "odd: " + star2Taps);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                }
                feedback.setVisibility(View.VISIBLE);

                rateapp.setVisibility(View.GONE);
            }
        });
        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star3Taps = star3Taps + 1;
                if (star3Taps % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                    Log.d("FINU", "even: " + star2Taps);
                } else {
                    Log.d("FINU", "odd: " + star2Taps);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.starrr);
                }
                feedback.setVisibility(View.VISIBLE);

                rateapp.setVisibility(View.GONE);
            }
        });
        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only this fifth star can bring back rateapp, and only on odd counts: a first tap
                // makes the count 1, shows st1 on all five stars and swaps feedback for rateapp; a
                // second tap makes it 2, leaves four stars on st1 and shows feedback as the other
                // stars do.
                star4Taps = star4Taps + 1;
                if (star4Taps % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.starrr);
                    Log.d("FINU", "even: " + star2Taps);
                    feedback.setVisibility(View.VISIBLE);
                    rateapp.setVisibility(View.GONE);
                } else {
                    Log.d("FINU", "odd: " + star2Taps);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.st1);

                    rateapp.setVisibility(View.VISIBLE);
                    feedback.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Asks the Play review library asynchronously for a ReviewInfo and, only if that request
     * succeeds, launches the review flow on mContext cast to Activity, so callers must pass an
     * Activity or the cast throws inside the callback. Failures of either task are only logged.
     * The catch covers an ActivityNotFoundException thrown synchronously while creating the
     * manager or starting the request, not errors raised later in the callbacks.
     */
    public void RateApp(Context mContext) {
        try {
            /*Initiate ReviewManager*/
            final ReviewManager manager = ReviewManagerFactory.create(mContext);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(@NonNull final Task<ReviewInfo> task) {
                    // An unsuccessful request does nothing in this branch; the onFailure listener
                    // attached below logs it instead.
                    if (task.isSuccessful()) {
                        /*We can get the ReviewInfo object*/
                        ReviewInfo reviewInfo = task.getResult();
                        Task<Void> flow = manager.launchReviewFlow((Activity) mContext, reviewInfo);
                        flow.addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.d("ANJUU66", "launchReviewFlow onFailure: " + e.getMessage());

                            }
                        }).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                Log.d("ANJUU66", "launchReviewFlow onComplete: ");

                            }
                        });
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.d("ANJUU66", "onFailure: " + e.getMessage());
                }
            });
        } catch (ActivityNotFoundException activityNotFoundException) {
            Log.d("ANJUU66", "ActivityNotFoundException: " + activityNotFoundException.getMessage());
            activityNotFoundException.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable feedback dialog whose two buttons only record the user's choice
     * through setrate and then dismiss it: cancel stores false and submit stores true. The
     * handlers shown read no input from the layout.
     */
    public void feedback() {
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.feedback, null));
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView cancle = dialog.findViewById(R.id.cancle);
        TextView submit = dialog.findViewById(R.id.submit);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MYAdsConstant.setrate(StartActivity.this, false);
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MYAdsConstant.setrate(StartActivity.this, true);
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs a chain of checks: the device is online, the ads status equals on, the how-to-use
     * native flag equals true, and the selected ad id is non-empty. When the native flag is true
     * it loads a big native ad into native_detail and banner_native; otherwise it loads a big
     * banner into banner_native. Every failed check ends in the same fallback. For example, online
     * with status ON, native flag false and an empty banner id reaches the fallback at 569.
     */
    public void Bignative() {
        if (MYAdsConstant.isOnline(StartActivity.this)) {
            if (MYAdsConstant.get_ads_status(StartActivity.this).equalsIgnoreCase("on")) {

                if (MYAdsConstant.get_IS_HowtouseNative(StartActivity.this).equalsIgnoreCase("true")) {

                    if (!MYAdsConstant.get_Ads1_HowtouseNative(StartActivity.this).equalsIgnoreCase("")) {
                        MYAdsConstant.LoadBig_NativeAdsID1(StartActivity.this, native_detail, banner_native, MYAdsConstant.get_Ads1_HowtouseNative(StartActivity.this), fl_shimemr);

                    } else {
                        // The fallback gives addcontain a match-parent width and wrap-content
                        // height and hides the shimmer, so the empty ad slot shrinks to fit its
                        // content instead of keeping its placeholder.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        addcontain.setLayoutParams(params);
                        fl_shimemr.setVisibility(View.GONE);
                    }
                } else {
                    if (!MYAdsConstant.get_Ads1_HowtouseBannere(StartActivity.this).equalsIgnoreCase("")) {
                        MYAdsConstant.BigBanner_SID1(StartActivity.this, banner_native, fl_shimemr, MYAdsConstant.get_Ads1_HowtouseBannere(StartActivity.this));
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        addcontain.setLayoutParams(params);
                        fl_shimemr.setVisibility(View.GONE);
                    }
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                addcontain.setLayoutParams(params);
                fl_shimemr.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            addcontain.setLayoutParams(params);
            fl_shimemr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
            // finish and then finishAffinity close this activity and every activity beneath it in
            // the task that shares its affinity, so back leaves the app rather than returning to
            // an earlier screen.
            finish();
            finishAffinity();
    }
}
