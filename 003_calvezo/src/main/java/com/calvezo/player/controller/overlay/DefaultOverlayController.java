/*
 * The player's overlay with the controls layer filled: play/pause, quality, fullscreen and close.
 */
package com.calvezo.player.controller.overlay;

import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.controller.overlay.layer.LayerView;
import com.calvezo.player.controller.overlay.layer.controls.ControlsLayerView;
import com.calvezo.player.core.view.PlayerView;

import de.greenrobot.event.EventBus;

public class DefaultOverlayController extends BaseOverlayController {

    public DefaultOverlayController(VideoPlayerFragment fragment, PlayerView playerView, EventBus eventBus) {
        super(fragment, playerView, eventBus);
    }

    @Override
    protected LayerView createControlsLayerView() {
        return new ControlsLayerView(getFragment(), getEventBus());
    }
}
