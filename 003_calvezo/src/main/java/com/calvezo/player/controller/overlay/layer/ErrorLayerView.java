/*
 * Layer after a failure: the media error text and a retry button. When the network comes back
 * while the error shows, the source is opened again by itself.
 */
package com.calvezo.player.controller.overlay.layer;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvezo.player.R;
import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.core.event.PlayerEventListener;
import com.calvezo.player.receiver.event.ReceiverEvent;
import com.calvezo.player.receiver.event.ReceiverEventListener;

import de.greenrobot.event.EventBus;

public class ErrorLayerView extends LayerView implements PlayerEventListener.Error,
        ReceiverEventListener.NetworkStateChanged {

    private final VideoPlayerFragment mFragment;
    private final EventBus mEventBus;
    private TextView mMessage;

    public ErrorLayerView(VideoPlayerFragment fragment, EventBus eventBus) {
        super(fragment.getActivity());
        mFragment = fragment;
        mEventBus = eventBus;
    }

    @Override
    public void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        mMessage = new TextView(getContext());
        mMessage.setTextColor(Color.WHITE);
        mMessage.setText(R.string.media_error_unknown);
        box.addView(mMessage);
        Button retry = new Button(getContext());
        retry.setText(R.string.player_retry);
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.open();
            }
        });
        box.addView(retry);
        addView(box, centered());
        mEventBus.register(this);
    }

    @Override
    public void onDestroy() {
        mEventBus.unregister(this);
    }

    /**
     * Codes without a text of their own show media_error_unknown.
     */
    @Override
    public void onEventMainThread(PlayerEvent.Error event) {
        int resId = event.getError() == null ? 0 : event.getError().getMessageResId();
        mMessage.setText(resId != 0 ? resId : R.string.media_error_unknown);
    }

    @Override
    public void onEventMainThread(ReceiverEvent.NetworkStateChanged event) {
        if (event.isConnected() && mFragment.getPlaybackState().isError()) {
            mFragment.open();
        }
    }
}
