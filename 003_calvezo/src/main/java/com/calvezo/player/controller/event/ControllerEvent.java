/*
 * Events of the player's input: zoom keys, taps, system bars and window focus.
 */
package com.calvezo.player.controller.event;

public abstract class ControllerEvent {

    /**
     * Zoom in (true) asks for fullscreen, zoom out (false) for the window.
     */
    public static final class ZoomAction extends ControllerEvent {
        private final boolean mFullscreen;

        public ZoomAction(boolean fullscreen) {
            mFullscreen = fullscreen;
        }

        public boolean isFullscreen() {
            return mFullscreen;
        }
    }

    public static final class SystemUiVisibilityChange extends ControllerEvent {
        private final int mVisibility;

        public SystemUiVisibilityChange(int visibility) {
            mVisibility = visibility;
        }

        public int getVisibility() {
            return mVisibility;
        }
    }

    public static final class WindowFocusChanged extends ControllerEvent {
        private final boolean mFocused;

        public WindowFocusChanged(boolean focused) {
            mFocused = focused;
        }

        public boolean isFocused() {
            return mFocused;
        }
    }

    public static final class Tap extends ControllerEvent {
    }

    public static final class DoubleTap extends ControllerEvent {
    }
}
