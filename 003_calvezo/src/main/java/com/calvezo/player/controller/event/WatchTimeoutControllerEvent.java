/*
 * Posted when the part of a stream that may be watched without a subscription has been played.
 */
package com.calvezo.player.controller.event;

public abstract class WatchTimeoutControllerEvent {

    public static final class TimeoutExpired extends WatchTimeoutControllerEvent {
    }
}
