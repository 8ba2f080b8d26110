/*
 * The layers an overlay shows over the picture, one at a time.
 */
package com.calvezo.player.controller.overlay;

public enum Layer {
    IDLE, LOADING, PLAYBACK, CONTROLS, ERROR
}
