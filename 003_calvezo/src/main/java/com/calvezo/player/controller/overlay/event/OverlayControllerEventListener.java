/*
 * Listener contracts for the overlay's events.
 */
package com.calvezo.player.controller.overlay.event;

import com.calvezo.player.core.event.EventListener;

public interface OverlayControllerEventListener extends EventListener {

    interface FullscreenChanged extends OverlayControllerEventListener {
        void onEventMainThread(OverlayControllerEvent.FullscreenChanged event);
    }

    interface QualityChanged extends OverlayControllerEventListener {
        void onEventMainThread(OverlayControllerEvent.QualityChanged event);
    }

    interface Close extends OverlayControllerEventListener {
        void onEventMainThread(OverlayControllerEvent.Close event);
    }
}
