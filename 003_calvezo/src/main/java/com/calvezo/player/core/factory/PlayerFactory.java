/*
 * Makes the player that a player fragment opens its streams with.
 */
package com.calvezo.player.core.factory;

import com.calvezo.player.core.Player;

public interface PlayerFactory {

    Player createPlayer();
}
