/*
 * Plays media locally through Android's MediaPlayer and adapts it to IMediaPlayer. The data source
 * is passed on as a URI string, volume is read and set as a percentage on the system multimedia
 * stream, and the dirty flag is ignored and always false.
 */
package com.calvezo.app.mediaplayer;

import android.media.MediaPlayer;

import com.calvezo.app.util.support.SupportUtils;

import java.io.IOException;

public class MediaPlayerNative extends MediaPlayer implements IMediaPlayer {

    @Override
    public void setDataSource(DataSource source) throws IOException, IllegalArgumentException, SecurityException,
                                                  IllegalStateException {
        // Rejects a missing source or URI up front, before the platform player sees them.
        if (source == null || source.getUri() == null) {
            throw new IllegalArgumentException("Data source cannot be null and must contain valid URI.");
        }
        setDataSource(source.getUri().toString());
    }

    @Override
    public void setDirty(boolean dirty) {
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    public MediaPlayerNative() {
        super();
        //set 1.0f for left and right channels
        super.setVolume(1.0f, 1.0f);
    }

    @Override
    public void setVolume(int percent) {
        // Changes the device-wide multimedia volume, not just this player's volume.
        SupportUtils.setMultimediaVolume(percent);
    }

    @Override
    public int getVolume() {
        return SupportUtils.getMultimediaVolume();
    }

    @Override
    public int adjustVolume(int step) {
        return SupportUtils.adjustMultimediaVolume(step);
    }

}
