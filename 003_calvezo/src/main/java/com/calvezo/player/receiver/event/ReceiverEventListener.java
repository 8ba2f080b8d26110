/*
 * Listener contracts for the receivers' events.
 */
package com.calvezo.player.receiver.event;

import com.calvezo.player.core.event.EventListener;

public interface ReceiverEventListener extends EventListener {

    interface KeyGuardGone extends ReceiverEventListener {
        void onEventMainThread(ReceiverEvent.KeyGuardGone event);
    }

    interface PlayPauseKeyPress extends ReceiverEventListener {
        void onEventMainThread(ReceiverEvent.PlayPauseKeyPress event);
    }

    interface VolumeUpKeyPress extends ReceiverEventListener {
        void onEventMainThread(ReceiverEvent.VolumeUpKeyPress event);
    }

    interface VolumeDownKeyPress extends ReceiverEventListener {
        void onEventMainThread(ReceiverEvent.VolumeDownKeyPress event);
    }

    interface MuteKeyPress extends ReceiverEventListener {
        void onEventMainThread(ReceiverEvent.MuteKeyPress event);
    }

    interface RewindKeyPress extends ReceiverEventListener {
        void onEventMainThread(ReceiverEvent.RewindKeyPress event);
    }

    interface CloseKeyPress extends ReceiverEventListener {
        void onEventMainThread(ReceiverEvent.CloseKeyPress event);
    }

    interface NetworkStateChanged extends ReceiverEventListener {
        void onEventMainThread(ReceiverEvent.NetworkStateChanged event);
    }
}
