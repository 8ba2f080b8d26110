/*
 * Keeps one overlay layer active over the player, choosing it from the playback state and from tap
 * and close events on the bus. The constructor registers on the bus, builds one LayerView per
 * Layer through overridable factory methods, adds the OverlayLayout to the player view and selects
 * the layer for the fragment's current state. Player states pick a layer from a fixed table, while
 * taps and close events flip between PLAYBACK and CONTROLS. Every real change of layer is posted
 * as a LayerChanged event, and destroy unregisters and detaches the overlay.
 */
package com.calvezo.player.controller.overlay;

import android.content.Context;
import android.view.ViewGroup;

import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.controller.event.ControllerEvent;
import com.calvezo.player.controller.event.ControllerEventListener;
import com.calvezo.player.controller.overlay.event.OverlayControllerEvent;
import com.calvezo.player.controller.overlay.event.OverlayControllerEventListener;
import com.calvezo.player.controller.overlay.layer.ErrorLayerView;
import com.calvezo.player.controller.overlay.layer.LayerView;
import com.calvezo.player.controller.overlay.layer.idle.IdleLayerView;
import com.calvezo.player.controller.overlay.layer.loading.LoadingLayerView;
import com.calvezo.player.controller.overlay.layer.playback.PlaybackLayerView;
import com.calvezo.player.controller.overlay.view.OverlayLayout;
import com.calvezo.player.core.PlaybackState;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.core.event.PlayerEventListener;
import com.calvezo.player.core.view.PlayerView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseOverlayController implements ControllerEventListener.Tap,
        OverlayController, OverlayControllerEventListener.Close, PlayerEventListener.StateChanged {

    /**
     * States missing from this table, such as PREPARED, PAUSED, BUFFERING and SEEKING, leave the
     * current layer as it is.
     */
    private final Map<PlaybackState, Layer> mEvents = new HashMap<PlaybackState, Layer>() {
        {
            put(PlaybackState.IDLE, Layer.IDLE);
            put(PlaybackState.PREPARING, Layer.LOADING);
            put(PlaybackState.PLAYING, Layer.PLAYBACK);
            put(PlaybackState.COMPLETED, Layer.CONTROLS);
            put(PlaybackState.ERROR, Layer.ERROR);
        }
    };

    /**
     * Last state handled by updateLayerByPlayerState; a repeat of the same state is ignored, so a
     * layer chosen by a tap is not overridden by duplicate state events.
     */
    private PlaybackState mLastPlayerState;

    /**
     * Toggle table: a tap or close while PLAYBACK is active opens CONTROLS and vice versa; on any
     * other layer these events do nothing.
     */
    private final Map<Layer, Layer> mToggleOpenCloseEvents = new HashMap<Layer, Layer>() {
        {
            put(Layer.PLAYBACK, Layer.CONTROLS);
            put(Layer.CONTROLS, Layer.PLAYBACK);
        }
    };

    private final VideoPlayerFragment mFragment;
    private final PlayerView mPlayerView;
    private final EventBus mEventBus;
    private final OverlayLayout mLayout;

    public BaseOverlayController(VideoPlayerFragment fragment, PlayerView playerView,
            EventBus eventBus) {
        if (!playerView.isLayered()) {
            throw new UnsupportedOperationException(
                    "Overlay can be placed only on layered layout.");
        }

        mFragment = fragment;
        mPlayerView = playerView;
        mEventBus = eventBus;
        // Unlike BufferingController, this controller requires a non-null bus, since register is
        // called without a check.
        mEventBus.register(this);

        mLayout = new OverlayLayout(mFragment.getActivity());
        // Layer views are registered before the overlay is attached and before the initial state
        // is applied, so the first setLayer works on a populated layout.
        createLayerViews();
        
        ViewGroup layout = (ViewGroup) mPlayerView.getView();
        layout.addView(mLayout);
        // This also seeds mLastPlayerState, so a later state event equal to the fragment's current
        // state changes nothing.
        updateLayerByPlayerState(fragment.getPlaybackState());
    }

    protected final Context getContext() {
        return mFragment.getActivity();
    }

    protected final VideoPlayerFragment getFragment() {
        return mFragment;
    }
    
    protected final EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    public void destroy() {
        mEventBus.unregister(this);

        mLayout.destroy();
        ViewGroup layout = (ViewGroup) mPlayerView.getView();
        layout.removeView(mLayout);
    }

    @Override
    public void setLayer(Layer layer) {
        // The old layer is read before switching so LayerChanged is posted only on a real change;
        // setActiveLayer is still called when the layer is the same.
        Layer oldLayer = getLayer();
        mLayout.setActiveLayer(layer);
        if (oldLayer != layer) {
            onLayerChanged(layer);
        }
    }

    /**
     * Subclasses may override this; an override that does not call super stops the LayerChanged
     * post.
     */
    protected void onLayerChanged(Layer layer) {
        mEventBus.post(new OverlayControllerEvent.LayerChanged(layer));
    }

    @Override
    public Layer getLayer() {
        return mLayout.getActiveLayer();
    }

    /**
     * Every Layer value is visited; a factory that returns null leaves that layer without a view,
     * and onCreate runs before the view is registered.
     */
    private void createLayerViews() {
        Layer[] layers = Layer.values();
        for (Layer layer : layers) {
            LayerView view = createLayerView(layer);
            if (view != null) {
                view.onCreate();
                mLayout.setLayer(layer, view);
            }
        }
    }

    private LayerView createLayerView(Layer layer) {
        LayerView result;
        switch (layer) {
            case IDLE:
                result = createIdleLayerView();
                break;
            case LOADING:
                result = createLoadingLayerView();
                break;
            case PLAYBACK:
                result = createPlaybackLayerView();
                break;
            case CONTROLS:
                result = createControlsLayerView();
                break;
            case ERROR:
                result = createErrorLayerView();
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    protected LayerView createIdleLayerView() {
        return new IdleLayerView(getFragment(), getEventBus());
    }

    protected LayerView createLoadingLayerView() {
        return new LoadingLayerView(getContext());
    }

    protected LayerView createPlaybackLayerView() {
        return new PlaybackLayerView(getContext(), getEventBus());
    }

    /**
     * CONTROLS gets a plain LayerView by default; subclasses can override this to provide their
     * own content.
     */
    protected LayerView createControlsLayerView() {
        return new LayerView(getContext());
    }

    protected LayerView createErrorLayerView() {
        return new ErrorLayerView(getFragment(), getEventBus());
    }

    @Override
    public void onEventMainThread(ControllerEvent.Tap event) {
        updateLayerByControllerEvent();
    }

    @Override
    public void onEventMainThread(OverlayControllerEvent.Close event) {
        updateLayerByControllerEvent();
    }

    @Override
    public void onEvent(final PlayerEvent.StateChanged event) {
        final PlaybackState state = event.getPlaybackState();
        // State events arrive through onEvent on the posting thread, so the layer update is posted
        // to the overlay's UI queue.
        mLayout.post(new Runnable() {
            @Override
            public void run() {
                updateLayerByPlayerState(state);
            }
        });
    }

    private void updateLayerByControllerEvent() {
        Layer layer = getLayer();
        if (layer != null && mToggleOpenCloseEvents.containsKey(layer)) {
            setLayer(mToggleOpenCloseEvents.get(layer));
        }
    }

    private void updateLayerByPlayerState(PlaybackState state) {
        // Example: the user taps to open CONTROLS, then PLAYING arrives; the state is new, maps to
        // PLAYBACK, and isActiveLayer treats CONTROLS as satisfying PLAYBACK, so the controls stay
        // open.
        if (mLastPlayerState != state) {
            mLastPlayerState = state;
            if (mEvents.containsKey(state)) {
                final Layer layer = mEvents.get(state);
                if (!isActiveLayer(layer)) {
                    setLayer(layer);
                }
            }
        }
    }

    /**
     * A request for PLAYBACK counts as already met while CONTROLS is showing; with no active layer
     * the result is false, so a layer gets set.
     */
    private boolean isActiveLayer(final Layer newLayer) {
        Layer activeLayer = getLayer();
        return activeLayer != null && (newLayer == Layer.PLAYBACK && activeLayer == Layer.CONTROLS
                || activeLayer == newLayer);
    }
}
