/*
 * Contract for objects that attach to a menu, report whether they handle entries and sub-menus,
 * and save and restore their state as a Parcelable.
 */
package app.core;

import android.content.Context;
import android.os.Parcelable;

public interface ItemStateManager {
    void bindTo(Context context, MenuModel menu);

    boolean canHandle(MenuEntry menuEntry);

    int getId();

    boolean isActive();

    boolean isSelectable(MenuEntry menuEntry);

    boolean matches(SubMenuModel subMenu);

    void restoreState(Parcelable parcelable);

    Parcelable saveState();

    void setCallback(MenuCallback menuCallback);

    void setEnabled(boolean enabled);

    void updateState(MenuModel menu, boolean flag);
}
