/*
 * Screen state for a device view: a title, a visibility flag for the navigation icon, and two
 * click callbacks. The UiUtils getters map onto these fields: getOnDismissAction returns the
 * navigation callback, getNavigator returns the title, and isEnabled returns the icon flag.
 * Equality compares all four fields, and hashing mixes them in the same order.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DeviceScreenState extends UiUtils {
    public final TitleText title;
    public final boolean isNavigationIconVisible;
    public final Function0 onNavigationClick;
    public final Function0 onAction;

    public DeviceScreenState(TitleText title, boolean isNavigationIconVisible, Function0 onNavigationClick, Function0 onAction) {
        super();
        // Only the navigation callback is null-checked here; onAction may be null, which both
        // equals and hashCode allow.
        onNavigationClick.getClass();
        this.title = title;
        this.isNavigationIconVisible = isNavigationIconVisible;
        this.onNavigationClick = onNavigationClick;
        this.onAction = onAction;
    }

    @Override // app.core.UiUtils
    public final Function0 getOnDismissAction() {
        return this.onNavigationClick;
    }

    @Override // app.core.UiUtils
    public final ComposeUtils5 getNavigator() {
        return this.title;
    }

    @Override // app.core.UiUtils
    public final boolean isEnabled() {
        return this.isNavigationIconVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof DeviceScreenState))
            return false;
        DeviceScreenState that = (DeviceScreenState) obj;
        return this.title.equals(that.title) && this.isNavigationIconVisible == that.isNavigationIconVisible && ObjectUtils.areEqual(this.onNavigationClick, that.onNavigationClick) && ObjectUtils.areEqual(this.onAction, that.onAction);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the title text, folds in the flag and then the navigation callback,
        // and adds the action's hash last, using 0 when the action is null.
        int hash = HashCombiner.combineBoolean(this.title.text.hashCode() * 31, 31, this.isNavigationIconVisible);
        int result = StringUtils2.combineHash(hash, 31, this.onNavigationClick);
        Function0 onAction = this.onAction;
        return result + (onAction == null ? 0 : onAction.hashCode());
    }

    @Override
    public final String toString() {
        return "Device(title=" + this.title + ", isNavigationIconVisible=" + this.isNavigationIconVisible + ", onNavigationClick=" + this.onNavigationClick + ", onAction=" + this.onAction + ")";
    }
}
