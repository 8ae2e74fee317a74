/*
 * Inflates the fragment_videoplayer layout without attaching it, since the fragment manager
 * attaches the returned view. No listeners or data are set up, and the view is kept in the view
 * field.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivetor.iptvplayer.advanceiptvplayer.R;

public class VideoplayerFragment extends Fragment {

    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_videoplayer, container, false);

        return view;
    }
}
