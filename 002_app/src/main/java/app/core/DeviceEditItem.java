/*
 * Immutable model for the device-edit screen bar. The title is fixed to one string resource; the
 * model also holds the action callback, its enabled and saving flags, and the navigation callback.
 * Value equality means two models with equal callbacks and flags compare equal.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class DeviceEditItem extends UiUtils {
    public final boolean isActionEnabled;
    public final boolean isSaving;
    public final Function0 onAction;
    public final Function0 onNavigationClick;
    public final ResourceId title;

    public DeviceEditItem(Function0 function0, boolean z, boolean z2, Function0 function02) {
        super();
        ResourceId resourceId = new ResourceId(R.string.tv_device_edit_title);
        // getClass on each callback throws NullPointerException for a null argument before any
        // field is set.
        function0.getClass();
        function02.getClass();
        this.title = resourceId;
        this.onAction = function0;
        this.isActionEnabled = z;
        this.isSaving = z2;
        this.onNavigationClick = function02;
    }

    @Override
    public Function0 getOnDismissAction() {
        return this.onNavigationClick;
    }

    @Override
    public ComposeUtils5 getNavigator() {
        // Hands back the fixed title resource as the ComposeUtils5 value.
        return this.title;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceEditItem) {
                DeviceEditItem deviceEditItem = (DeviceEditItem) obj;
                if (this.title.equals(deviceEditItem.title) && ObjectUtils.areEqual(this.onAction, deviceEditItem.onAction) && this.isActionEnabled == deviceEditItem.isActionEnabled && this.isSaving == deviceEditItem.isSaving && ObjectUtils.areEqual(this.onNavigationClick, deviceEditItem.onNavigationClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the title id, a constant true, onAction, isActionEnabled and isSaving with
        // multiplier 31, then adds onNavigationClick's hash, so models that equals treats as equal
        // also hash equal.
        return this.onNavigationClick.hashCode() + HashCombiner.combine(HashCombiner.combine(StringUtils2.combine(HashCombiner.combine(Integer.hashCode(this.title.resId) * 31, 31, true), 31, this.onAction), 31, this.isActionEnabled), 31, this.isSaving);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceEdit(title=");
        builder.append(this.title);
        // The navigation icon is always reported as visible, matching the constant true mixed into
        // hashCode.
        builder.append(", isNavigationIconVisible=true, onAction=");
        builder.append(this.onAction);
        builder.append(", isActionEnabled=");
        ToStringHelper.appendBooleans(builder, this.isActionEnabled, ", isSaving=", this.isSaving, ", onNavigationClick=");
        return builder.append(this.onNavigationClick).append(")").toString();
    }
}
