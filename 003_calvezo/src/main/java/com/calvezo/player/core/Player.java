/*
 * Contract shared by concrete players and decorators such as ThreadPlayer: commands to open, play,
 * pause, seek and release, plus queries for progress, volume, state and timeline.
 */
package com.calvezo.player.core;

import com.calvezo.player.source.DataSource;

public interface Player {

    void open(DataSource source);

    void play();

    void pause();

    void release();

    void seekTo(int position);

    int getPosition();

    int getDuration();

    int getBufferedPercent();

    void setVolume(int percent);

    int getVolume();

    void muteVolume();

    PlaybackState getPlaybackState();

    PlaybackTimeline getPlaybackTimeline();

}
