/*
 * Events the player's receivers post: keys, volume, network, start/stop and unlock.
 */
package com.calvezo.player.receiver.event;

import android.view.KeyEvent;

public abstract class ReceiverEvent {

    /**
     * Base of the key events, carrying the key.
     */
    public abstract static class KeyEventHolder extends ReceiverEvent {
        private final KeyEvent mKeyEvent;

        protected KeyEventHolder(KeyEvent keyEvent) {
            mKeyEvent = keyEvent;
        }

        public KeyEvent getKeyEvent() {
            return mKeyEvent;
        }
    }

    public static final class KeyPress extends KeyEventHolder {
        public KeyPress(KeyEvent keyEvent) {
            super(keyEvent);
        }
    }

    public static final class CloseKeyPress extends KeyEventHolder {
        public CloseKeyPress(KeyEvent keyEvent) {
            super(keyEvent);
        }
    }

    public static final class VolumeUpKeyPress extends KeyEventHolder {
        public VolumeUpKeyPress(KeyEvent keyEvent) {
            super(keyEvent);
        }
    }

    public static final class VolumeDownKeyPress extends KeyEventHolder {
        public VolumeDownKeyPress(KeyEvent keyEvent) {
            super(keyEvent);
        }
    }

    public static final class PlayPauseKeyPress extends KeyEventHolder {
        public PlayPauseKeyPress(KeyEvent keyEvent) {
            super(keyEvent);
        }
    }

    public static final class RewindKeyPress extends KeyEventHolder {
        public RewindKeyPress(KeyEvent keyEvent) {
            super(keyEvent);
        }
    }

    public static final class MuteKeyPress extends KeyEventHolder {
        public MuteKeyPress(KeyEvent keyEvent) {
            super(keyEvent);
        }
    }

    public static final class RecordKeyPress extends KeyEventHolder {
        public RecordKeyPress(KeyEvent keyEvent) {
            super(keyEvent);
        }
    }

    /**
     * New music-stream volume in the stream's own steps.
     */
    public static final class VolumeChanged extends ReceiverEvent {
        private final int mVolume;

        public VolumeChanged(int volume) {
            mVolume = volume;
        }

        public int getVolume() {
            return mVolume;
        }
    }

    public static final class NetworkStateChanged extends ReceiverEvent {
        private final boolean mConnected;

        public NetworkStateChanged(boolean connected) {
            mConnected = connected;
        }

        public boolean isConnected() {
            return mConnected;
        }
    }

    public static final class OnStart extends ReceiverEvent {
    }

    public static final class OnStop extends ReceiverEvent {
    }

    public static final class KeyGuardGone extends ReceiverEvent {
    }
}
