/*
 * Runs a one-time language picker. Tapping any of nine language rows repaints the list so only
 * that row looks selected, sets one matching boolean flag and reveals the done icon. Tapping done
 * calls DoneLanguage, which marks the step finished in MYAdsConstant, applies and saves the chosen
 * code through setLocal, then opens either IptvMainActivty or All_Guides depending on the stored
 * guide flag and closes this screen. On creation a scrolling setting chooses between three medium
 * native ad slots and one bottom slot filled by Bignative, and Back closes the whole task.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.iptvplayer.advanceiptvplayer.Guide.All_Guides;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;

import java.util.Locale;

/**
 * The pending choice lives only in plain fields. A recreated instance starts again with every flag
 * false and ivDone hidden by onCreate.
 */
public class OneTimeLanguageSelectionActivity extends AppCompatActivity {
    /**
     * Tappable rows, one per language. Each gets a click listener in onCreate and is repainted by
     * every select method.
     */
    RelativeLayout rlEnglish, rlArebic, rlHindi, rlFrance, rlPortugal, rlSPanish, rlGerman, rlitalian, rlturkish;
    /**
     * Frame layouts handed to the ad loaders along with each slot's views, and set GONE by the
     * fallback paths when no ad is requested. The fields ending in 1 to 3 pair with the medium
     * slots, and the unsuffixed one pairs with the bottom slot.
     */
    FrameLayout fl_shimemr, fl_shimemr1, fl_shimemr2, fl_shimemr3;

    /**
     * Preference wrapper that setLocal writes the chosen language code through. It is created in
     * onCreate before any listener can fire.
     */
    MyPrefrence myPrefrence;
    /**
     * ivDone confirms the choice and starts hidden. After any select call exactly one of the nine
     * language icons is VISIBLE, marking the selected row. ivBack leaves for the main screen.
     */
    ImageView ivDone, ivEnglish, ivArbic, ivHindi, ivFrench, ivPortugess, ivSpanish, ivItali, ivTurkish, ivGerman, ivBack;
    /**
     * Row labels: the selected row's label is white and the rest use txtcolor1.
     */
    TextView txtEnflish, txtArevic, txtgerman, txtportugal, txtTurkish, txtitaly, txtSpanish, txtHindi, txtFrance;
    private FrameLayout native_detail, native_detail1,native_detail2,native_detail3;
    /**
     * Pending choice flags. Every row listener writes all nine, leaving exactly one true, and each
     * DoneLanguage branch reads them and then clears them all.
     */
    boolean isenglish, ishindi, isportugess, isfrance, isspanis, isturkisg, isitaly, isarbic;
    /**
     * Initialized explicitly, though a boolean field defaults to false anyway, just as the eight
     * flags above do.
     */
    boolean isGerman = false;
    /**
     * Ad containers. When no ad is loaded, the fallback branches replace their layout params with
     * full width and wrap-content height.
     */
    private RelativeLayout addcontain, addcontain1,addcontain2,addcontain3;
    /**
     * Holders passed to the ad loaders next to the matching native_detail fields; the inline
     * banner path uses only this holder.
     */
    private LinearLayout banner_native, banner_native1,banner_native2,banner_native3;
    /**
     * include1 to include3 wrap the medium ad slots and incluebottom wraps the single bottom slot.
     * onCreate shows one set and sets the other GONE.
     */
    RelativeLayout include1,include2,include3,incluebottom;

    /**
     * Builds the screen in a fixed order: inflate the layout, style the status bar, look up every
     * view, set up ads, then attach listeners. Ad setup must come after the lookups because the ad
     * methods read the slot fields. ivDone is hidden last, so it stays invisible until a row is
     * tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, which would otherwise find no views.
        setContentView(R.layout.activity_one_time_language_selection);
        Window window = getWindow();
        // setStatusBarColor takes effect only when this flag is set on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Fills the status bar with the topcoclor color resource.
        window.setStatusBarColor(this.getResources().getColor(R.color.topcoclor));

        // Light status bar icons off, so they stay readable on the colored bar
        View decor = getWindow().getDecorView();
        // The AND with the complement clears only that one bit and keeps every other system UI
        // flag already set on the decor view.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Each view is cast to its concrete layout type, so a type mismatch with the layout file
        // throws ClassCastException at this point.
        rlEnglish = (RelativeLayout) findViewById(R.id.rlEnglish);
        ivDone = (ImageView) findViewById(R.id.ivDone);
        ivGerman = (ImageView) findViewById(R.id.ivGerman);
        txtgerman = (TextView) findViewById(R.id.txtgerman);
        rlGerman = (RelativeLayout) findViewById(R.id.rlGerman);
        txtSpanish = (TextView) findViewById(R.id.txtSpanish);
        txtitaly = (TextView) findViewById(R.id.txtitaly);
        txtTurkish = (TextView) findViewById(R.id.txtTurkish);
        txtFrance = (TextView) findViewById(R.id.txtFrance);
        txtportugal = (TextView) findViewById(R.id.txtportugal);

        ivHindi = (ImageView) findViewById(R.id.ivHindi);
        ivEnglish = (ImageView) findViewById(R.id.ivEnglish);
        ivArbic = (ImageView) findViewById(R.id.ivArbic);
        ivPortugess = (ImageView) findViewById(R.id.ivPortugess);
        ivFrench = (ImageView) findViewById(R.id.ivFrench);

        ivItali = (ImageView) findViewById(R.id.ivItali);
        ivTurkish = (ImageView) findViewById(R.id.ivTurkish);
        ivSpanish = (ImageView) findViewById(R.id.ivSpanish);
        rlitalian = (RelativeLayout) findViewById(R.id.rlitalian);

        rlEnglish = (RelativeLayout) findViewById(R.id.rlEnglish);
        rlArebic = (RelativeLayout) findViewById(R.id.rlArebic);
        rlSPanish = (RelativeLayout) findViewById(R.id.rlSPanish);
        rlHindi = (RelativeLayout) findViewById(R.id.rlHindi);
        txtHindi = (TextView) findViewById(R.id.txtHindi);

        rlPortugal = (RelativeLayout) findViewById(R.id.rlPortugal);
        rlFrance = (RelativeLayout) findViewById(R.id.rlFrance);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        rlturkish = (RelativeLayout) findViewById(R.id.rlturkish);

        txtEnflish = (TextView) findViewById(R.id.txtEnflish);
        txtArevic = (TextView) findViewById(R.id.txtArevic);

        // Bottom ad wrapper, shown only when scrolling mode is off.
        incluebottom = (RelativeLayout)findViewById(R.id.incluebottom);

        myPrefrence = new MyPrefrence(this);

        // Slot naming is offset. The unsuffixed fields bind to ids ending in 12, which form the
        // bottom slot, while the fields ending in 1 bind to the unsuffixed ids of the first medium
        // slot.
        addcontain = (RelativeLayout) findViewById(R.id.addcontain12);

        native_detail = (FrameLayout) findViewById(R.id.native_detail12);

        banner_native = (LinearLayout) findViewById(R.id.banner_native12);

        fl_shimemr = (FrameLayout) findViewById(R.id.fl_shimemr12);


        // Wrapper for the first medium slot; Mediumnative fills the views looked up just below.
        include1 = (RelativeLayout)findViewById(R.id.include1);

        addcontain1 = (RelativeLayout) findViewById(R.id.addcontain);

        native_detail1 = (FrameLayout) findViewById(R.id.native_detail);

        banner_native1 = (LinearLayout) findViewById(R.id.banner_native);

        fl_shimemr1 = (FrameLayout) findViewById(R.id.fl_shimemr);


        // Wrappers for the second and third medium slots, filled by Mediumnative2 and
        // Mediumnative3.
        include2 = (RelativeLayout)findViewById(R.id.include2);
        include3= (RelativeLayout)findViewById(R.id.include3);


        addcontain2 = (RelativeLayout) findViewById(R.id.addcontain2);

        native_detail2 = (FrameLayout) findViewById(R.id.native_detail2);

        banner_native2 = (LinearLayout) findViewById(R.id.banner_native2);

        fl_shimemr2 = (FrameLayout) findViewById(R.id.fl_shimemr2);


        addcontain3 = (RelativeLayout) findViewById(R.id.addcontain3);

        native_detail3 = (FrameLayout) findViewById(R.id.native_detail3);

        banner_native3 = (LinearLayout) findViewById(R.id.banner_native3);

        fl_shimemr3 = (FrameLayout) findViewById(R.id.fl_shimemr3);

        // Case-insensitive match on the stored setting: "true" or "TRUE" selects the three medium
        // slots, and any other value selects the single bottom slot. In each branch the unused
        // wrappers are set GONE so they take no layout space.
        if (MYAdsConstant.get_Is_Scrolling(this).equalsIgnoreCase("true")){
            Mediumnative();
            Mediumnative2();
            Mediumnative3();
            include1.setVisibility(View.VISIBLE);
            include2.setVisibility(View.VISIBLE);
            include3.setVisibility(View.VISIBLE);
            incluebottom.setVisibility(View.GONE);
        }else {
            // Only the bottom slot is loaded on this path. The medium loaders are never called,
            // and their wrappers are hidden just below.
            Bignative();
            incluebottom.setVisibility(View.VISIBLE);
            include1.setVisibility(View.GONE);
            include2.setVisibility(View.GONE);
            include3.setVisibility(View.GONE);
        }


        // Opens IptvMainActivty without calling finish or storing a language, so this picker stays
        // on the back stack beneath the new screen.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoMainScreen = new Intent(OneTimeLanguageSelectionActivity.this, IptvMainActivty.class);
                startActivity(gotoMainScreen);

            }
        });
        // Every row listener follows the same three steps: repaint through its select method, set
        // its own flag while clearing the other eight, then reveal ivDone. Writing all nine flags
        // here is what lets DoneLanguage find at most one true. For example, tapping English and
        // then Hindi leaves only ishindi true.
        rlEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectEnglish();
                isenglish = true;
                ishindi = false;
                isportugess = false;
                isfrance = false;
                isspanis = false;
                isitaly = false;
                isturkisg = false;
                isarbic = false;
                isGerman = false;
                ivDone.setVisibility(View.VISIBLE);
            }
        });
        // Arabic row: sets the isarbic flag, which DoneLanguage saves as "ar".
        rlArebic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArebic();
                isenglish = false;
                ishindi = false;
                isportugess = false;
                isfrance = false;
                isspanis = false;
                isitaly = false;
                isturkisg = false;
                isarbic = true;
                isGerman = false;
                ivDone.setVisibility(View.VISIBLE);
            }
        });

        // Hindi row: sets the ishindi flag, which DoneLanguage saves as "hi".
        rlHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectHindi();
                isenglish = false;
                ishindi = true;
                isportugess = false;
                isfrance = false;
                isspanis = false;
                isitaly = false;
                isturkisg = false;
                isarbic = false;
                isGerman = false;
                ivDone.setVisibility(View.VISIBLE);
            }
        });
        // Portuguese row: sets the isportugess flag, which DoneLanguage saves as "pt".
        rlPortugal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPortugal();
                isenglish = false;
                ishindi = false;
                isportugess = true;
                isfrance = false;
                isspanis = false;
                isitaly = false;
                isturkisg = false;
                isarbic = false;
                isGerman = false;
                ivDone.setVisibility(View.VISIBLE);
            }
        });
        // German row: sets the isGerman flag, which DoneLanguage saves as "de".
        rlGerman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectGerman();

                isenglish = false;
                ishindi = false;
                isportugess = false;
                isfrance = false;
                isspanis = false;
                isitaly = false;
                isturkisg = false;
                isarbic = false;
                isGerman = true;
                ivDone.setVisibility(View.VISIBLE);

            }
        });
        // French row: sets the isfrance flag, which DoneLanguage saves as "fr".
        rlFrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFrance();
                isenglish = false;
                ishindi = false;
                isportugess = false;
                isfrance = true;
                isspanis = false;
                isitaly = false;
                isturkisg = false;
                isarbic = false;
                isGerman = false;
                ivDone.setVisibility(View.VISIBLE);
            }
        });

        // Turkish row: sets the isturkisg flag, which DoneLanguage saves as "tr".
        rlturkish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SelectTurkisg();
                isenglish = false;
                ishindi = false;
                isportugess = false;
                isfrance = false;
                isspanis = false;
                isitaly = false;
                isturkisg = true;
                isarbic = false;
                isGerman = false;
                ivDone.setVisibility(View.VISIBLE);
            }
        });

        // Italian row: sets the isitaly flag, which DoneLanguage saves as "it".
        rlitalian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SelectItaly();
                isenglish = false;
                ishindi = false;
                isportugess = false;
                isfrance = false;
                isspanis = false;
                isitaly = true;
                isturkisg = false;
                isarbic = false;
                isGerman = false;
                ivDone.setVisibility(View.VISIBLE);
            }
        });
        // Spanish row: sets the isspanis flag, which DoneLanguage saves as "es".
        rlSPanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSpanies();
                isenglish = false;
                ishindi = false;
                isportugess = false;
                isfrance = false;
                isspanis = true;
                isitaly = false;
                isturkisg = false;
                isarbic = false;
                isGerman = false;
                ivDone.setVisibility(View.VISIBLE);
            }
        });
        // Hidden at start. An INVISIBLE view receives no clicks, so DoneLanguage cannot be reached
        // from the UI before a row has set a flag, and each row listener turns this icon VISIBLE.
        ivDone.setVisibility(View.INVISIBLE);
        ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After a choice is made, every move away from this screen happens inside
                // DoneLanguage.
                DoneLanguage();

            }
        });
    }

    /**
     * Applies a two-letter language code and then persists it. new Locale(lang) builds a locale
     * without a country, so "pt" gives plain Portuguese. setDefault changes the process-wide
     * default that later locale-sensitive formatting uses. The new Configuration carries that
     * locale and is pushed into the base context's resources, so strings resolved through them
     * afterward follow it.
     */
    private void setLocal(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // Passes the resources' current display metrics back together with the new configuration.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // Saved only after the locale has been applied; the stored value is exactly the code
        // passed in, such as "tr" for Turkish.
        myPrefrence.putlanguageString(lang);

    }

    /**
     * Repaints the list for Arabic. Every select method sets all nine rows, labels and icons, not
     * just the changed ones, so the result never depends on which row was highlighted before.
     * INVISIBLE, unlike GONE, keeps the check icons' space, so rows do not shift when the mark
     * moves.
     */
    public void selectArebic() {
        rlEnglish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlHindi.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlArebic.setBackgroundResource(R.drawable.bg_selected_language);
        rlFrance.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlPortugal.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlSPanish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlGerman.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlitalian.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlturkish.setBackgroundResource(R.drawable.bg_unselectedlanguage);

        txtEnflish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtArevic.setTextColor(getResources().getColor(R.color.white));
        txtHindi.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtportugal.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtSpanish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtgerman.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtitaly.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtTurkish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.txtcolor1));

        ivEnglish.setVisibility(View.INVISIBLE);
        ivArbic.setVisibility(View.VISIBLE);
        ivHindi.setVisibility(View.INVISIBLE);
        ivFrench.setVisibility(View.INVISIBLE);
        ivPortugess.setVisibility(View.INVISIBLE);
        ivSpanish.setVisibility(View.INVISIBLE);
        ivItali.setVisibility(View.INVISIBLE);
        ivTurkish.setVisibility(View.INVISIBLE);
        ivGerman.setVisibility(View.INVISIBLE);


    }

    /**
     * Repaints the list for English. DoneLanguage calls it again, and repeating the same paint
     * changes nothing visible.
     */
    public void selectEnglish() {

        rlEnglish.setBackgroundResource(R.drawable.bg_selected_language);
        rlHindi.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlArebic.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlFrance.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlPortugal.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlSPanish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlGerman.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlitalian.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlturkish.setBackgroundResource(R.drawable.bg_unselectedlanguage);


        txtEnflish.setTextColor(getResources().getColor(R.color.white));
        txtArevic.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtHindi.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtportugal.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtSpanish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtgerman.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtitaly.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtTurkish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.txtcolor1));


        ivEnglish.setVisibility(View.VISIBLE);
        ivArbic.setVisibility(View.INVISIBLE);
        ivHindi.setVisibility(View.INVISIBLE);
        ivFrench.setVisibility(View.INVISIBLE);
        ivPortugess.setVisibility(View.INVISIBLE);
        ivSpanish.setVisibility(View.INVISIBLE);
        ivItali.setVisibility(View.INVISIBLE);
        ivTurkish.setVisibility(View.INVISIBLE);
        ivGerman.setVisibility(View.INVISIBLE);


    }

    /**
     * Same full repaint, with the German row, label and icon as the only highlighted set.
     */
    public void selectGerman() {
        rlEnglish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlHindi.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlArebic.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlFrance.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlPortugal.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlSPanish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlGerman.setBackgroundResource(R.drawable.bg_selected_language);
        rlitalian.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlturkish.setBackgroundResource(R.drawable.bg_unselectedlanguage);

        txtEnflish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtArevic.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtHindi.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtportugal.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtSpanish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtgerman.setTextColor(getResources().getColor(R.color.white));
        txtitaly.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtTurkish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.txtcolor1));

        ivEnglish.setVisibility(View.INVISIBLE);
        ivArbic.setVisibility(View.INVISIBLE);
        ivHindi.setVisibility(View.INVISIBLE);
        ivFrench.setVisibility(View.INVISIBLE);
        ivPortugess.setVisibility(View.INVISIBLE);
        ivSpanish.setVisibility(View.INVISIBLE);
        ivItali.setVisibility(View.INVISIBLE);
        ivTurkish.setVisibility(View.INVISIBLE);
        ivGerman.setVisibility(View.VISIBLE);

    }


    /**
     * Full repaint with Hindi highlighted; rlHindi, txtHindi and ivHindi are the only views given
     * the selected look.
     */
    public void selectHindi() {

        rlEnglish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlHindi.setBackgroundResource(R.drawable.bg_selected_language);
        rlArebic.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlFrance.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlPortugal.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlSPanish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlGerman.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlitalian.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlturkish.setBackgroundResource(R.drawable.bg_unselectedlanguage);

        txtEnflish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtArevic.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtHindi.setTextColor(getResources().getColor(R.color.white));
        txtportugal.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtSpanish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtgerman.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtitaly.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtTurkish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.txtcolor1));

        ivEnglish.setVisibility(View.INVISIBLE);
        ivArbic.setVisibility(View.INVISIBLE);
        ivHindi.setVisibility(View.VISIBLE);
        ivFrench.setVisibility(View.INVISIBLE);
        ivPortugess.setVisibility(View.INVISIBLE);
        ivSpanish.setVisibility(View.INVISIBLE);
        ivItali.setVisibility(View.INVISIBLE);
        ivTurkish.setVisibility(View.INVISIBLE);
        ivGerman.setVisibility(View.INVISIBLE);

    }

    /**
     * Full repaint with Portuguese highlighted through rlPortugal, txtportugal and ivPortugess.
     */
    public void selectPortugal() {

        rlEnglish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlHindi.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlArebic.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlFrance.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlPortugal.setBackgroundResource(R.drawable.bg_selected_language);
        rlSPanish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlGerman.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlitalian.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlturkish.setBackgroundResource(R.drawable.bg_unselectedlanguage);

        txtEnflish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtArevic.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtHindi.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtportugal.setTextColor(getResources().getColor(R.color.white));
        txtSpanish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtgerman.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtitaly.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtTurkish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.txtcolor1));

        ivEnglish.setVisibility(View.INVISIBLE);
        ivArbic.setVisibility(View.INVISIBLE);
        ivHindi.setVisibility(View.INVISIBLE);
        ivFrench.setVisibility(View.INVISIBLE);
        ivPortugess.setVisibility(View.VISIBLE);
        ivSpanish.setVisibility(View.INVISIBLE);
        ivItali.setVisibility(View.INVISIBLE);
        ivTurkish.setVisibility(View.INVISIBLE);
        ivGerman.setVisibility(View.INVISIBLE);

    }

    /**
     * Full repaint with French highlighted. The label lines run in a different order from the
     * other methods, which has no effect because each label gets exactly one color.
     */
    public void selectFrance() {

        rlEnglish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlHindi.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlArebic.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlFrance.setBackgroundResource(R.drawable.bg_selected_language);
        rlPortugal.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlSPanish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlGerman.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlitalian.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlturkish.setBackgroundResource(R.drawable.bg_unselectedlanguage);


        txtEnflish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtArevic.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtHindi.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtportugal.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.white));
        txtSpanish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtgerman.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtitaly.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtTurkish.setTextColor(getResources().getColor(R.color.txtcolor1));

        ivEnglish.setVisibility(View.INVISIBLE);
        ivArbic.setVisibility(View.INVISIBLE);
        ivHindi.setVisibility(View.INVISIBLE);
        ivFrench.setVisibility(View.VISIBLE);
        ivPortugess.setVisibility(View.INVISIBLE);
        ivSpanish.setVisibility(View.INVISIBLE);
        ivItali.setVisibility(View.INVISIBLE);
        ivTurkish.setVisibility(View.INVISIBLE);
        ivGerman.setVisibility(View.INVISIBLE);

    }

    /**
     * Full repaint with Spanish highlighted through rlSPanish, txtSpanish and ivSpanish.
     */
    public void selectSpanies() {

        rlEnglish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlHindi.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlArebic.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlFrance.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlPortugal.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlSPanish.setBackgroundResource(R.drawable.bg_selected_language);
        rlGerman.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlitalian.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlturkish.setBackgroundResource(R.drawable.bg_unselectedlanguage);

        txtEnflish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtArevic.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtHindi.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtportugal.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtSpanish.setTextColor(getResources().getColor(R.color.white));
        txtgerman.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtitaly.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtTurkish.setTextColor(getResources().getColor(R.color.txtcolor1));

        ivEnglish.setVisibility(View.INVISIBLE);
        ivArbic.setVisibility(View.INVISIBLE);
        ivHindi.setVisibility(View.INVISIBLE);
        ivFrench.setVisibility(View.INVISIBLE);
        ivPortugess.setVisibility(View.INVISIBLE);
        ivSpanish.setVisibility(View.VISIBLE);
        ivItali.setVisibility(View.INVISIBLE);
        ivTurkish.setVisibility(View.INVISIBLE);
        ivGerman.setVisibility(View.INVISIBLE);
    }

    /**
     * Full repaint with Turkish highlighted through rlturkish, txtTurkish and ivTurkish.
     */
    public void SelectTurkisg() {
        rlEnglish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlHindi.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlArebic.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlFrance.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlPortugal.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlSPanish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlGerman.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlitalian.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlturkish.setBackgroundResource(R.drawable.bg_selected_language);

        txtEnflish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtArevic.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtHindi.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtportugal.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtSpanish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtgerman.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtitaly.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtTurkish.setTextColor(getResources().getColor(R.color.white));

        ivEnglish.setVisibility(View.INVISIBLE);
        ivArbic.setVisibility(View.INVISIBLE);
        ivHindi.setVisibility(View.INVISIBLE);
        ivFrench.setVisibility(View.INVISIBLE);
        ivPortugess.setVisibility(View.INVISIBLE);
        ivSpanish.setVisibility(View.INVISIBLE);
        ivItali.setVisibility(View.INVISIBLE);
        ivTurkish.setVisibility(View.VISIBLE);
        ivGerman.setVisibility(View.INVISIBLE);
    }

    /**
     * Full repaint with Italian highlighted through rlitalian, txtitaly and ivItali.
     */
    public void SelectItaly() {
        rlEnglish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlHindi.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlArebic.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlFrance.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlPortugal.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlSPanish.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlGerman.setBackgroundResource(R.drawable.bg_unselectedlanguage);
        rlitalian.setBackgroundResource(R.drawable.bg_selected_language);
        rlturkish.setBackgroundResource(R.drawable.bg_unselectedlanguage);

        txtEnflish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtArevic.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtHindi.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtportugal.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtSpanish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtgerman.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtitaly.setTextColor(getResources().getColor(R.color.white));
        txtTurkish.setTextColor(getResources().getColor(R.color.txtcolor1));

        ivEnglish.setVisibility(View.INVISIBLE);
        ivArbic.setVisibility(View.INVISIBLE);
        ivHindi.setVisibility(View.INVISIBLE);
        ivFrench.setVisibility(View.INVISIBLE);
        ivPortugess.setVisibility(View.INVISIBLE);
        ivSpanish.setVisibility(View.INVISIBLE);
        ivItali.setVisibility(View.VISIBLE);
        ivTurkish.setVisibility(View.INVISIBLE);
        ivGerman.setVisibility(View.INVISIBLE);
    }

    /**
     * Commits the pending choice. The completion flag is written first, before any flag is
     * checked, so it is stored whether or not a branch below matches. The else-if chain tests
     * English, Hindi, Portuguese, French, Spanish, Turkish, Italian, Arabic and German in that
     * order. Because the listeners leave at most one flag true, the order picks nothing in
     * practice. If no flag is true, nothing else happens and the screen stays open.
     */
    private void DoneLanguage() {
        MYAdsConstant.setis_languageDONE(this,"true");
        // Each branch has the same shape: repaint, call setLocal with the branch's code, clear
        // every flag, choose the next screen, then finish.
        if (isenglish) {
            selectEnglish();
            setLocal("en");
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            // When getguide returns true, IptvMainActivty opens directly; when it returns false,
            // All_Guides opens first. Every branch runs the same test.
            if (MYAdsConstant.getguide(this)) {
                startActivity(new Intent(this, IptvMainActivty.class));
            } else {
                startActivity(new Intent(this, All_Guides.class));
            }
            // finish removes the picker from the back stack, so Back on the next screen does not
            // come back here.
            finish();
        } else if (ishindi) {
            selectHindi();
            setLocal("hi");
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            if (MYAdsConstant.getguide(this)) {
                startActivity(new Intent(this, IptvMainActivty.class));
            } else {
                startActivity(new Intent(this, All_Guides.class));
            }
            finish();
        } else if (isportugess) {
            selectPortugal();
            setLocal("pt");
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            if (MYAdsConstant.getguide(this)) {
                startActivity(new Intent(this, IptvMainActivty.class));
            } else {
                startActivity(new Intent(this, All_Guides.class));
            }
            finish();
        } else if (isfrance) {
            selectFrance();
            setLocal("fr");
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            if (MYAdsConstant.getguide(this)) {
                startActivity(new Intent(this, IptvMainActivty.class));
            } else {
                startActivity(new Intent(this, All_Guides.class));
            }
            finish();
        } else if (isspanis) {
            selectSpanies();
            setLocal("es");
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            if (MYAdsConstant.getguide(this)) {
                startActivity(new Intent(this, IptvMainActivty.class));
            } else {
                startActivity(new Intent(this, All_Guides.class));
            }
            finish();
        } else if (isturkisg) {
            SelectTurkisg();
            setLocal("tr");
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            if (MYAdsConstant.getguide(this)) {
                startActivity(new Intent(this, IptvMainActivty.class));
            } else {
                startActivity(new Intent(this, All_Guides.class));
            }
            finish();
        } else if (isitaly) {
            SelectItaly();
            setLocal("it");
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            if (MYAdsConstant.getguide(this)) {
                startActivity(new Intent(this, IptvMainActivty.class));
            } else {
                startActivity(new Intent(this, All_Guides.class));
            }
            finish();
        } else if (isarbic) {
            selectArebic();
            setLocal("ar");
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            if (MYAdsConstant.getguide(this)) {
                startActivity(new Intent(this, IptvMainActivty.class));
            } else {
                startActivity(new Intent(this, All_Guides.class));
            }
            finish();
        } else if (isGerman) {
            selectGerman();
            setLocal("de");
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            if (MYAdsConstant.getguide(this)) {
                startActivity(new Intent(this, IptvMainActivty.class));
            } else {
                startActivity(new Intent(this, All_Guides.class));
            }
            finish();
        }
    }
    /**
     * Fills the first medium slot. Three gates must all pass: the device is online, the ads status
     * equals "on" ignoring case, and the language native ad id is non-empty. Only then does
     * LoadMedium_NativeAdsID1 receive the slot's views and that id. Each failing gate leads to the
     * same fallback, which resizes addcontain1 and hides fl_shimemr1.
     */
    public void Mediumnative() {
        if (MYAdsConstant.isOnline(this)) {
            if (MYAdsConstant.get_ads_status(this).equalsIgnoreCase("on")) {
                // equalsIgnoreCase("") is true only for an empty string, so this line is an
                // emptiness test on the id.
                if (!MYAdsConstant.get_ads1_langnative(this).equalsIgnoreCase("")) {
                    MYAdsConstant.LoadMedium_NativeAdsID1(this, native_detail1, banner_native1, MYAdsConstant.get_ads1_langnative(this), fl_shimemr1);
                } else {
                    // Fallback: full width, height wrapping the content, and the placeholder frame
                    // removed from layout.
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    addcontain1.setLayoutParams(layoutParams1);
                    fl_shimemr1.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                addcontain1.setLayoutParams(layoutParams1);
                fl_shimemr1.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addcontain1.setLayoutParams(layoutParams1);
            fl_shimemr1.setVisibility(View.GONE);
        }
    }

    /**
     * Same gates and fallback as Mediumnative, applied to the second slot's suffix-2 views.
     */
    public void Mediumnative2() {
        if (MYAdsConstant.isOnline(this)) {
            if (MYAdsConstant.get_ads_status(this).equalsIgnoreCase("on")) {
                if (!MYAdsConstant.get_ads1_langnative(this).equalsIgnoreCase("")) {
                    // All three medium slots request an ad with the same get_ads1_langnative id.
                    MYAdsConstant.LoadMedium_NativeAdsID1(this, native_detail2, banner_native2, MYAdsConstant.get_ads1_langnative(this), fl_shimemr2);
                } else {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    addcontain2.setLayoutParams(layoutParams1);
                    fl_shimemr2.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                addcontain2.setLayoutParams(layoutParams1);
                fl_shimemr2.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addcontain2.setLayoutParams(layoutParams1);
            fl_shimemr2.setVisibility(View.GONE);
        }
    }

    /**
     * Third slot, with logic identical to Mediumnative but using the suffix-3 views.
     */
    public void Mediumnative3() {
        if (MYAdsConstant.isOnline(this)) {
            if (MYAdsConstant.get_ads_status(this).equalsIgnoreCase("on")) {
                if (!MYAdsConstant.get_ads1_langnative(this).equalsIgnoreCase("")) {
                    MYAdsConstant.LoadMedium_NativeAdsID1(this, native_detail3, banner_native3, MYAdsConstant.get_ads1_langnative(this), fl_shimemr3);
                } else {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    addcontain3.setLayoutParams(layoutParams1);
                    fl_shimemr3.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                addcontain3.setLayoutParams(layoutParams1);
                fl_shimemr3.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addcontain3.setLayoutParams(layoutParams1);
            fl_shimemr3.setVisibility(View.GONE);
        }
    }
    /**
     * Fills the bottom slot. After the online and ads-status gates, getislanguageenative picks the
     * format. "true" loads a big native ad with the language native id, as long as that id is
     * non-empty. Any other value tries an inline banner, shown only if its own id is non-empty.
     * Each gate that fails resizes addcontain and hides fl_shimemr.
     */
    public void Bignative() {
        if (MYAdsConstant.isOnline(this)){
            if (MYAdsConstant.get_ads_status(this).equalsIgnoreCase("on")){
                if (MYAdsConstant.getislanguageenative(OneTimeLanguageSelectionActivity.this).equalsIgnoreCase("true")){
                    if (!MYAdsConstant.get_ads1_langnative(this).equalsIgnoreCase("")) {
                        MYAdsConstant.LoadBig_NativeAdsID1(OneTimeLanguageSelectionActivity.this, native_detail, banner_native, MYAdsConstant.get_ads1_langnative(OneTimeLanguageSelectionActivity.this), fl_shimemr);
                    } else {
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        addcontain.setLayoutParams(layoutParams1);
                        fl_shimemr.setVisibility(View.GONE);
                    }
                }
                else {
                    if (!MYAdsConstant.getAds1_languageinlinebanner(this).equalsIgnoreCase("")) {
                        // The inline banner call takes only the holder and the placeholder frame;
                        // native_detail is not used on this path.
                        MYAdsConstant.LanguageInlineBanner(OneTimeLanguageSelectionActivity.this, banner_native, fl_shimemr);
                    } else {
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        addcontain.setLayoutParams(layoutParams1);
                        fl_shimemr.setVisibility(View.GONE);
                    }

                }

            }
            else {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                addcontain.setLayoutParams(layoutParams1);
                fl_shimemr.setVisibility(View.GONE);
            }
        }
        else {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addcontain.setLayoutParams(layoutParams1);
            fl_shimemr.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the default Back behavior without calling super. finish closes this activity, then
     * finishAffinity closes every activity below it in the task that shares its affinity, so Back
     * shuts the app's task stack instead of returning to an earlier screen. Leaving this way skips
     * DoneLanguage, so no language code and no completion flag is written.
     */
    @Override
    public void onBackPressed() {
        finish();
        finishAffinity();

    }
}
