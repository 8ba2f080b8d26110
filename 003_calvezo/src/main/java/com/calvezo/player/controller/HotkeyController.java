/*
 * Keys of the player: play/pause, volume up and down in steps (the volume keys are taken from the
 * system while this controller lives), mute, rewind by ten seconds and stop. Key events arrive on
 * the player's bus from its key-press receiver and media-button receiver.
 */
package com.calvezo.player.controller;

import com.calvezo.player.Config;
import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.exception.IllegalPlayerStateException;
import com.calvezo.player.receiver.KeyPressReceiver;
import com.calvezo.player.receiver.event.ReceiverEvent;
import com.calvezo.player.receiver.event.ReceiverEventListener;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

public class HotkeyController implements Controller, ReceiverEventListener.PlayPauseKeyPress,
        ReceiverEventListener.VolumeUpKeyPress, ReceiverEventListener.VolumeDownKeyPress,
        ReceiverEventListener.MuteKeyPress, ReceiverEventListener.RewindKeyPress,
        ReceiverEventListener.CloseKeyPress {

    private static final String TAG = Log.makeLogTag(HotkeyController.class);

    private final VideoPlayerFragment mFragment;
    private final EventBus mEventBus;
    private final KeyPressReceiver mKeyPressReceiver;

    public HotkeyController(VideoPlayerFragment fragment, EventBus eventBus, KeyPressReceiver keyPressReceiver) {
        mFragment = fragment;
        mEventBus = eventBus;
        mKeyPressReceiver = keyPressReceiver;
        if (mKeyPressReceiver != null) {
            mKeyPressReceiver.setIgnoreChangeVolumeByKeys(true);
        }
        mEventBus.register(this);
    }

    @Override
    public void destroy() {
        mEventBus.unregister(this);
        if (mKeyPressReceiver != null) {
            mKeyPressReceiver.setIgnoreChangeVolumeByKeys(false);
        }
    }

    @Override
    public void onEventMainThread(ReceiverEvent.PlayPauseKeyPress event) {
        try {
            mFragment.togglePlayPause();
        } catch (IllegalPlayerStateException e) {
            Log.w(TAG, "Play/pause key while not ready", e);
        }
    }

    @Override
    public void onEventMainThread(ReceiverEvent.VolumeUpKeyPress event) {
        changeVolume(Config.Hotkey.VOLUME_STEP_PERCENT);
    }

    @Override
    public void onEventMainThread(ReceiverEvent.VolumeDownKeyPress event) {
        changeVolume(-Config.Hotkey.VOLUME_STEP_PERCENT);
    }

    private void changeVolume(int delta) {
        try {
            mFragment.setVolume(Math.min(Math.max(mFragment.getVolume() + delta, 0), 100));
        } catch (IllegalPlayerStateException e) {
            Log.w(TAG, "Volume key while not ready", e);
        }
    }

    @Override
    public void onEventMainThread(ReceiverEvent.MuteKeyPress event) {
        try {
            mFragment.muteVolume();
        } catch (IllegalPlayerStateException e) {
            Log.w(TAG, "Mute key while not ready", e);
        }
    }

    @Override
    public void onEventMainThread(ReceiverEvent.RewindKeyPress event) {
        try {
            int position = mFragment.getPlaybackTimeline().getPosition();
            mFragment.seekTo(Math.max(position - Config.Hotkey.REWIND_STEP_MS, 0));
        } catch (IllegalPlayerStateException e) {
            Log.w(TAG, "Rewind key while not ready", e);
        }
    }

    @Override
    public void onEventMainThread(ReceiverEvent.CloseKeyPress event) {
        try {
            if (mFragment.isReady()) {
                mFragment.stopPlayback();
            }
        } catch (IllegalPlayerStateException e) {
            Log.w(TAG, "Stop key while not ready", e);
        }
    }
}
