/*
 * Fixed settings of the player: pauses around a player change and the colours of its views.
 */
package com.calvezo.player;

import android.graphics.Color;

public final class Config {

    private Config() {
    }

    public static final class NativePlayer {
        /**
         * Pause after a native player is released and before the next one is made, so the media
         * service can let go of the old one.
         */
        public static final long WAIT_BEFORE_PLAYER_CHANGE_MS = 300;

        private NativePlayer() {
        }
    }

    public static final class LocalPlayer {
        /**
         * The same pause, read by the worker thread that runs a local player's commands.
         */
        public static final long WAIT_BEFORE_PLAYER_CHANGE_MS = NativePlayer.WAIT_BEFORE_PLAYER_CHANGE_MS;

        private LocalPlayer() {
        }
    }

    public static final class View {
        /**
         * Behind the video, around a surface narrower than the screen.
         */
        public static final int BACKGROUND_COLOR = Color.BLACK;
        /**
         * The surface itself while nothing plays.
         */
        public static final int SURFACE_COLOR = Color.rgb(0x20, 0x20, 0x20);

        private View() {
        }
    }

    public static final class Hotkey {
        /**
         * Volume change of one volume key press, in percent.
         */
        public static final int VOLUME_STEP_PERCENT = 10;
        /**
         * Jump back of the rewind key.
         */
        public static final int REWIND_STEP_MS = 10000;

        private Hotkey() {
        }
    }
}
