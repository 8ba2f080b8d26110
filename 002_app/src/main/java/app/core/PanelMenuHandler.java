/*
 * Relays menu callbacks from the toolbar's menu to the host adapter's window callback. Item
 * selection is never handled here and always returns false. A menu state change becomes a
 * panel-closed or panel-opened call for feature id 108, depending on whether the toolbar's
 * overflow menu is showing.
 */
package app.core;

import android.view.MenuItem;
import android.view.Window;

import app.core.st4;

public final class PanelMenuHandler implements EventMarker, MenuPresenterCallback {
    public final ToolbarActionBarAdapter host;

    public PanelMenuHandler(ToolbarActionBarAdapter toolbarActionBarAdapter) {
        this.host = toolbarActionBarAdapter;
    }

    @Override
    public boolean onMenuItemSelected(st4 menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuStateChanged(st4 menuBuilder) {
        ToolbarActionBarAdapter toolbarActionBarAdapter = this.host;
        boolean isOverflowMenuShowing = toolbarActionBarAdapter.toolbarWrapper.delegate.isOverflowMenuShowing();
        Window.Callback callback = toolbarActionBarAdapter.windowCallback;
        if (isOverflowMenuShowing) {
            callback.onPanelClosed(108, menuBuilder);
        } else if (callback.onPreparePanel(0, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }
}
