/*
 * Enforces the watch limit of a stream. A stream with a watch timeout (milliseconds that may be
 * watched, 0 = no limit) is paused whenever playback reaches or goes on past that position (play,
 * a seek or a media key after the dialog included), and TimeoutExpired is posted, once for each
 * opened source. Seeking past the limit counts as reaching it.
 */
package com.calvezo.player.controller;

import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.core.event.PlayerEventListener;
import com.calvezo.player.controller.event.WatchTimeoutControllerEvent;
import com.calvezo.player.exception.IllegalPlayerStateException;
import com.calvezo.player.source.DataSource;
import com.calvezo.player.source.Stream;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

public class WatchTimeoutController implements Controller, PlayerEventListener.Open,
        PlayerEventListener.TimelineChanged {

    private static final String TAG = Log.makeLogTag(WatchTimeoutController.class);

    private final VideoPlayerFragment mFragment;
    private final EventBus mEventBus;
    private boolean mExpired;

    public WatchTimeoutController(VideoPlayerFragment fragment, EventBus eventBus) {
        mFragment = fragment;
        mEventBus = eventBus;
        mEventBus.register(this);
    }

    @Override
    public void destroy() {
        mEventBus.unregister(this);
    }

    @Override
    public void onEventMainThread(PlayerEvent.Open event) {
        mExpired = false;
    }

    @Override
    public void onEventMainThread(PlayerEvent.TimelineChanged event) {
        DataSource source = mFragment.getDataSource();
        Stream stream = source == null ? null : source.getStream();
        if (stream == null || stream.getWatchTimeout() <= 0) {
            return;
        }
        if (event.getTimeline().getPosition() >= stream.getWatchTimeout()) {
            try {
                if (mFragment.getPlaybackState().canPause()) {
                    mFragment.pause();
                }
            } catch (IllegalPlayerStateException e) {
                Log.w(TAG, "Cannot pause at watch timeout", e);
            }
            if (!mExpired) {
                mExpired = true;
                Log.i(TAG, "Watch timeout reached: " + stream.getWatchTimeout() + " ms");
                mEventBus.post(new WatchTimeoutControllerEvent.TimeoutExpired());
            }
        }
    }
}
