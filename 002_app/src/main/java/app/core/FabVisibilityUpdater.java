package app.core;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.ixnevan.libs.materialtoolbar.fab.ToolbarItemViewFab;

import kotlin.jvm.functions.Function1;

/**
 * Observes whether one toolbar entry may be shown (the core's button state) and shows its mini
 * FAB only while the entry is visible and the toolbar is expanded; otherwise the FAB is GONE. The
 * expand and collapse animations (FabContainerUpdater) leave a hidden entry's FAB as it is.
 */
public final class FabVisibilityUpdater implements Function1 {
    public final LiveData expandedState;
    public final ToolbarItemViewFab fab;

    public FabVisibilityUpdater(LiveData expandedState, ToolbarItemViewFab fab) {
        this.expandedState = expandedState;
        this.fab = fab;
    }

    @Override
    public final Object invoke(Object visible) {
        boolean expanded = Boolean.TRUE.equals(this.expandedState.getValue());
        this.fab.setVisibility(Boolean.TRUE.equals(visible) && expanded ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
