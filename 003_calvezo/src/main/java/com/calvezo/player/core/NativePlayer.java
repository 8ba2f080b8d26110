/*
 * Plays a stream through Android's MediaPlayer and turns its callbacks into PlaybackState changes
 * and PlayerEvent posts. open builds a new MediaPlayer, releasing any previous one, then sets the
 * URL, surface and audio stream and prepares asynchronously. onPrepared marks PREPARED, sets full
 * volume and calls play, which applies any start offset. Seeking, buffering, completion and errors
 * update the state kept by the base class, and a seek after completion reopens the source at the
 * new position. release and every repeated open tear the native player down through
 * stopAndRelease.
 */
package com.calvezo.player.core;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.SurfaceHolder;

import com.calvezo.player.Config;
import com.calvezo.player.R;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.exception.PlayerException;
import com.calvezo.player.source.DataSource;
import com.calvezo.player.source.Stream;
import com.calvezo.player.util.PlayerUtils;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class NativePlayer extends AbstractLocalPlayer
        implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Codes that MediaPlayer may pass to onError as what; the ones listed in ERROR_MESSAGES map to
     * a string resource.
     */
    public static final int MEDIA_ERROR_IO = -1004;
    public static final int MEDIA_ERROR_MALFORMED = -1007;
    public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 200;
    public static final int MEDIA_ERROR_RELEASE_DEADLOCK = 501;
    public static final int MEDIA_ERROR_SERVER_DIED = 100;
    public static final int MEDIA_ERROR_TIMED_OUT = -110;
    public static final int MEDIA_ERROR_UNKNOWN = 1;
    public static final int MEDIA_ERROR_UNSUPPORTED = -1010;
    public static final int MEDIA_ERROR_VIDEO_SIZE = 500;

    /**
     * Unmodifiable set of error codes classed as fatal, filled once by the static block below.
     */
    public static final Set<Integer> FATAL_ERRORS;

    static {
        Set<Integer> fatalErrors = new HashSet<Integer>();
        fatalErrors.add(-16001);
        fatalErrors.add(MEDIA_ERROR_UNSUPPORTED);
        fatalErrors.add(-2002);
        fatalErrors.add(-2001);
        fatalErrors.add(-3000);
        fatalErrors.add(-3001);
        fatalErrors.add(-3002);
        fatalErrors.add(-3003);
        fatalErrors.add(-3004);
        fatalErrors.add(-3005);
        fatalErrors.add(-3006);
        fatalErrors.add(31);
        fatalErrors.add(32);
        FATAL_ERRORS = Collections.unmodifiableSet(fatalErrors);
    }

    /**
     * Maps an error code to a message resource; onError looks codes up here with a default of 0.
     */
    private static final SparseIntArray ERROR_MESSAGES = new SparseIntArray();
    static {
        ERROR_MESSAGES.put(MEDIA_ERROR_IO, R.string.media_error_io);
        ERROR_MESSAGES.put(MEDIA_ERROR_MALFORMED, R.string.media_error_malformed);
        ERROR_MESSAGES.put(MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK, R.string.media_error_not_valid_for_progressive_playback);
        ERROR_MESSAGES.put(MEDIA_ERROR_SERVER_DIED, R.string.media_error_server_died);
        ERROR_MESSAGES.put(MEDIA_ERROR_TIMED_OUT, R.string.media_error_timed_out);
        ERROR_MESSAGES.put(MEDIA_ERROR_UNKNOWN, R.string.media_error_unknown);
        ERROR_MESSAGES.put(MEDIA_ERROR_UNSUPPORTED, R.string.media_error_unsupported);
        ERROR_MESSAGES.put(MEDIA_ERROR_VIDEO_SIZE, R.string.media_error_video_size);
        ERROR_MESSAGES.put(MEDIA_ERROR_RELEASE_DEADLOCK, R.string.media_error_release_deadlock);
    }

    private MediaPlayer mMediaPlayer;
    private final SurfaceHolder mSurfaceHolder;

    public NativePlayer(EventBus eventBus, PlaybackTimelineUpdater timelineUpdater,
            Context context, SurfaceHolder surfaceHolder) {
        super(eventBus, timelineUpdater, context);
        mSurfaceHolder = surfaceHolder;
    }

    /**
     * The old player is fully released before a new one is made, and the listeners are attached to
     * the new instance, so all callbacks below come from the current player.
     */
    private void createMediaPlayer() {
        if (mMediaPlayer != null) {
            stopAndRelease();
            // Looper.myLooper is null on plain threads, so the pause runs only on a looper thread
            // other than the main one; an interrupt is logged and the new player is created
            // anyway.
            if ((Looper.myLooper() != null)
                    && (Looper.myLooper() != Looper.getMainLooper())) {
                // not-on-main thread
                try {
                    Thread.sleep(Config.NativePlayer.WAIT_BEFORE_PLAYER_CHANGE_MS);
                } catch (InterruptedException e) {
                    Log.w(TAG, "Pause before release", e);
                }
            }
        }

        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);

        Log.d(TAG, "Native media player is initialized.");
    }

    @Override
    protected boolean isStreamSupported() {
        Stream.StreamProtocol protocol = getStreamProtocol();
        return isBaseAndroidProtocol(protocol) || isHlsSupported(protocol);
    }

    private boolean isBaseAndroidProtocol(final Stream.StreamProtocol protocol) {
        return protocol == Stream.StreamProtocol.FILE || protocol == Stream.StreamProtocol.HTTP
                || protocol == Stream.StreamProtocol.RTSP;
    }

    /**
     * HLS counts as supported only from API level 11.
     */
    private boolean isHlsSupported(final Stream.StreamProtocol protocol) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && protocol == Stream.StreamProtocol.HLS;
    }

    @Override
    public void open(DataSource dataSource) {
        // The base class handles the source first; the native player is then rebuilt, so each open
        // starts from a fresh MediaPlayer.
        super.open(dataSource);

        createMediaPlayer();
        setDataSource(dataSource);
        mMediaPlayer.setDisplay(mSurfaceHolder);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // prepareAsync returns at once; playback starts later from onPrepared.
        mMediaPlayer.prepareAsync();
    }

    /**
     * setDataSource declares no checked exception, so the IOException is wrapped in
     * PlayerException and propagates out of open.
     */
    private void setDataSource(DataSource dataSource) {
        try {
            mMediaPlayer.setDataSource(dataSource.getStream().getUrl());
        } catch (IOException e) {
            throw new PlayerException(e);
        }
    }

    @Override
    public void play() {
        Log.d(TAG, "play");

        PlaybackState playbackState = getPlaybackState();
        // isPrepared covers PREPARED through COMPLETED, so play is ignored only while IDLE,
        // PREPARING or ERROR.
        if (!playbackState.isPrepared()) {
            Log.w(TAG, "Cannot play, player is not prepared yet.");
            return;
        }

        // The offset is applied only when not resuming from PAUSED and when it is not negative;
        // for example, a start position of 30000 after prepare seeks to 30000 ms before start,
        // while a resume keeps the current position.
        final int startPosition = getStartPosition();
        if (!playbackState.isPaused() && startPosition >= 0) {
            Log.i(TAG, "Playing from offset: "
                    + PlayerUtils.toTime(startPosition));
            mediaSeekTo(startPosition);
        }

        mMediaPlayer.start();
        // The state becomes PLAYING even if a seek was just issued; onSeekComplete later
        // recomputes it from isPlaying.
        setPlaybackState(PlaybackState.PLAYING);
        fireEvent(new PlayerEvent.Play());
    }

    @Override
    public void pause() {
        Log.d(TAG, "pause");

        // There is no state check here, unlike play and seekTo; PAUSED is set right after the
        // native pause.
        mMediaPlayer.pause();
        setPlaybackState(PlaybackState.PAUSED);
        fireEvent(new PlayerEvent.Paused());
    }

    @Override
    public void release() {
        super.release();
        stopAndRelease();
    }

    /**
     * Each native call has its own try block, so a failure in reset or setDisplay still lets
     * release run, and the field is cleared afterwards.
     */
    private void stopAndRelease() {
        if (mMediaPlayer != null) {
            try {
                // mMediaPlayer can be preparing...
                if (!getPlaybackState().isPreparing()) {
                    // Reset is skipped while PREPARING; setDisplay and release still run in that
                    // state.
                    mMediaPlayer.reset();
                }
            } catch (Exception e) {
                Log.e(TAG, "Reset native player before release", e);
            }

            try {
                mMediaPlayer.setDisplay(null);
            } catch (Exception e) {
                Log.e(TAG, "Reset native player display", e);
            }

            try {
                mMediaPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, "Release native player", e);
            }
            mMediaPlayer = null;
        }
    }

    @Override
    public void seekTo(int pos) {
        Log.d(TAG, "seekTo: " + pos);

        // Checks run in this order: not prepared, then negative position; both are logged and the
        // call is dropped.
        if (!getPlaybackState().isPrepared()) {
            Log.w(TAG, "Cannot seekTo, player is not prepared yet.");
            return;
        }

        if (pos < 0) {
            Log.w(TAG, "Cannot seekTo to wrong position: " + pos);
            return;
        }

        // After COMPLETED the position is stored in the timeline first, then open rebuilds and
        // re-prepares the native player for the same source.
        if (getPlaybackState().isCompleted()) {
            Log.w(TAG, "Seek after complete, need re-open video with new position.");
            getPlaybackTimeline().setPosition(pos);
            open(getDataSource());
        } else {
            mediaSeekTo(pos);
            // start runs after every seek, so a seek made while paused also resumes playback.
            mMediaPlayer.start();
        }
    }

    private void mediaSeekTo(int pos) {
        // The workaround runs before the state changes to SEEKING, because it needs the current
        // PAUSED state to decide.
        seekRtspWorkaround();

        setPlaybackState(PlaybackState.SEEKING);
        mMediaPlayer.seekTo(pos);
    }

    private void seekRtspWorkaround() {
        // Starts a paused RTSP stream before seeking.
        if (getPlaybackState().isPaused()
                && getStreamProtocol() == Stream.StreamProtocol.RTSP) {
            mMediaPlayer.start();
        }
    }

    @Override
    public int getPosition() {
        // Both getters query the native player directly, so they need a live MediaPlayer between
        // open and release.
        int position = mMediaPlayer.getCurrentPosition();
        Log.d(TAG, "getPosition: " + position);
        return position;
    }

    @Override
    public int getDuration() {
        int duration = mMediaPlayer.getDuration();
        Log.d(TAG, "getDuration: " + duration);
        return duration;
    }

    @Override
    public int getBufferedPercent() {
        return getPlaybackTimeline().getBufferedPercent();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d(TAG, "Event.Prepared");

        // The order matters: the state must be PREPARED before play, which returns early unless
        // isPrepared is true.
        setPlaybackState(PlaybackState.PREPARED);
        fireEvent(new PlayerEvent.Prepared());
        setDefaultVolume();
        play();
    }

    private void setDefaultVolume() {
        try {
            mMediaPlayer.setVolume(1.0f, 1.0f);
        } catch (Exception e) {
            Log.e(TAG, "Cannot set default max player volume", e);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Log.d(TAG, "Event.VideoSizeChanged: [" + width + "x" + height + "]");
        fireEvent(new PlayerEvent.VideoSizeChanged(width, height));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "Event.Complete");
        setPlaybackState(PlaybackState.COMPLETED);
        fireEvent(new PlayerEvent.Complete());
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        Log.d(TAG, "Event.Info: [what=" + what + ", extra=" + extra + "]");
        // BUFFERING_END restores PLAYING or PAUSED only if the state is still BUFFERING, so a
        // state set in between, such as SEEKING, is kept; returning false reports the info as not
        // handled.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlaybackState(PlaybackState.BUFFERING);
            fireEvent(new PlayerEvent.BufferingStart());
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (getPlaybackState().isBuffering()) {
                setPlaybackState(mMediaPlayer.isPlaying() ? PlaybackState.PLAYING : PlaybackState.PAUSED);
            }
            fireEvent(new PlayerEvent.BufferingEnd());
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        getPlaybackTimeline().setBufferedPercent(percent);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        Log.d(TAG, "Event.SeekComplete");
        // After a seek the state follows whether the native player is actually running, replacing
        // SEEKING.
        setPlaybackState(mMediaPlayer.isPlaying() ? PlaybackState.PLAYING : PlaybackState.PAUSED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d(TAG, "Event.Error: [what=" + what + ", extra=" + extra + "]");

        // Unknown codes get resource id 0; returning true tells MediaPlayer the error is handled,
        // so it does not go on to call onCompletion.
        int messageResId = ERROR_MESSAGES.get(what, 0);
        fireEvent(new PlayerEvent.Error(new PlayerException(what, extra, messageResId)));
        return true;
    }

    @Override
    protected void onError(final PlayerException error) {
        // The base handling runs first, then the state becomes ERROR, which the overlay maps to
        // its error layer.
        super.onError(error);
        setPlaybackState(PlaybackState.ERROR);
    }
}
