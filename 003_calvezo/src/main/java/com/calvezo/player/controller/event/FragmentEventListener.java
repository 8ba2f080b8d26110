/*
 * Listener contract for fragment events: Destroy implementers receive FragmentEvent.Destroy
 * through onEventMainThread from the event bus.
 */
package com.calvezo.player.controller.event;

import com.calvezo.player.core.event.EventListener;

public interface FragmentEventListener extends EventListener {

    /**
     * {@link FragmentEvent.Destroy}.
     */
    interface Destroy extends FragmentEventListener {
        void onEventMainThread(FragmentEvent.Destroy event);
    }
}
