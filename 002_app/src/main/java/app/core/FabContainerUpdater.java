package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Observes the toolbar model for the FAB column: kind 0 follows the expanded state (each mini FAB
 * slides in when the toolbar expands and slides out when it collapses), any other kind follows the
 * toolbar's own visibility (the whole column VISIBLE or GONE).
 */
public final class FabContainerUpdater implements Function1 {
    public final ToolbarLayout fabContainer;
    public final byte kind;

    public FabContainerUpdater(ToolbarLayout fabContainer, byte kind) {
        this.fabContainer = fabContainer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean on = Boolean.TRUE.equals(value);
        switch (this.kind) {
            case 0:
                // ImageViewHolder's hideLoading slides a FAB up into place, showLoading slides it
                // out (ToolbarItemViewFab).
                for (ImageViewHolder item : this.fabContainer.getToolbarItemViews()) {
                    if (on) {
                        item.hideLoading();
                    } else {
                        item.showLoading();
                    }
                }
                break;
            default:
                this.fabContainer.setVisibility(on ? View.VISIBLE : View.GONE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
