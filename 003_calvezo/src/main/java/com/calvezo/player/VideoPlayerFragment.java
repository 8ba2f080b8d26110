/*
 * Fragment that hosts one video player and exposes open, play, pause, stop, volume, seek, quality
 * and device changes to its host. onCreateView builds the player view and overlay controller, and
 * onActivityCreated adds the player factory and the buffering, hotkey and watch-timeout
 * controllers. Opening saves the data source and output device, then either waits for the view's
 * surface and retries, or creates a fresh player and overlay and opens the source. Playback
 * commands go through checkPlayerState and throw IllegalPlayerStateException until both a player
 * and a data source exist. All parts talk through the event bus inherited from BaseFragment.
 */
package com.calvezo.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calvezo.player.controller.BufferingController;
import com.calvezo.player.controller.Controller;
import com.calvezo.player.controller.HotkeyController;
import com.calvezo.player.controller.WatchTimeoutController;
import com.calvezo.player.controller.event.FragmentEvent;
import com.calvezo.player.controller.factory.ControllerFactory;
import com.calvezo.player.controller.factory.OverlayControllerFactory;
import com.calvezo.player.controller.overlay.event.OverlayControllerEvent;
import com.calvezo.player.core.PlaybackState;
import com.calvezo.player.core.PlaybackTimeline;
import com.calvezo.player.core.PlaybackTimelineUpdater;
import com.calvezo.player.core.Player;
import com.calvezo.player.core.device.LocalOutputDevice;
import com.calvezo.player.core.device.OutputDevice;
import com.calvezo.player.core.factory.NativePlayerFactory;
import com.calvezo.player.core.factory.PlayerFactory;
import com.calvezo.player.core.view.PlayerRelativeView;
import com.calvezo.player.core.view.PlayerView;
import com.calvezo.player.exception.IllegalPlayerStateException;
import com.calvezo.player.source.DataSource;
import com.calvezo.player.source.QualityDataSource;
import com.calvezo.player.source.Stream;
import com.calvezo.util.Log;

import java.util.LinkedList;
import java.util.List;

public class VideoPlayerFragment extends BaseFragment {
    /* Log tag */
    private static final String TAG = Log.makeLogTag(VideoPlayerFragment.class);

    /* List of registered controller */
    private final List<Controller> mControllerList = new LinkedList<Controller>();

    /* Player view instance */
    private PlayerView mPlayerView;
    /* Overlay view instance */
    private Controller mOverlayController;

    /* Overlay controller factory */
    private ControllerFactory mOverlayControllerFactory;
    /* Player factory */
    private PlayerFactory mPlayerFactory;

    /* Data source of this player */
    private DataSource mCurrentDataSource;
    /* Output device */
    private OutputDevice mCurrentOutputDevice;
    /* Player instance */
    private Player mPlayer;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initialize controller
        destroyControllers();
        final PlaybackTimelineUpdater timelineUpdater = new PlaybackTimelineUpdater(getEventBus());
        // onCreateView runs before onActivityCreated, so mPlayerView is already set when the
        // factory and buffering controller receive it.
        mPlayerFactory = new NativePlayerFactory(this, mPlayerView, getEventBus(), timelineUpdater);

        registerController(new BufferingController(getActivity(), mPlayerView, getEventBus()));
        // mKeyPressReceiver was just created by super.onActivityCreated, so the hotkey controller
        // gets a live receiver.
        registerController(new HotkeyController(this, getEventBus(), mKeyPressReceiver));
        registerController(new WatchTimeoutController(this, getEventBus()));
    }

    /**
     * Register the listener.
     *
     * @param controller controller instance.
     */
    protected void registerController(final Controller controller) {
        // Controllers are kept only so destroyControllers can destroy them.
        mControllerList.add(controller);
    }

    /**
     * Sends destroy event to all registered controller and removes all references.
     */
    private void destroyControllers() {
        for(Controller controller : mControllerList) {
            // Controllers are destroyed in registration order, then the list is emptied so a
            // second call does nothing.
            controller.destroy();
        }
        mControllerList.clear();
    }

    @Override
    public void onDestroy() {
        // Stop the playback before we destroy the activity
        // This way we ensure that if the activity only gets paused,
        // the playback continues even if the activity is currently not
        // visible, i.e. in the background.
        getEventBus().post(new FragmentEvent.Destroy());
        try {
            // isReady guards stopPlayback, so the exception is not expected here and is only
            // logged, not rethrown.
            if (isReady()) {
                stopPlayback();
            }
        } catch (IllegalPlayerStateException e) {
            Log.wtf(TAG, e);
        }
        destroyControllers();
        mPlayerFactory = null;
        mCurrentDataSource = null;
        mCurrentOutputDevice = null;
        // super runs last, so BaseFragment tears down receivers and the bus only after the
        // controllers are destroyed.
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and the overlay factory share the fragment's bus, and a first overlay
        // controller exists before any stream is opened.
        mPlayerView = new PlayerRelativeView(getActivity(), getEventBus());
        final ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((RelativeLayout) mPlayerView).setLayoutParams(params);

        mOverlayControllerFactory = new OverlayControllerFactory(this, mPlayerView, getEventBus());
        mOverlayController = mOverlayControllerFactory.createController();

        return mPlayerView.getView();
    }

    @Override
    public void onDestroyView() {
        if(mOverlayController != null) {
            // The overlay is destroyed before the view it sits on.
            mOverlayController.destroy();
        }
        mOverlayController = null;
        mOverlayControllerFactory = null;
        if(mPlayerView != null) {
            mPlayerView.destroy();
        }
        mPlayerView = null;
        super.onDestroyView();
    }

    /**
     * Open stream using current data source.
     */
    public void open() {
        // Reopens the last saved data source; without one it only logs.
        if (mCurrentDataSource == null) {
            Log.w(TAG, "Cannot resume, data source not found.");
        } else {
            open(mCurrentDataSource);
        }
    }

    /**
     * Open new data source
     *
     * @param dataSource used to create player.
     */
    public void open(final DataSource dataSource) {
        // A LocalOutputDevice is made once and kept, so later opens reuse it until changeDevice
        // replaces it.
        if (mCurrentOutputDevice == null) {
            mCurrentOutputDevice = new LocalOutputDevice();
        }
        open(dataSource, mCurrentOutputDevice);
    }

    /**
     * Open new data source using output device
     *
     * @param dataSource to use data source.
     * @param device to use output device.
     */
    public void open(final DataSource dataSource, final OutputDevice device) {
        // save parameters
        mCurrentDataSource = dataSource;
        // Saved before any waiting, so the deferred retry and later open() calls see the newest
        // source and device.
        mCurrentOutputDevice = device;

        // Clears any pending surface callback, so only the most recent open request is retried.
        mPlayerView.setOnSurfaceCreated(null);

        if(!mPlayerView.isSurfaceCreated()) {
            // wait for surface, then open player && controller.
            mPlayerView.setOnSurfaceCreated(new Runnable() {
                @Override
                public void run() {
                    // Runs once the surface exists and calls this method again, which then takes
                    // the else branch.
                    open(dataSource, device);
                }
            });
            Log.w(TAG, "Surface is no ready yet, wait for surface...");
        } else {
            // Each open builds a new player and a new overlay controller from the factories,
            // replacing the held references.
            mPlayer = mPlayerFactory.createPlayer();
            if (mOverlayController != null) {
                mOverlayController.destroy();
            }
            mOverlayController = mOverlayControllerFactory.createController();
            mPlayer.open(dataSource);
        }
    }

    /**
     * Change data source, preserve current stream settings.
     *
     * @param device to use.
     */
    public void changeDevice(final OutputDevice device) {
        // With no data source yet, the device is only stored and used by the next open.
        mCurrentOutputDevice = device;
        if (mCurrentDataSource != null) {
            open(mCurrentDataSource, mCurrentOutputDevice);
        }
    }

    /**
     * Change data source, preserve current stream settings.
     *
     * @param quality to set.
     */
    public void changeQuality(final Stream.StreamQuality quality) {
        // Only a QualityDataSource supports quality; any other source just logs.
        if (mCurrentDataSource == null || !(mCurrentDataSource instanceof QualityDataSource)) {
            Log.w(TAG, "Cannot change stream, data source not found or quality not supported.");
        } else {
            Log.i(TAG, "Change quality to: " + quality);
            final QualityDataSource qualityDataSource = (QualityDataSource) mCurrentDataSource;
            // The overlay is told about the new quality before the source is changed and reopened
            // through open().
            getEventBus().post(new OverlayControllerEvent.QualityChanged(quality));
            qualityDataSource.setQuality(quality);
            open();
        }
    }

    /**
     * Returns current data source.
     *
     * @return Current data source. Can be null
     */
    public DataSource getDataSource() {
        return mCurrentDataSource;
    }

    /**
     * Returns true, if player ready for use
     *
     * @return true, or false
     */
    public boolean isReady() {
        // Both must be set: a data source with no player yet, e.g. while waiting for the surface,
        // is not ready.
        return mPlayer != null && mCurrentDataSource != null;
    }

    /**
     * Checks for isReady() or throws IllegalPlayerStateException.
     *
     * @throws com.calvezo.player.exception.IllegalPlayerStateException if player not ready for action.
     */
    private void checkPlayerState() throws IllegalPlayerStateException {
        if (!isReady()) {
            throw new IllegalPlayerStateException("Player not ready for actions.");
        }
    }

    /**
     * Play stream, if possible. Throws {@link com.calvezo.player.exception.IllegalPlayerStateException} if player not ready.
     */
    public void play() throws IllegalPlayerStateException {
        checkPlayerState();
        // After the readiness check, buffering or playing does nothing, IDLE reopens the source
        // through open(), an unprepared state only warns, and only a prepared stream reaches
        // mPlayer.play().
        if (mCurrentDataSource == null) {
            Log.w(TAG, "No data source to play.");
        } else if (getPlaybackState().isBuffering()) {
            Log.d(TAG, "Current stream is buffering, skip play.");
        } else if (getPlaybackState().isPlaying()) {
            Log.d(TAG, "Current stream already playing, skip play.");
        } else if (getPlaybackState().isIdle()) {
            // first open
            open();
        } else if (!getPlaybackState().isPrepared()) {
            Log.w(TAG, "Cannot play not prepared stream.");
        } else {
            mPlayer.play();
        }
    }

    /**
     * Pause stream, if possible. Throws {@link com.calvezo.player.exception.IllegalPlayerStateException} if player not ready.
     */
    public void pause() throws IllegalPlayerStateException {
        checkPlayerState();
        // A stream still preparing is released, and a live stream is released rather than paused;
        // only other streams that canPause are paused in place.
        if (getPlaybackState().isPreparing()) {
            stopPlayback();
        } else if (mCurrentDataSource != null && mCurrentDataSource.isLive()) {
            stopPlayback();
        } else if (getPlaybackState().canPause()) {
            mPlayer.pause();
        } else {
            Log.w(TAG, "Cannot pause, not playing stream.");
        }
    }

    /**
     * Toggle between play/pause stream, if possible. Throws {@link com.calvezo.player.exception.IllegalPlayerStateException} if player not
     * ready.
     */
    public void togglePlayPause() throws IllegalPlayerStateException {
        // When not ready, getPlaybackState reports IDLE, so this goes to play(), whose check then
        // throws IllegalPlayerStateException.
        if (getPlaybackState().isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Stop playback, if possible. Throws {@link com.calvezo.player.exception.IllegalPlayerStateException} if player not ready.
     */
    public void stopPlayback() throws IllegalPlayerStateException {
        checkPlayerState();
        // Release is skipped when the player is already IDLE; the player reference is kept, so
        // isReady stays true, and a later play() that sees IDLE reopens through open().
        if (mPlayer.getPlaybackState() != PlaybackState.IDLE) {
            // stopping playback
            mPlayer.release();
        }
    }

    /**
     * Set multimedia volume as a percents. Throws {@link com.calvezo.player.exception.IllegalPlayerStateException} if player not ready.
     *
     * @param percent
     *            Desired volume in percent
     */
    public void setVolume(final int percent) throws IllegalPlayerStateException {
        checkPlayerState();
        // The percent is passed to the player unchanged.
        mPlayer.setVolume(percent);
    }

    /**
     * Return multimedia volume. Throws {@link com.calvezo.player.exception.IllegalPlayerStateException} if player not ready.
     *
     * @return Current volume in percent
     */
    public int getVolume() throws IllegalPlayerStateException {
        checkPlayerState();
        return mPlayer.getVolume();
    }

    /**
     * Toggle volume mute/unmute. Throws {@link com.calvezo.player.exception.IllegalPlayerStateException} if player not ready.
     */
    public void muteVolume() throws IllegalPlayerStateException {
        checkPlayerState();
        mPlayer.muteVolume();
    }

    /**
     * Seek a mediafile. Note that some files may not be seekable (e.g. live stream or almost finished stream). Throws {@link com.calvezo.player.exception.IllegalPlayerStateException} if player not ready.
     *
     * @param positionInMilliSeconds
     *            Position to seek, in milliseconds
     */
    public void seekTo(final int positionInMilliSeconds) throws IllegalPlayerStateException {
        checkPlayerState();
        // The position in milliseconds is passed through, and whether the stream can seek is left
        // to the player.
        mPlayer.seekTo(positionInMilliSeconds);
    }

    /**
     * Returns the current playback timeline.
     */
    public PlaybackTimeline getPlaybackTimeline() {
        // When not ready, a new empty timeline is returned, so callers never get null.
        return isReady() ? mPlayer.getPlaybackTimeline() : new PlaybackTimeline();
    }

    /**
     * Set usability of fullscreen/windowed mode.
     *
     * @param allow fullscreen/windowed mode.
     */
    public void setFullscreen (boolean allow) {
        // The view-backed methods do nothing or return false once onDestroyView has cleared
        // mPlayerView.
        if(mPlayerView != null) {
            mPlayerView.setFullscreen(allow);
        }
    }

    /**
     * Returns fullscreen/windowed mode flag.
     *
     * @return fullscreen/windowed mode flag.
     */
    public boolean isFullscreen() {
        return mPlayerView != null && mPlayerView.isFullscreen();
    }

    /**
     * Returns true, if underlying surface created.
     */
    public boolean isSurfaceCreated() {
        return mPlayerView != null && mPlayerView.isSurfaceCreated();
    }

    /**
     * Returns the current player playback state
     *
     * @return {@link PlaybackState}
     */
    public PlaybackState getPlaybackState() {
        // Not ready reads as IDLE, so callers can query the state without catching the exception.
        return isReady() ? mPlayer.getPlaybackState() : PlaybackState.IDLE;
    }
}
