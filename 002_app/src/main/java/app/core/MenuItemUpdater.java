/*
 * Callback that updates one menu item found by the ConnectAction's item id. Kind 0 sets the title
 * from a String, and any other kind sets the icon from an Integer resource id. A null menu or a
 * missing item makes the call do nothing, and it always returns the SentinelMarker instance.
 */
package app.core;

import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

public final class MenuItemUpdater implements Function1 {
    public final ConnectAction itemHolder;
    public final Menu menu;
    public final byte kind;

    public MenuItemUpdater(Menu menu, ConnectAction itemHolder, byte kind) {
        this.kind = kind;
        this.menu = menu;
        this.itemHolder = itemHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        SentinelMarker result = SentinelMarker.INSTANCE;
        ConnectAction itemHolder = this.itemHolder;
        Menu menu = this.menu;
        switch (kind) {
            case 0:
                String title = (String) obj;
                if (menu != null) {
                    MenuItem item = menu.findItem(itemHolder.itemId);
                    if (item != null) {
                        item.setTitle(title);
                    }
                }
                return result;
            default:
                Integer icon = (Integer) obj;
                if (menu != null) {
                    MenuItem item2 = menu.findItem(itemHolder.itemId);
                    if (item2 != null) {
                        // A null icon throws NullPointerException here, before intValue is
                        // reached.
                        icon.getClass();
                        item2.setIcon(icon.intValue());
                    }
                }
                return result;
        }
    }
}
