/*
 * This device's own screen and speakers.
 */
package com.calvezo.player.core.device;

public class LocalOutputDevice implements OutputDevice {

    @Override
    public String getName() {
        return "local";
    }
}
