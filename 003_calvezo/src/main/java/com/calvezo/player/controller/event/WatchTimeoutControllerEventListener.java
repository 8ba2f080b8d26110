/*
 * Listener contract for the watch timeout.
 */
package com.calvezo.player.controller.event;

import com.calvezo.player.core.event.EventListener;

public interface WatchTimeoutControllerEventListener extends EventListener {

    interface TimeoutExpired extends WatchTimeoutControllerEventListener {
        void onEventMainThread(WatchTimeoutControllerEvent.TimeoutExpired event);
    }
}
