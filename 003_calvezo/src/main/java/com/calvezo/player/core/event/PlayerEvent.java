/*
 * Events a player and its view post on the player's bus.
 */
package com.calvezo.player.core.event;

import android.view.SurfaceHolder;

import com.calvezo.player.core.PlaybackState;
import com.calvezo.player.core.PlaybackTimeline;
import com.calvezo.player.exception.PlayerException;
import com.calvezo.player.source.DataSource;

public abstract class PlayerEvent {

    public static final class Open extends PlayerEvent {
        private final DataSource mDataSource;

        public Open(DataSource dataSource) {
            mDataSource = dataSource;
        }

        public DataSource getDataSource() {
            return mDataSource;
        }
    }

    public static final class StateChanged extends PlayerEvent {
        private final PlaybackState mPlaybackState;

        public StateChanged(PlaybackState playbackState) {
            mPlaybackState = playbackState;
        }

        public PlaybackState getPlaybackState() {
            return mPlaybackState;
        }
    }

    public static final class VideoSizeChanged extends PlayerEvent {
        private final int mWidth;
        private final int mHeight;

        public VideoSizeChanged(int width, int height) {
            mWidth = width;
            mHeight = height;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
    }

    public static final class SurfaceCreated extends PlayerEvent {
        private final SurfaceHolder mHolder;

        public SurfaceCreated(SurfaceHolder holder) {
            mHolder = holder;
        }

        public SurfaceHolder getHolder() {
            return mHolder;
        }
    }

    public static final class SurfaceDestroyed extends PlayerEvent {
        private final SurfaceHolder mHolder;

        public SurfaceDestroyed(SurfaceHolder holder) {
            mHolder = holder;
        }

        public SurfaceHolder getHolder() {
            return mHolder;
        }
    }

    public static final class SurfaceChanged extends PlayerEvent {
        private final SurfaceHolder mHolder;
        private final int mFormat;
        private final int mWidth;
        private final int mHeight;

        public SurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            mHolder = holder;
            mFormat = format;
            mWidth = width;
            mHeight = height;
        }

        public SurfaceHolder getHolder() {
            return mHolder;
        }

        public int getFormat() {
            return mFormat;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
    }

    public static final class TimelineChanged extends PlayerEvent {
        private final PlaybackTimeline mTimeline;

        public TimelineChanged(PlaybackTimeline timeline) {
            mTimeline = timeline;
        }

        public PlaybackTimeline getTimeline() {
            return mTimeline;
        }
    }

    public static final class Error extends PlayerEvent {
        private final PlayerException mError;

        public Error(PlayerException error) {
            mError = error;
        }

        public PlayerException getError() {
            return mError;
        }
    }

    public static final class Play extends PlayerEvent {
    }

    public static final class Paused extends PlayerEvent {
    }

    public static final class Prepared extends PlayerEvent {
    }

    public static final class Complete extends PlayerEvent {
    }

    public static final class BufferingStart extends PlayerEvent {
    }

    public static final class BufferingEnd extends PlayerEvent {
    }
}
