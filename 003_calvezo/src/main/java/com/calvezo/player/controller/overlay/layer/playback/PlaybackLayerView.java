/*
 * Layer while a stream plays: the time played and the length, e.g. 01:05 / 42:00, at the bottom,
 * updated from the timeline events.
 */
package com.calvezo.player.controller.overlay.layer.playback;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.calvezo.player.controller.overlay.layer.LayerView;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.core.event.PlayerEventListener;
import com.calvezo.player.util.PlayerUtils;

import de.greenrobot.event.EventBus;

public class PlaybackLayerView extends LayerView implements PlayerEventListener.TimelineChanged {

    private final EventBus mEventBus;
    private TextView mTime;

    public PlaybackLayerView(Context context, EventBus eventBus) {
        super(context);
        mEventBus = eventBus;
    }

    @Override
    public void onCreate() {
        mTime = new TextView(getContext());
        mTime.setTextColor(Color.WHITE);
        addView(mTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        mEventBus.register(this);
    }

    @Override
    public void onDestroy() {
        mEventBus.unregister(this);
    }

    @Override
    public void onEventMainThread(PlayerEvent.TimelineChanged event) {
        mTime.setText(PlayerUtils.toTime(event.getTimeline().getPosition()) + " / "
                + PlayerUtils.toTime(event.getTimeline().getDuration()));
    }
}
