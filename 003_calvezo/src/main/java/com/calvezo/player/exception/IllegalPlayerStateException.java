/*
 * A command given to a player that is not ready for it (no player or no data source yet).
 */
package com.calvezo.player.exception;

public class IllegalPlayerStateException extends Exception {

    public IllegalPlayerStateException() {
        super();
    }

    public IllegalPlayerStateException(String message) {
        super(message);
    }
}
