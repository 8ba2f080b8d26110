/*
 * Layer of the player's controls: play/pause, the other quality (its label, e.g. "HD"), fullscreen
 * on or off, and close, which goes back to the plain playback layer.
 */
package com.calvezo.player.controller.overlay.layer.controls;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calvezo.player.R;
import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.controller.overlay.event.OverlayControllerEvent;
import com.calvezo.player.controller.overlay.layer.LayerView;
import com.calvezo.player.exception.IllegalPlayerStateException;
import com.calvezo.player.source.DataSource;
import com.calvezo.player.source.QualityDataSource;
import com.calvezo.player.source.Stream;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

public class ControlsLayerView extends LayerView {

    private static final String TAG = Log.makeLogTag(ControlsLayerView.class);

    private final VideoPlayerFragment mFragment;
    private final EventBus mEventBus;
    private Button mQuality;

    public ControlsLayerView(VideoPlayerFragment fragment, EventBus eventBus) {
        super(fragment.getActivity());
        mFragment = fragment;
        mEventBus = eventBus;
    }

    @Override
    public void onCreate() {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);

        Button playPause = new Button(getContext());
        playPause.setText(R.string.player_play_pause);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mFragment.togglePlayPause();
                } catch (IllegalPlayerStateException e) {
                    Log.w(TAG, "Cannot toggle play/pause", e);
                }
            }
        });
        bar.addView(playPause);

        mQuality = new Button(getContext());
        mQuality.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Stream other = getOtherQualityStream();
                if (other != null) {
                    mFragment.changeQuality(other.getQuality());
                }
            }
        });
        bar.addView(mQuality);

        Button fullscreen = new Button(getContext());
        fullscreen.setText(R.string.player_fullscreen);
        fullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.setFullscreen(!mFragment.isFullscreen());
            }
        });
        bar.addView(fullscreen);

        Button close = new Button(getContext());
        close.setText(R.string.player_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEventBus.post(new OverlayControllerEvent.Close());
            }
        });
        bar.addView(close);

        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE && mQuality != null) {
            Stream other = getOtherQualityStream();
            mQuality.setVisibility(other == null ? GONE : VISIBLE);
            if (other != null) {
                mQuality.setText(other.getName() != null ? other.getName() : other.getQuality().name());
            }
        }
    }

    /**
     * The stream of the data source that is not playing now; null for a single-stream source.
     */
    private Stream getOtherQualityStream() {
        DataSource source = mFragment.getDataSource();
        if (source instanceof QualityDataSource) {
            for (Stream stream : ((QualityDataSource) source).getStreamList()) {
                if (!stream.equals(source.getStream())) {
                    return stream;
                }
            }
        }
        return null;
    }
}
