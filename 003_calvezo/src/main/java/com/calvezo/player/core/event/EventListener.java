/*
 * Marker of the player's event listeners: anything registered on a player's bus through
 * addListener.
 */
package com.calvezo.player.core.event;

public interface EventListener {
}
