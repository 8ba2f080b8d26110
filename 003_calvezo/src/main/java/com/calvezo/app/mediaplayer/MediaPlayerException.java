/*
 * A failure of a media player; ConnectionLostException when the renderer can no longer be
 * reached.
 */
package com.calvezo.app.mediaplayer;

public class MediaPlayerException extends Exception {

    public MediaPlayerException(String message) {
        super(message);
    }

    public static class ConnectionLostException extends MediaPlayerException {
        public ConnectionLostException(String message) {
            super(message);
        }
    }
}
