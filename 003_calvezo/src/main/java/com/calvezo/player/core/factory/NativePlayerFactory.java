/*
 * Builds NativePlayer instances wired to the factory's event bus, timeline updater, fragment
 * activity and surface holder. Each one is handed to a single shared ThreadPlayer, so every
 * created player runs its commands on the same worker thread.
 */
package com.calvezo.player.core.factory;

import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.core.NativePlayer;
import com.calvezo.player.core.PlaybackTimelineUpdater;
import com.calvezo.player.core.Player;
import com.calvezo.player.core.decorator.ThreadPlayer;
import com.calvezo.player.core.view.PlayerView;

import de.greenrobot.event.EventBus;

public final class NativePlayerFactory extends AbstractPlayerFactory {

    private final ThreadPlayer mPlayerDecorator;

    public NativePlayerFactory(
            VideoPlayerFragment playerFragment,
            PlayerView playerView,
            EventBus eventBus,
            PlaybackTimelineUpdater timelineUpdater) {
        super(playerFragment, playerView, eventBus, timelineUpdater);

        mPlayerDecorator = new ThreadPlayer(getEventBus());
    }

    @Override
    public Player createPlayer() {
        Player player = new NativePlayer(getEventBus(), getPlaybackTimelineUpdater(),
                getPlayerFragment().getActivity(), getPlayerView().getSurfaceView().getHolder());
        // Returns the same decorator on every call; if a previous player was set, its release is
        // queued before the new one takes over.
        return mPlayerDecorator.newPlayer(player);
    }
}
