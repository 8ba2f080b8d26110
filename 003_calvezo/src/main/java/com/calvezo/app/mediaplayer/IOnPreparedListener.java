/*
 * Told when a media player is ready to start.
 */
package com.calvezo.app.mediaplayer;

public interface IOnPreparedListener {

    void onPrepared(IMediaPlayer player);
}
