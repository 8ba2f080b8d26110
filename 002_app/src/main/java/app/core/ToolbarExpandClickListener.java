package app.core;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

/**
 * The session toolbar's main FAB: a click expands or collapses the toolbar (case 18 of the
 * R8-merged io.sentry.android.core.p2, written beside it with the same body; p2 keeps its case).
 */
public final class ToolbarExpandClickListener implements View.OnClickListener {
    public final ToolbarButtonsController controller;

    public ToolbarExpandClickListener(ToolbarButtonsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        MutableLiveData liveData = this.controller.active;
        // The state must already hold a Boolean. A null value makes the unboxing throw
        // NullPointerException.
        Boolean active = (Boolean) liveData.getValue();
        liveData.setValue(Boolean.valueOf(!active.booleanValue()));
    }
}
