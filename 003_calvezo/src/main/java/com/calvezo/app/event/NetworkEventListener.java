/*
 * Declares the listener that receives NetworkStateChanged events through a typed main-thread
 * callback.
 */
package com.calvezo.app.event;

public interface NetworkEventListener extends EventListener {

    /**
     * Network state change event listener.
     */
    interface NetworkStateChanged extends NetworkEventListener {
        void onEventMainThread(NetworkEvent.NetworkStateChanged event);
    }

}
