/*
 * Listener contracts for the player's events, one interface an event.
 */
package com.calvezo.player.core.event;

public interface PlayerEventListener extends EventListener {

    interface Open extends PlayerEventListener {
        void onEventMainThread(PlayerEvent.Open event);
    }

    /**
     * Delivered on the posting thread; views post their changes to the UI thread themselves.
     */
    interface StateChanged extends PlayerEventListener {
        void onEvent(PlayerEvent.StateChanged event);
    }

    interface SurfaceCreated extends PlayerEventListener {
        void onEvent(PlayerEvent.SurfaceCreated event);
    }

    interface SurfaceDestroyed extends PlayerEventListener {
        void onEvent(PlayerEvent.SurfaceDestroyed event);
    }

    interface VideoSizeChanged extends PlayerEventListener {
        void onEventMainThread(PlayerEvent.VideoSizeChanged event);
    }

    interface TimelineChanged extends PlayerEventListener {
        void onEventMainThread(PlayerEvent.TimelineChanged event);
    }

    interface Error extends PlayerEventListener {
        void onEventMainThread(PlayerEvent.Error event);
    }
}
