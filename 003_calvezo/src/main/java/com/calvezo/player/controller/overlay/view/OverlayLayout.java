/*
 * Holds one view a layer over the player and shows only the active one.
 */
package com.calvezo.player.controller.overlay.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.calvezo.player.controller.overlay.Layer;
import com.calvezo.player.controller.overlay.layer.LayerView;

import java.util.EnumMap;
import java.util.Map;

public class OverlayLayout extends FrameLayout {

    private final Map<Layer, LayerView> mLayers = new EnumMap<Layer, LayerView>(Layer.class);
    private Layer mActiveLayer;

    public OverlayLayout(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A layer given a second view drops the first one.
     */
    public void setLayer(Layer layer, LayerView view) {
        LayerView old = mLayers.put(layer, view);
        if (old != null) {
            old.onDestroy();
            removeView(old);
        }
        view.setVisibility(layer == mActiveLayer ? View.VISIBLE : View.GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setActiveLayer(Layer layer) {
        mActiveLayer = layer;
        for (Map.Entry<Layer, LayerView> entry : mLayers.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == layer ? View.VISIBLE : View.GONE);
        }
    }

    public Layer getActiveLayer() {
        return mActiveLayer;
    }

    public void destroy() {
        for (LayerView view : mLayers.values()) {
            view.onDestroy();
        }
        mLayers.clear();
        removeAllViews();
    }
}
