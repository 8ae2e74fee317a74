/*
 * Gatekeeper screen that makes sure both storage permissions are granted before moving on to the
 * next screen. The done button either moves on at once or, on Android 6.0 and newer, opens the
 * system permission dialog. The answer comes back in onRequestPermissionsResult, which rebuilds
 * the screen on refusal or moves on when both are granted. onResume also moves on whenever the
 * permissions are already granted, and the movedOn flag links the two paths so one grant opens
 * only one screen. next() picks the destination from flags read through MYAdsConstant.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.brivetor.iptvplayer.advanceiptvplayer.Guide.All_Guides;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.statrt.StartActivity;

import java.util.Locale;

public class Activity_permission extends AppCompatActivity {

    /**
     * Tags the storage request so onRequestPermissionsResult handles only answers to it; results
     * under any other code are ignored.
     */
    private static final int REQUEST_PERMISSIONS = 1234;
    /**
     * Set when a granted answer has already opened the next screen, so the onResume that follows
     * the permission dialog does not open it a second time.
     */
    boolean movedOn;
    /**
     * Checked one by one in arePermissionDenied and requested together in one dialog, so the gate
     * opens only when both are granted.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Makes lang the JVM default locale and pushes it into the base context's configuration, then
     * into this activity's resources through updateResourcesLegacy, which also sets the layout
     * direction the locale calls for.
     */
    private void setLocal(String lang) {
        Log.e("TAG", "setLocal: ]" + lang);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        updateResourcesLegacy(this, lang);

    }

    private Context updateResourcesLegacy(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        // setLayoutDirection exists only from API 17, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        findViewById(R.id.rlDone).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When nothing is denied it goes on at once; otherwise the system dialog is shown
                // on API 23 and newer, and below that the tap does nothing.
                if (!arePermissionDenied()) {
                    next();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        arePermissionDenied()) {
                    requestPermissions(PERMISSIONS, REQUEST_PERMISSIONS);
                    return;
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Immersive sticky mode hides the navigation bar again each time the screen comes back to
        // the front.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        Log.d("Finny", "onResume: ");
        // next() leaves this activity on the back stack. Every return here with permissions
        // already granted runs next() again, including after granting them in system settings,
        // but not the return from the dialog whose answer already ran it.
        if (!arePermissionDenied() && !movedOn) {
            next();
        }
        movedOn = false;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0) {
            // This re-checks the real permission state instead of reading grantResults, so denying
            // either permission takes this branch. The screen is then rebuilt, with its
            // explanation and the button that asks again; the app's data stays.
            if (arePermissionDenied()) {
                recreate();
            } else {
                movedOn = true;
                next();
            }
        }
    }

    /**
     * Routes by stored flags, each compared case-insensitively with "true". When the language step
     * is on but not yet done, language selection comes first. Otherwise a false guide flag leads
     * to the guides, and a true one leads to StartActivity when the how-to-use flag is "true",
     * else to IptvMainActivty. With the language step off, the same guide check runs directly.
     */
    private void next() {
        Log.e("TAG", "gotoHome: " + MYAdsConstant.getIs_language(this));
        if (MYAdsConstant.getIs_language(Activity_permission.this).equalsIgnoreCase("true")) {
            Log.e("TAG", "gotoHome: 1");
            if (MYAdsConstant.getis_languageDone(Activity_permission.this).equalsIgnoreCase("true")) {
                Log.e("TAG", "gotoHome: 2");
                if (MYAdsConstant.getguide(Activity_permission.this)) {
                    Log.e("TAG", "gotoHome: 3");
                    if (MYAdsConstant.get_Is_HowToUse(Activity_permission.this).equalsIgnoreCase("true")) {
                        startActivity(new Intent(Activity_permission.this, StartActivity.class));
                    } else {
                        startActivity(new Intent(Activity_permission.this, IptvMainActivty.class));
                    }
                } else {
                    Log.e("TAG", "gotoHome: 4");
                    startActivity(new Intent(Activity_permission.this, All_Guides.class));
                }
            } else {
                Log.e("TAG", "gotoHome: 5");
                startActivity(new Intent(Activity_permission.this, OneTimeLanguageSelectionActivity.class));
            }
        } else {
            Log.e("TAG", "gotoHome: 6");
            if (MYAdsConstant.getguide(Activity_permission.this)) {
                Log.e("TAG", "gotoHome: 7");
                if (MYAdsConstant.get_Is_HowToUse(Activity_permission.this).equalsIgnoreCase("true")) {
                    startActivity(new Intent(Activity_permission.this, StartActivity.class));
                } else {
                    startActivity(new Intent(Activity_permission.this, IptvMainActivty.class));
                }
            } else {
                Log.e("TAG", "gotoHome: 8");
                startActivity(new Intent(Activity_permission.this, All_Guides.class));
            }
        }

    }

    /**
     * Returns true as soon as any listed permission is not granted.
     */
    private boolean arePermissionDenied() {
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                    permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // finishAffinity also closes the activities below this one in the task, so Back leaves the
        // app instead of returning to an earlier screen.
        finish();
        finishAffinity();
    }
}
