/*
 * Bridges toolbar menu callbacks: item clicks are never handled here and return false. On a mode
 * change, menu providers are told of the menu unless the overflow menu is showing, and a panel
 * handler, when present, is told in every case.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallbacks implements MenuItemCallback, MenuChangeCallback {
    public final Toolbar toolbar;

    public ToolbarMenuCallbacks(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuModel menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        Toolbar tb = this.toolbar;
        OverflowMenuPresenter amp = tb.m.F;
        // A missing presenter counts as not showing, so providers are notified.
        if (amp == null || !amp.isOverflowMenuShowing()) {
            for (MemberListener listener : (CopyOnWriteArrayList<MemberListener>) tb.S.menuProviders) {
                listener.onMenuChanged(menu);
            }
        }
        PanelMenuHandler panelHandler = tb.d0;
        if (panelHandler != null) {
            panelHandler.onMenuStateChanged(menu);
        }
    }
}
