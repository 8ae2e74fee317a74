/*
 * Shows a privacy-policy web page, whose address comes from MYAdsConstant.get_aa_privacy_policy,
 * in a full-screen WebView with JavaScript enabled. A blocking progress dialog covers the first
 * load. A WebViewClient keeps link clicks inside the view, closes the dialog when a page finishes,
 * and reports load errors in an alert. Pressing Back goes to the main activity.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.MyAds;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.iptvplayer.advanceiptvplayer.IptvMainActivty;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.R;

public class ADS_PrivacyPolicy extends AppCompatActivity {
    private WebView webview;
    private static final String TAG = "Main";
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy_policy);

        webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // A single alert is reused for every error, and each error overwrites its title and
        // message.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before loadUrl so that it covers the first load. Links loaded later
        // show no dialog.
        progressBar = ProgressDialog.show(ADS_PrivacyPolicy.this, "Please Wait...", "Loading...");
        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing webview url click...");
                // Loading in the same view and returning true keeps navigation inside this WebView
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "Error: " + description);
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.show();
            }
        });
        webview.loadUrl(MYAdsConstant.get_aa_privacy_policy(this));
    }

    /**
     * Back opens the main activity instead of calling super, and closes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, IptvMainActivty.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before super avoids a leaked window if the screen closes mid-load.
        if (progressBar.isShowing()) {
            progressBar.dismiss();
        }
        super.onDestroy();
    }
}
