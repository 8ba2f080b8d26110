/*
 * Event types for fragment lifecycle notices on the bus; Destroy carries no data.
 */
package com.calvezo.player.controller.event;

public abstract class FragmentEvent {

    /**
     * {@link FragmentEventListener.Destroy}.
     */
    public static final class Destroy extends FragmentEvent {
    }
}
