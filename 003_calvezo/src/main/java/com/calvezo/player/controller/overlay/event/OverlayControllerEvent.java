/*
 * Events of the overlay: fullscreen and quality changes, the layer shown and a request to close
 * the controls.
 */
package com.calvezo.player.controller.overlay.event;

import com.calvezo.player.controller.overlay.Layer;
import com.calvezo.player.source.Stream;

public abstract class OverlayControllerEvent {

    public static final class FullscreenChanged extends OverlayControllerEvent {
        private final boolean mFullscreen;

        public FullscreenChanged(boolean fullscreen) {
            mFullscreen = fullscreen;
        }

        public boolean isFullscreen() {
            return mFullscreen;
        }
    }

    public static final class QualityChanged extends OverlayControllerEvent {
        private final Stream.StreamQuality mQuality;

        public QualityChanged(Stream.StreamQuality quality) {
            mQuality = quality;
        }

        public Stream.StreamQuality getQuality() {
            return mQuality;
        }
    }

    public static final class LayerChanged extends OverlayControllerEvent {
        private final Layer mLayer;

        public LayerChanged(Layer layer) {
            mLayer = layer;
        }

        public Layer getLayer() {
            return mLayer;
        }
    }

    public static final class Close extends OverlayControllerEvent {
    }
}
