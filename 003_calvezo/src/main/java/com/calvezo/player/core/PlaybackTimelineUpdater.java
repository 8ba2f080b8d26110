/*
 * Keeps a PlaybackTimeline in step with a Player by polling it once a second on this Handler's
 * thread while playback is active. Whenever position, duration or buffered percent appear to move,
 * it posts a TimelineChanged event on the EventBus. State-change events start or stop the polling
 * loop, an Open event for a different data source swaps in a fresh timeline, and a completed state
 * pins the position to the duration at 100% buffered. Polling does nothing until setPlayer
 * supplies a player; the Destroy event stops polling and unregisters from the bus.
 */
package com.calvezo.player.core;

import android.os.Handler;
import android.os.Message;

import com.calvezo.player.controller.event.FragmentEvent;
import com.calvezo.player.controller.event.FragmentEventListener;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.core.event.PlayerEventListener;
import com.calvezo.player.source.DataSource;

import de.greenrobot.event.EventBus;

public class PlaybackTimelineUpdater extends Handler implements
        FragmentEventListener.Destroy,
        PlayerEventListener.Open,
        PlayerEventListener.StateChanged {

    private final EventBus mEventBus;
    private Player mPlayer;
    private PlaybackTimeline mTimeline;
    /**
     * Fingerprint of the last values seen by checkTimebarChanged. It starts at 0, so a new
     * timeline whose values sum to 0 raises no event.
     */
    private long mLastTimebarTime;
    /**
     * Source of the last Open event, compared by reference: reopening the same object keeps the
     * current timeline and its duration.
     */
    private DataSource mDataSource;

    public PlaybackTimelineUpdater(EventBus eventBus) {
        if (eventBus == null) {
            throw new IllegalArgumentException("Player or eventbus cannot be null.");
        }

        mEventBus = eventBus;
        mEventBus.register(this);

        // empty timeline
        mTimeline = new PlaybackTimeline();
    }

    @Override
    public void onEventMainThread(FragmentEvent.Destroy event) {
        // Clears any queued poll first, so the once-a-second loop ends with the fragment.
        stop();

        mEventBus.unregister(this);
    }

    public void setPlayer(Player player) {
        mPlayer = player;
    }

    public PlaybackTimeline getTimeline() {
        return mTimeline;
    }

    @Override
    public void onEventMainThread(PlayerEvent.Open event) {
        // New data source: new timeline
        DataSource newSource = event.getDataSource();
        // Reference comparison; a different but equal source object still gets a fresh timeline.
        if (mDataSource != newSource) {
            mTimeline = new PlaybackTimeline();
            checkTimebarChanged();
        }

        mDataSource = newSource;
    }

    @Override
    public void onEvent(PlayerEvent.StateChanged event) {
        PlaybackState state = event.getPlaybackState();
        // start() clears the queue before polling, so repeated playing states never run two
        // polling chains at once.
        if (state.isPlaying()) {
            start();
        } else {
            stop();
        }

        if (state.isCompleted()) {
            // on completion, move the position to the end and mark fully buffered
            post(new Runnable() {
                @Override
                public void run() {
                    PlaybackTimeline timeline = getTimeline();
                    timeline.setPosition(timeline.getDuration());
                    timeline.setBufferedPercent(100);
                    checkTimebarChanged();
                }
            });
        }
    }

    @Override
    public void handleMessage(Message message) {
        updateTimeline();

        // re-schedule next update
        sendEmptyMessageDelayed(0, 1000);
    }

    private void updateTimeline() {
        // Polls that arrive before the player is set or prepared are skipped, but the loop keeps
        // rescheduling.
        if (mPlayer == null || !mPlayer.getPlaybackState().isPrepared()) {
            // not ready yet
            return;
        }

        PlaybackTimeline timeline = getTimeline();

        int duration = timeline.getDuration();
        // The duration is copied from the player only while the timeline's value is 0 or less, so
        // it is read once per timeline.
        if (duration <= 0) {
            timeline.setDuration(mPlayer.getDuration());
        }

        timeline.setPosition(mPlayer.getPosition());

        checkTimebarChanged();
    }

    private void checkTimebarChanged() {
        PlaybackTimeline timeline = getTimeline();
        // The sum is a cheap change fingerprint. For example, position 5000, duration 60000 and
        // 40% buffered give 65040; any change to that sum posts an event.
        long timebarTime = timeline.getPosition() + timeline.getDuration() + timeline.getBufferedPercent();
        if (timebarTime != mLastTimebarTime) {
            mEventBus.post(new PlayerEvent.TimelineChanged(timeline));
        }
        // Stored whether or not an event was posted, so the next call compares against the latest
        // values.
        mLastTimebarTime = timebarTime;
    }

    private void start() {
        // Removes pending polls and posted runnables before queuing an immediate update.
        removeCallbacksAndMessages(null);

        // update timeline at start
        sendEmptyMessage(0);
    }

    private void stop() {
        removeCallbacksAndMessages(null);
    }
}
