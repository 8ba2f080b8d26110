/*
 * A controller that shows one overlay layer at a time over the player.
 */
package com.calvezo.player.controller.overlay;

import com.calvezo.player.controller.Controller;

public interface OverlayController extends Controller {

    void setLayer(Layer layer);

    Layer getLayer();
}
