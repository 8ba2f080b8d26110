/*
 * One layer of the overlay. onCreate builds its content (the plain layer has none, so the picture
 * shows through), onDestroy lets it go of what it listens to.
 */
package com.calvezo.player.controller.overlay.layer;

import android.content.Context;
import android.widget.FrameLayout;

public class LayerView extends FrameLayout {

    public LayerView(Context context) {
        super(context);
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    protected static LayoutParams centered() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
    }
}
