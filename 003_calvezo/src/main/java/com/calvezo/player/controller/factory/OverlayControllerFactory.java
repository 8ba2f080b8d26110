/*
 * Makes the overlay (idle, loading, playback, controls and error layers) over a player's view.
 */
package com.calvezo.player.controller.factory;

import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.controller.Controller;
import com.calvezo.player.controller.overlay.DefaultOverlayController;
import com.calvezo.player.core.view.PlayerView;

import de.greenrobot.event.EventBus;

public class OverlayControllerFactory implements ControllerFactory {

    private final VideoPlayerFragment mFragment;
    private final PlayerView mPlayerView;
    private final EventBus mEventBus;

    public OverlayControllerFactory(VideoPlayerFragment fragment, PlayerView playerView, EventBus eventBus) {
        mFragment = fragment;
        mPlayerView = playerView;
        mEventBus = eventBus;
    }

    @Override
    public Controller createController() {
        return new DefaultOverlayController(mFragment, mPlayerView, mEventBus);
    }
}
