package app.core;

import android.content.Context;

public final class EnabledSubMenuBuilder extends SubMenuBuilder {
    public EnabledSubMenuBuilder(Context context, MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        super(context, menuBuilder, menuItemImpl);
    }

    /**
     * Applies the state to this menu and to the wrapped item.
     */
    @Override
    public final void setEnabledState(boolean enabled) {
        super.setEnabledState(enabled);
        // The menu is updated first, then the wrapped item, so both end with the same enabled
        // state.
        this.mItem.setEnabledState(enabled);
    }
}
