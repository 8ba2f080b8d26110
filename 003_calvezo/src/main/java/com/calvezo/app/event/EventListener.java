/*
 * Is the root of the app's listener interfaces and adds a catch-all callback for any event object.
 */
package com.calvezo.app.event;

/**
 * Main application events.
 */
public interface EventListener {

    /**
     * Event with single argument.
     */
    interface Event extends EventListener {

        void onEventMainThread(Object event);

    }

}
