/*
 * Defines two event markers without payload: one says RoboSpice requests are still running, the
 * other says all of them have finished.
 */
package com.calvezo.app.event;

public abstract class RobospiceEvent {

    /**
     * Event that describes that all RoboSpice tasks are finished.
     */
    public static final class AllRequestComplete extends RobospiceEvent {

    }

    /**
     * Event that describes that there are some RoboSpice tasks in progress.
     */
    public static final class RequestsInProgress extends RobospiceEvent {

    }

}
