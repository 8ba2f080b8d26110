/*
 * Defines the marker event that is posted when the user retries after an error.
 */
package com.calvezo.app.event;

public abstract class ClickEvent {

    /**
     * Error retry click event.
     */
    public static final class ErrorRetryClick extends ClickEvent {

    }

}
