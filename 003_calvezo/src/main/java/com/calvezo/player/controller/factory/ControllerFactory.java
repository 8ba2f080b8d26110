/*
 * Makes a controller for a player fragment.
 */
package com.calvezo.player.controller.factory;

import com.calvezo.player.controller.Controller;

public interface ControllerFactory {

    Controller createController();
}
