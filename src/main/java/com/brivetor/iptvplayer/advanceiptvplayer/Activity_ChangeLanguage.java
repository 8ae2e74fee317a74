/*
 * Lets the user pick one of nine interface languages, apply it to the app's resources and reopen
 * the main screen in that language. Tapping a row calls the matching select method, which repaints
 * all nine rows so only that one looks chosen, then sets that row's boolean flag and clears the
 * other eight. The flags hold the pending choice until the done icon is tapped. DoneLanguage then
 * reads the flags, passes the matching language code to setLocal, which changes the locale and
 * saves the code through MyPrefrence, and restarts IptvMainActivty in a fresh task. The done icon
 * stays hidden until a row has been tapped, so there is always a pending choice when it can be
 * pressed.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;

import java.util.Locale;

/**
 * Screen whose state is the nine pending-choice flags plus the row views; the select methods
 * change only the views, and the click handlers change both.
 */
public class Activity_ChangeLanguage extends AppCompatActivity {

    /**
     * Check icons, one per language row, which the select methods show only on the chosen row;
     * ivDone confirms the choice and ivBack leaves without applying anything.
     */
    ImageView ivDone, ivEnglish, ivBack, ivArbic, ivHindi, ivPortugess, ivFrench, ivSpanish, ivItali, ivTurkish,ivGerman;
    /**
     * Tappable containers, one per language; each gets a click listener in onCreate, and its
     * background switches between the selected and unselected drawables.
     */
    LinearLayout rlEnglish, rlArebic, rlHindi, rlPortugal, rlFrance, rlitalian, rlSPanish, rlturkish,rlGerman;
    /**
     * Pending choice. Every row handler sets exactly one of these plus isGerman to true, so at
     * most one is true, and DoneLanguage clears them all before leaving.
     */
    boolean isenglish, ishindi, isarbic, isportugess, isfrance, isspanis, isitaly, isturkisg;
    /**
     * Created in onCreate and used only by setLocal, to store the chosen language code.
     */
    MyPrefrence myPrefrence;

    /**
     * Row labels; the select methods turn the chosen one white and set the other eight to
     * txtcolor1.
     */
    TextView txtEnflish, txtgerman, txtArevic, txtHindi, txtportugal, txtSpanish, txtFrance, txtitaly, txtTurkish;
    /**
     * Ninth pending-choice flag, declared apart from the rest; the explicit false matches the
     * default the other booleans already get.
     */
    boolean isGerman = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below must exist in this layout, or findViewById returns null and
        // the first call on that view fails.
        setContentView(R.layout.activity_change_languagearbic);
        Window window = getWindow();
        // The status bar colour set on the next line only takes effect when the window draws the
        // system bar backgrounds itself, which this flag turns on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.topcolor));
        View decor = this.getWindow().getDecorView();
        // Clears only the light-status-bar bit with AND-NOT and keeps the other visibility bits,
        // so status bar icons are drawn light against the custom colour.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        rlEnglish = (LinearLayout) findViewById(R.id.rlEnglish);
        ivDone = (ImageView) findViewById(R.id.ivDone);

        ivGerman = (ImageView) findViewById(R.id.ivGerman);
        txtgerman = (TextView) findViewById(R.id.txtgerman);
        rlGerman = (LinearLayout) findViewById(R.id.rlGerman);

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
        rlitalian = (LinearLayout) findViewById(R.id.rlitalian);
        // Same id as the earlier lookup, so rlEnglish ends up holding the same view either way.
        rlEnglish = (LinearLayout) findViewById(R.id.rlEnglish);
        rlArebic = (LinearLayout) findViewById(R.id.rlArebic);
        rlSPanish = (LinearLayout) findViewById(R.id.rlSPanish);
        rlHindi = (LinearLayout) findViewById(R.id.rlHindi);
        txtHindi = (TextView) findViewById(R.id.txtHindi);
        rlPortugal = (LinearLayout) findViewById(R.id.rlPortugal);
        rlFrance = (LinearLayout) findViewById(R.id.rlFrance);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        rlturkish = (LinearLayout) findViewById(R.id.rlturkish);
        txtEnflish = (TextView) findViewById(R.id.txtEnflish);
        // No cast is needed here, because findViewById is generic and takes its type from the
        // TextView field.
        txtArevic = findViewById(R.id.txtArevic);

        // Must exist before any listener can run, because setLocal, reached through the done icon,
        // writes through it.
        myPrefrence = new MyPrefrence(Activity_ChangeLanguage.this);

        TextView txtextra=(TextView)findViewById(R.id.txtextra);
        // The comparison is exact and case-sensitive, so the extra text is shown only when the
        // stored value is the string "true"; any other value, including "True", hides it.
        if (MYAdsConstant.get_Is_text(getApplicationContext()).equals("true")) {
            txtextra.setVisibility(View.VISIBLE);
        } else {
            txtextra.setVisibility(View.GONE);
        }

        // Opens the main screen without clear-task flags and without finish(), so this screen
        // stays in the back stack and no language change is applied or saved.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(Activity_ChangeLanguage.this, IptvMainActivty.class);
                startActivity(in);
            }
        });
        // Each row handler follows the same three steps: repaint the rows, leave exactly one flag
        // true, and reveal the done icon. To add a language, add a handler like this one, a select
        // method, a flag, and a branch in DoneLanguage.
        rlEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only repaints the rows; the language itself is not applied until DoneLanguage
                // runs.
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
                // From here on the done icon is visible, so DoneLanguage always finds one flag
                // set.
                ivDone.setVisibility(View.VISIBLE);

            }
        });

        // Arabic row: only isarbic is left true, and DoneLanguage maps it to "ar".
        rlArebic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Hindi row: only ishindi is left true, and DoneLanguage maps it to "hi".
        rlHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Portuguese row: only isportugess is left true, and DoneLanguage maps it to "pt".
        rlPortugal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // German row: only isGerman is left true, and DoneLanguage maps it to "de".
        rlGerman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // French row: only isfrance is left true, and DoneLanguage maps it to "fr".
        rlFrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Turkish row: only isturkisg is left true, and DoneLanguage maps it to "tr".
        rlturkish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Italian row: only isitaly is left true, and DoneLanguage maps it to "it".
        rlitalian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Spanish row: only isspanis is left true, and DoneLanguage maps it to "es".
        rlSPanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Hidden at start, because no row is chosen yet. onCreate calls no select method, so the
        // rows begin in whatever state the layout defines, and the saved language is not
        // pre-selected here.
        ivDone.setVisibility(View.INVISIBLE);
        // The only path that applies a language; the back icon and the back key both leave without
        // saving.
        ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DoneLanguage();
            }
        });

    }

    /**
     * Applies a language code to this process and saves it. For example, "pt" builds a Portuguese
     * locale, makes it the JVM default and pushes it into the base context's resources before
     * storing "pt".
     */
    private void setLocal(String lang) {
        Locale locale = new Locale(lang);
        // Changes what Locale.getDefault() returns for the whole process, which affects
        // locale-aware formatting done after this call as well as resources.
        Locale.setDefault(locale);
        // A fresh Configuration is built, and only its locale is set before it is handed to the
        // resources.
        Configuration config = new Configuration();
        config.locale = locale;
        // Uses the current display metrics, so only the configuration changes. Activities already
        // created keep their inflated text, which is why DoneLanguage restarts the main screen in
        // a new task.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Saved after the locale is applied, so the stored code always matches the last language
        // pushed into the resources here.
        myPrefrence.putlanguageString(lang);
    }

    /**
     * Highlights the Arabic row. Like every select method, it sets all nine backgrounds, all nine
     * label colours and all nine check icons, so the result does not depend on which row was
     * highlighted before.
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

        // Chosen label white, all others txtcolor1; the same pairing is used in every select
        // method.
        txtEnflish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtArevic.setTextColor(getResources().getColor(R.color.white));
        txtHindi.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtportugal.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtSpanish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtgerman.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtitaly.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtTurkish.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtFrance.setTextColor(getResources().getColor(R.color.txtcolor1));

        // INVISIBLE rather than GONE keeps each hidden icon's space, so rows don't shift when the
        // selection moves.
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
     * Highlights the English row, so only rlEnglish gets the selected background, a white label
     * and a visible check.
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
     * Highlights the German row, so only rlGerman gets the selected background, a white label and
     * a visible check.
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
     * Highlights the Hindi row, so only rlHindi gets the selected background, a white label and a
     * visible check.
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
     * Highlights the Portuguese row, so only rlPortugal gets the selected background, a white
     * label and a visible check.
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
     * Highlights the French row. The label calls here run in a different order than in the English
     * method, but the result is the same because each label is set once.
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
     * Highlights the Spanish row, so only rlSPanish gets the selected background, a white label
     * and a visible check.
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
     * Highlights the Turkish row, so only rlturkish gets the selected background, a white label
     * and a visible check.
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
     * Highlights the Italian row, so only rlitalian gets the selected background, a white label
     * and a visible check.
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
     * Applies the pending choice. The first true flag picks the branch, in the order English,
     * Hindi, Portuguese, French, Spanish, Turkish, Italian, Arabic, German. Because the row
     * handlers leave only one flag true, that order does not matter in practice. If no flag is
     * true, nothing happens and the screen stays open.
     */
    private void DoneLanguage() {
        if (isenglish) {
            // Repaints the English row again just before leaving, so the screen shows the applied
            // language while the main screen starts.
            selectEnglish();
            // English uses code "en", which setLocal turns into a locale and saves.
            setLocal("en");
            // All flags are cleared, so a later call finds nothing pending; every branch below
            // does the same.
            isenglish = false;
            ishindi = false;
            isportugess = false;
            isfrance = false;
            isspanis = false;
            isturkisg = false;
            isitaly = false;
            isarbic = false;
            isGerman = false;
            Intent intent = new Intent(this, IptvMainActivty.class);
            // NEW_TASK together with CLEAR_TASK removes the old task, including any main-screen
            // instance opened earlier from the back icon or back key, so the restarted screens
            // inflate their text with the new locale.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Closes this screen as well, so it is not left behind with text in the old language.
            finish();

        } else if (ishindi) {
            selectHindi();
            // Hindi uses code "hi"; the rest of this branch matches the English branch.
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
            Intent intent = new Intent(this, IptvMainActivty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (isportugess) {
            selectPortugal();
            // Portuguese uses code "pt"; the rest of this branch matches the English branch.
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
            Intent intent = new Intent(this, IptvMainActivty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (isfrance) {
            selectFrance();
            // French uses code "fr"; the rest of this branch matches the English branch.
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
            Intent intent = new Intent(this, IptvMainActivty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (isspanis) {
            selectSpanies();
            // Spanish uses code "es"; the rest of this branch matches the English branch.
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
            Intent intent = new Intent(this, IptvMainActivty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (isturkisg) {
            SelectTurkisg();
            // Turkish uses code "tr"; the rest of this branch matches the English branch.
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
            Intent intent = new Intent(this, IptvMainActivty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (isitaly) {
            SelectItaly();
            // Italian uses code "it"; the rest of this branch matches the English branch.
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
            Intent intent = new Intent(this, IptvMainActivty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (isarbic) {
            selectArebic();
            // Arabic uses code "ar"; the rest of this branch matches the English branch.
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
            Intent intent = new Intent(this, IptvMainActivty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        }
        else if (isGerman) {
            selectGerman();
            // German uses code "de". It is checked last, so it applies only when none of the eight
            // flags before it is true.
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
            Intent intent = new Intent(this, IptvMainActivty.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        }
    }
    /**
     * Replaces the default back behaviour without calling super, so the back key does not finish
     * this screen. It opens a new main screen on top, the same as the back icon, and discards any
     * pending choice.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Activity_ChangeLanguage.this, IptvMainActivty.class);
        startActivity(intent);
    }

}
