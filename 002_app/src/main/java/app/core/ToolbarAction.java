/*
 * Runnable bound to a Toolbar whose kind byte picks the work. Kind 0 collapses the action view of
 * the item that the toolbar's expanded-item presenter holds, and any other kind calls the
 * toolbar's m method.
 */
package app.core;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
	public final byte kind;
	public final Toolbar toolbar;

    public ToolbarAction(Toolbar toolbar, byte b2) {
        this.kind = b2;
        this.toolbar = toolbar;
    }

    @Override
    public final void run()
    {
        ToolbarMenuItem expandedItem;
        switch (kind)
        {
            case 0:
                // Either the presenter or its expanded item may be null; in that case nothing is
                // collapsed.
                ExpandedItemPresenter expandedActionViewsExclusive = toolbar.b0;
                expandedItem = null;
                if (expandedActionViewsExclusive != null) {
                    expandedItem = expandedActionViewsExclusive.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;

            default:
                toolbar.m();
                return;

        }
    }
}
