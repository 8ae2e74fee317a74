// Stand-in for the rygelouv android-loading-button library (not served here): a spinner shown by startLoading.
package com.github.rygelouv.androidloadingbuttonlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingButton extends FrameLayout {
    private final ProgressBar progressBar;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void startLoading(String loadingText) {
        // The loading text only becomes the content description here, while the library's button
        // displays it on the button.
        setContentDescription(loadingText);
        progressBar.setVisibility(View.VISIBLE);
    }
}
