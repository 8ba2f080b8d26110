/*
 * Pauses and resumes a VideoPlayerFragment in step with the fragment's start and stop, the lock
 * screen, and the playback surface's lifecycle. When playback is suspended, the current state is
 * saved as pending. Resuming consumes that state only once the player is ready and the surface
 * exists, replaying playback only if it was playing before. A started flag prevents double
 * activation from onStart and the KeyGuardGone event.
 */
package com.calvezo.player.receiver;

import android.support.v4.app.Fragment;

import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.core.PlaybackState;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.core.event.PlayerEventListener;
import com.calvezo.player.exception.IllegalPlayerStateException;
import com.calvezo.player.receiver.event.ReceiverEvent;
import com.calvezo.player.receiver.event.ReceiverEventListener;
import com.calvezo.util.AndroidUtils;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

public final class StartStopReceiver implements PlayerEventListener.SurfaceCreated,
        PlayerEventListener.SurfaceDestroyed, ReceiverEventListener.KeyGuardGone {

    private static final String TAG = Log.makeLogTag(StartStopReceiver.class);

    private final VideoPlayerFragment mPlayerFragment;

    /**
     * Holds the state saved at the first suspension, until resumePlayer consumes it. A null value
     * means there is nothing to restore.
     */
    private PlaybackState mPendingPlaybackState;
    private boolean mStarted = false;

    private final EventBus mEventBus;

    public StartStopReceiver(Fragment playerFragment, EventBus eventBus) {
        mPlayerFragment = (VideoPlayerFragment) playerFragment;
        mEventBus = eventBus;
    }

    public void onStart() {
        // While the lock screen is showing, activation is deferred to the KeyGuardGone handler
        // below.
        if (!mStarted && !AndroidUtils.isLockScreenPresented(mPlayerFragment.getActivity())) {
            activatePlayer();
        }
    }

    public void onStop() {
        if (mStarted) {
            deactivatePlayer();
        }
    }

    private void activatePlayer() {
        mStarted = true;
        if (mEventBus != null) {
            mEventBus.post(new ReceiverEvent.OnStart());
        }
        resumePlayer();
    }

    private void deactivatePlayer() {
        mStarted = false;
        if (mEventBus != null) {
            mEventBus.post(new ReceiverEvent.OnStop());
        }
        stopPlayer(false);
    }

    private void resumePlayer() {
        // If the player or surface is not ready, the pending state is kept for the later
        // SurfaceCreated event.
        if (isPending() && mPlayerFragment.isReady() && mPlayerFragment.isSurfaceCreated()) {
            PlaybackState pendingState = takePendingState();
            try {
                // Any state outside both groups is consumed and dropped without action.
                if ((pendingState == PlaybackState.PAUSED) || (pendingState == PlaybackState.COMPLETED)) {
                    Log.v(TAG, "Player in paused state before, skip.");
                } else if ((pendingState == PlaybackState.PREPARING) || (pendingState == PlaybackState.PLAYING)
                        || (pendingState == PlaybackState.BUFFERING) || (pendingState == PlaybackState.SEEKING)) {
                    // After a full stop the player is no longer prepared, so it must be reopened
                    // instead of played.
                    if (mPlayerFragment.getPlaybackState().isPrepared()) {
                        mPlayerFragment.play();
                    } else {
                        mPlayerFragment.open();
                    }
                }
            } catch (IllegalPlayerStateException e) {
                Log.wtf(e);
            }
        }
    }

    private void stopPlayer(boolean force) {
        PlaybackState currentState = mPlayerFragment.getPlaybackState();
        // Idle or error states are neither saved nor acted on, so no pending state is recorded for
        // them.
        if (mPlayerFragment.isReady() && !currentState.isIdle() && !currentState.isError()) {
            applyPending(currentState);
            try {
                // Forced when the surface is destroyed, since playback cannot continue without it.
                // For example, playing then onStop saves PLAYING and pauses. Losing the surface
                // then stops playback, and PLAYING stays pending. After a restart the player
                // reopens.
                if (force) {
                    mPlayerFragment.stopPlayback();
                } else if (currentState.isInactive()) { // if paused or inactive do nothing
                    Log.v(TAG, "Player already paused or inactive.");
                } else if (currentState.canPause()) {
                    mPlayerFragment.pause();
                } else { // otherwise full stop and release
                    Log.w(TAG, "Player cannot be paused, stop and release it.");
                    mPlayerFragment.stopPlayback();
                }
            } catch (IllegalPlayerStateException e) {
                Log.wtf(e);
            }
        }
    }

    /**
     * Activates the player once the lock screen is gone, if it is not started yet
     * and the fragment is resumed.
     */
    @Override
    public void onEventMainThread(ReceiverEvent.KeyGuardGone event) {
        if (!mStarted && mPlayerFragment.isResumed()) {
            activatePlayer();
        }
    }

    @Override
    public void onEvent(PlayerEvent.SurfaceCreated event) {
        resumePlayer();
    }

    @Override
    public void onEvent(PlayerEvent.SurfaceDestroyed event) {
        stopPlayer(true);
    }

    private void applyPending(PlaybackState newState) {
        // The first saved state wins, so a later paused state cannot overwrite the PLAYING
        // captured before it.
        if (mPendingPlaybackState != null) {
            Log.v(TAG, "Apply pending state skipped.");
        } else {
            Log.v(TAG, "Apply pending state: " + newState);
            mPendingPlaybackState = newState;
        }
    }

    /**
     * Reading clears the pending state, so each saved state is restored at most once.
     */
    private PlaybackState takePendingState() {
        PlaybackState state = mPendingPlaybackState;
        mPendingPlaybackState = null;
        return state;
    }

    private boolean isPending() {
        return mPendingPlaybackState != null;
    }

}
