/*
 * Declares the view contract the player drives: its host and surface views, a callback for when
 * the surface exists, fullscreen state, video sizing, and teardown.
 */
package com.calvezo.player.core.view;

import android.view.SurfaceView;
import android.view.View;

public interface PlayerView {

    View getView();
    SurfaceView getSurfaceView();
    void resetSurfaceView();
    boolean isSurfaceCreated();
    void setOnSurfaceCreated(Runnable callback);

    boolean isLayered();
    boolean isFullscreen();
    void setFullscreen(boolean fullscreen);

    void setVideoSize(int width, int height);
    void setMaxSurfaceSize(int width, int height);
    void toggleFitVideoToScreen();

    void destroy();
}
