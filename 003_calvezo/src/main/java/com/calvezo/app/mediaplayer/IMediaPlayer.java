/*
 * A media player of the app, on this device or on a renderer: the platform player's commands plus
 * data sources of the app and volume in percent.
 */
package com.calvezo.app.mediaplayer;

import java.io.IOException;

public interface IMediaPlayer {

    void setDataSource(DataSource source) throws IOException;

    void prepare() throws IOException;

    void prepareAsync();

    void start();

    void stop();

    void pause();

    void seekTo(int msec);

    void release();

    void reset();

    boolean isPlaying();

    boolean isLooping();

    int getDuration();

    int getCurrentPosition();

    void setDirty(boolean dirty);

    boolean isDirty();

    /**
     * Volume 0..100.
     */
    void setVolume(int percent);

    int getVolume();

    /**
     * One step up (AudioManager.ADJUST_RAISE), down (ADJUST_LOWER) or none; returns the new volume.
     */
    int adjustVolume(int step);
}
