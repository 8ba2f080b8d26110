/*
 * Holds the state of an edit-session item: a fixed title resource plus a caller-supplied
 * navigation callback, two flags and an action callback. The overrides expose the navigation
 * callback as the dismiss action and the title as the navigator, and the item always reports
 * itself enabled. equals, hashCode and toString cover all five stored values, and equals compares
 * the callbacks by reference.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class SessionEditItem extends UiUtils {

    public final ResourceId title;

    public final StateMachineAction onNavigationClick;

    public final boolean isActionEnabled;

    public final boolean isSaving;

    public final ScheduledCallback onAction;

    public SessionEditItem(StateMachineAction onNavigationClick, boolean isActionEnabled, boolean isSaving, ScheduledCallback onAction) {
        super();
        // The title is not a parameter, so every instance carries the same title.
        ResourceId resourceId = new ResourceId(R.string.service_queue_more_actions_edit_session);
        this.title = resourceId;
        this.onNavigationClick = onNavigationClick;
        this.isActionEnabled = isActionEnabled;
        this.isSaving = isSaving;
        this.onAction = onAction;
    }


    @Override
    public final Function0 getOnDismissAction() {
        return this.onNavigationClick;
    }

    @Override
    public final ComposeUtils5 getNavigator() {
        return this.title;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SessionEditItem))
            return false;
        SessionEditItem session = (SessionEditItem) other;
        return this.title.equals(session.title) && this.onNavigationClick == session.onNavigationClick && this.isActionEnabled == session.isActionEnabled && this.isSaving == session.isSaving && this.onAction == session.onAction;
    }

    /**
     * A constant true is mixed in after the title, matching the fixed isNavigationIconVisible=true
     * that toString prints, so the hash covers the same six values the string shows. The title
     * contributes only its resource id.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.title.resId);
        result = HashCombiner.combine(result * 31, 31, true);
        result = (this.onNavigationClick.hashCode() + result) * 31;
        result = HashCombiner.combine(result, 31, this.isActionEnabled);
        result = HashCombiner.combine(result, 31, this.isSaving);
        result += this.onAction.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SessionEdit(title=");
        sb.append(this.title);
        // isNavigationIconVisible is printed as a fixed true because no such field exists.
        sb.append(", isNavigationIconVisible=true, onNavigationClick=");
        sb.append(this.onNavigationClick);
        sb.append(", isActionEnabled=");
        BuilderUtils.appendFlags(sb, this.isActionEnabled, ", isSaving=", this.isSaving, ", onAction=");
        sb.append(this.onAction);
        sb.append(')');
        return sb.toString();
    }
}
