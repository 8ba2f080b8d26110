/*
 * Listener contracts for the player's input events.
 */
package com.calvezo.player.controller.event;

import com.calvezo.player.core.event.EventListener;

public interface ControllerEventListener extends EventListener {

    interface Tap extends ControllerEventListener {
        void onEventMainThread(ControllerEvent.Tap event);
    }

    interface DoubleTap extends ControllerEventListener {
        void onEventMainThread(ControllerEvent.DoubleTap event);
    }

    interface ZoomAction extends ControllerEventListener {
        void onEventMainThread(ControllerEvent.ZoomAction event);
    }
}
