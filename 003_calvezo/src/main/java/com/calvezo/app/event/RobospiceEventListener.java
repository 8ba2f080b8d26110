/*
 * Declares separate listeners for the two RoboSpice progress events, so a receiver can subscribe
 * to either one alone through a typed main-thread callback.
 */
package com.calvezo.app.event;

public interface RobospiceEventListener extends EventListener {

    /**
     * There are some requests in progress.
     */
    interface RequestsInProgress extends RobospiceEventListener {
        void onEventMainThread(RobospiceEvent.RequestsInProgress event);
    }

    /**
     * All Robospice requests are finished.
     */
    interface AllRequestComplete extends RobospiceEventListener {
        void onEventMainThread(RobospiceEvent.AllRequestComplete event);
    }

}
