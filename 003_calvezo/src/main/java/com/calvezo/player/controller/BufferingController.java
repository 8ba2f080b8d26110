/*
 * Shows a buffering layer over the player while the playback state reported on the event bus is
 * BUFFERING, and hides it for any other state. The constructor inflates the layer, keeps it
 * invisible, adds it to the player's view group and registers for state events. destroy
 * unregisters from the bus and removes the layer again, so it must be called once the controller
 * is no longer needed.
 */
package com.calvezo.player.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvezo.player.R;
import com.calvezo.player.core.PlaybackState;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.core.event.PlayerEventListener;
import com.calvezo.player.core.view.PlayerView;

import de.greenrobot.event.EventBus;

public class BufferingController implements Controller, PlayerEventListener.StateChanged {
    private final PlayerView mPlayerView;
    private final EventBus mEventBus;
    private final View mLayout;

    public BufferingController(Context context, PlayerView playerView, EventBus eventBus) {
        // The layer is added as a child of the player view cast to ViewGroup, so a player view
        // that is not layered is rejected before anything is inflated.
        if (!playerView.isLayered()) {
            throw new UnsupportedOperationException(
                    "Buffering controller can be placed only on layered layout.");
        }

        mPlayerView = playerView;
        mEventBus = eventBus;
        // A null bus is accepted; the controller then never receives state changes and the layer
        // stays invisible.
        if (mEventBus != null) {
            mEventBus.register(this);
        }

        ViewGroup layout = (ViewGroup) mPlayerView.getView();
        mLayout = LayoutInflater.from(context).inflate(R.layout.buffering_layer, layout, false);
        if (mLayout != null) {
            mLayout.setVisibility(View.INVISIBLE);
            // Index 1 puts the layer directly after the first child of the player view and before
            // any children added after it.
            layout.addView(mLayout, 1);
        }
    }

    @Override
    public void destroy() {
        if (mEventBus != null) {
            mEventBus.unregister(this);
        }

        if (mLayout != null) {
            ViewGroup layout = (ViewGroup) mPlayerView.getView();
            layout.removeView(mLayout);
        }
    }

    @Override
    public void onEvent(final PlayerEvent.StateChanged event) {
        final PlaybackState state = event.getPlaybackState();
        // Views may only be changed on the UI thread, and onEvent is delivered on the posting
        // thread, so the visibility change is posted to the layer's message queue.
        mLayout.post(new Runnable() {
            @Override
            public void run() {
                // Each check reads isShowing again, so for a given state at most one of hide or
                // show takes effect.
                if (isShowing() && !state.isBuffering()) {
                    hide();
                }
                if (!isShowing() && state.isBuffering()) {
                    show();
                }
            }
        });
    }

    private void show() {
        if (mLayout != null) {
            mLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hide() {
        if (mLayout != null) {
            mLayout.setVisibility(View.INVISIBLE);
        }
    }

    private boolean isShowing() {
        return mLayout != null && mLayout.getVisibility() == View.VISIBLE;
    }
}
