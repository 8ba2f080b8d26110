/*
 * Told when a media player fails.
 */
package com.calvezo.app.mediaplayer;

public interface IOnErrorListener {

    void onError(IMediaPlayer player, MediaPlayerException e);
}
