/*
 * Layer while nothing plays: a play button that opens the player's source again.
 */
package com.calvezo.player.controller.overlay.layer.idle;

import android.view.View;
import android.widget.Button;

import com.calvezo.player.R;
import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.controller.overlay.layer.LayerView;
import com.calvezo.player.exception.IllegalPlayerStateException;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

public class IdleLayerView extends LayerView {

    private static final String TAG = Log.makeLogTag(IdleLayerView.class);

    private final VideoPlayerFragment mFragment;

    public IdleLayerView(VideoPlayerFragment fragment, EventBus eventBus) {
        super(fragment.getActivity());
        mFragment = fragment;
    }

    @Override
    public void onCreate() {
        Button play = new Button(getContext());
        play.setText(R.string.player_play);
        play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mFragment.isReady()) {
                        mFragment.play();
                    } else {
                        mFragment.open();
                    }
                } catch (IllegalPlayerStateException e) {
                    Log.w(TAG, "Cannot play", e);
                }
            }
        });
        addView(play, centered());
    }
}
