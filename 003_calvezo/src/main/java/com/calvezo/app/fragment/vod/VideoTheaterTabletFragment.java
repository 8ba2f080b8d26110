/*
 * Tablet variant of the theater: player and details share the screen; fullscreen only follows the
 * player's own fullscreen control.
 */
package com.calvezo.app.fragment.vod;

import android.os.Bundle;
import android.view.View;

import com.calvezo.app.R;

public class VideoTheaterTabletFragment extends VideoTheaterFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInfoLayout = view.findViewById(R.id.preview_layout);
    }
}
