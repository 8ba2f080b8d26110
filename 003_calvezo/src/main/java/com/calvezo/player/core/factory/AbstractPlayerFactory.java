/*
 * Base of the player factories: keeps the fragment, view, bus and timeline updater that each
 * created player is wired to.
 */
package com.calvezo.player.core.factory;

import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.core.PlaybackTimelineUpdater;
import com.calvezo.player.core.view.PlayerView;

import de.greenrobot.event.EventBus;

public abstract class AbstractPlayerFactory implements PlayerFactory {

    private final VideoPlayerFragment mPlayerFragment;
    private final PlayerView mPlayerView;
    private final EventBus mEventBus;
    private final PlaybackTimelineUpdater mPlaybackTimelineUpdater;

    public AbstractPlayerFactory(VideoPlayerFragment playerFragment, PlayerView playerView, EventBus eventBus,
            PlaybackTimelineUpdater timelineUpdater) {
        mPlayerFragment = playerFragment;
        mPlayerView = playerView;
        mEventBus = eventBus;
        mPlaybackTimelineUpdater = timelineUpdater;
    }

    protected final VideoPlayerFragment getPlayerFragment() {
        return mPlayerFragment;
    }

    protected final PlayerView getPlayerView() {
        return mPlayerView;
    }

    protected final EventBus getEventBus() {
        return mEventBus;
    }

    protected final PlaybackTimelineUpdater getPlaybackTimelineUpdater() {
        return mPlaybackTimelineUpdater;
    }
}
