/*
 * Declares the listener for the error-retry click event, one callback per event type.
 */
package com.calvezo.app.event;

public interface ClickEventListener extends EventListener {

    /**
     * Called when user clicks "Retry" button after error.
     */
    interface ErrorRetryClick extends ClickEventListener {
        void onEventMainThread(ClickEvent.ErrorRetryClick event);
    }

}
