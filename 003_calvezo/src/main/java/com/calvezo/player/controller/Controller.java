/*
 * A part of the player that reacts to its bus until it is destroyed.
 */
package com.calvezo.player.controller;

public interface Controller {

    void destroy();
}
