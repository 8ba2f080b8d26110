/*
 * Where a player sends picture and sound.
 */
package com.calvezo.player.core.device;

public interface OutputDevice {

    String getName();
}
