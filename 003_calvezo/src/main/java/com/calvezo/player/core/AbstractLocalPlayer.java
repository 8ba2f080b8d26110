/*
 * Base of the players that play on this device. It keeps the playback state (every change is
 * posted as StateChanged), the data source and the timeline, hands itself to the timeline updater
 * when a source is opened, turns Error events of its bus into onError while it is open, and sets
 * the music stream's volume in percent, with mute as a toggle that restores the earlier level.
 */
package com.calvezo.player.core;

import android.content.Context;
import android.media.AudioManager;

import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.exception.PlayerException;
import com.calvezo.player.source.DataSource;
import com.calvezo.player.source.Stream;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

public abstract class AbstractLocalPlayer implements Player {

    protected static final String TAG = Log.makeLogTag(AbstractLocalPlayer.class);

    private final EventBus mEventBus;
    private final PlaybackTimelineUpdater mTimelineUpdater;
    private final AudioManager mAudioManager;

    private volatile PlaybackState mPlaybackState = PlaybackState.IDLE;
    private DataSource mDataSource;
    /**
     * Volume in percent before mute; -1 while not muted.
     */
    private int mVolumeBeforeMute = -1;
    private boolean mRegistered;

    public AbstractLocalPlayer(EventBus eventBus, PlaybackTimelineUpdater timelineUpdater, Context context) {
        mEventBus = eventBus;
        mTimelineUpdater = timelineUpdater;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Whether this player can play the protocol of the stream opened.
     */
    protected abstract boolean isStreamSupported();

    @Override
    public void open(DataSource dataSource) {
        if (dataSource == null || dataSource.getStream() == null) {
            throw new PlayerException(new IllegalArgumentException("Data source without stream."));
        }
        mDataSource = dataSource;
        if (!mRegistered) {
            mEventBus.register(this);
            mRegistered = true;
        }
        mTimelineUpdater.setPlayer(this);
        fireEvent(new PlayerEvent.Open(dataSource));
        if (!isStreamSupported()) {
            throw new PlayerException(new IllegalArgumentException("Unsupported stream: " + dataSource.getStream()));
        }
        setPlaybackState(PlaybackState.PREPARING);
    }

    @Override
    public void release() {
        if (mRegistered) {
            mEventBus.unregister(this);
            mRegistered = false;
        }
        setPlaybackState(PlaybackState.IDLE);
    }

    /**
     * Errors posted on the bus while this player is open, from its media player or from the thread
     * that runs its commands.
     */
    public void onEvent(PlayerEvent.Error event) {
        onError(event.getError());
    }

    protected void onError(PlayerException error) {
        Log.e(TAG, "Player error", error);
    }

    @Override
    public PlaybackState getPlaybackState() {
        return mPlaybackState;
    }

    protected void setPlaybackState(PlaybackState state) {
        mPlaybackState = state;
        fireEvent(new PlayerEvent.StateChanged(state));
    }

    protected void fireEvent(Object event) {
        mEventBus.post(event);
    }

    @Override
    public PlaybackTimeline getPlaybackTimeline() {
        return mTimelineUpdater.getTimeline();
    }

    protected DataSource getDataSource() {
        return mDataSource;
    }

    /**
     * The position the timeline already reached (a reopen after a seek, a quality change or a
     * stop), otherwise the start position of the data source.
     */
    protected int getStartPosition() {
        int position = getPlaybackTimeline().getPosition();
        if (position > 0) {
            return position;
        }
        return mDataSource == null ? 0 : mDataSource.getStartPosition();
    }

    protected Stream.StreamProtocol getStreamProtocol() {
        return mDataSource == null || mDataSource.getStream() == null ? null
                : mDataSource.getStream().getProtocol();
    }

    @Override
    public void setVolume(int percent) {
        int clamped = Math.min(Math.max(percent, 0), 100);
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, clamped * max / 100, 0);
        mVolumeBeforeMute = -1;
    }

    @Override
    public int getVolume() {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return max > 0 ? current * 100 / max : 0;
    }

    /**
     * First call sets the volume to 0, the next one restores the level from before.
     */
    @Override
    public void muteVolume() {
        if (mVolumeBeforeMute >= 0) {
            setVolume(mVolumeBeforeMute);
        } else {
            int before = getVolume();
            setVolume(0);
            mVolumeBeforeMute = before;
        }
    }
}
