/*
 * Layer while a stream is prepared: a spinning progress bar.
 */
package com.calvezo.player.controller.overlay.layer.loading;

import android.content.Context;
import android.widget.ProgressBar;

import com.calvezo.player.controller.overlay.layer.LayerView;

public class LoadingLayerView extends LayerView {

    public LoadingLayerView(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        ProgressBar progress = new ProgressBar(getContext());
        progress.setIndeterminate(true);
        addView(progress, centered());
    }
}
