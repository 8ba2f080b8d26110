/*
 * Function that shows one of two views and hides the other, depending on a Boolean, and returns a
 * shared sentinel.
 */
package app.core;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function1;

public final class ViewVisibilityToggle implements Function1 {
    public final byte kind;
    public final ComposeView composeView;
    public final View view;

    public ViewVisibilityToggle(ComposeView composeView, View view, byte kind) {
        this.kind = kind;
        this.composeView = composeView;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // Both kind values give the same visibility result.
        byte kind = this.kind;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        View view = this.view;
        View composeView = this.composeView;
        // A null argument throws NullPointerException when it is unboxed.
        Boolean visible = (Boolean) value;
        switch (kind) {
            case 0:
                visible.booleanValue();
                // invoke(true) makes composeView VISIBLE and view GONE; invoke(false) does the
                // reverse.
                composeView.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                view.setVisibility(!visible.booleanValue() ? View.VISIBLE : View.GONE);
                break;
            default:
                // View.GONE means the hidden view takes no layout space.
                composeView.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                view.setVisibility(visible.booleanValue() ^ true ? View.VISIBLE : View.GONE);
                break;
        }
        // The sentinel serves as the Function1 result.
        return sentinelMarker;
    }
}
