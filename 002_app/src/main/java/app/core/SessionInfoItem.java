/*
 * Describes the session info item. The title is fixed to the session info string resource,
 * isEnabled reports the navigation icon flag, getOnDismissAction returns the navigation click
 * action, and getNavigator returns the title. Equality compares the title with equals, the flag by
 * value and both actions by reference, so two items built with equal but distinct action objects
 * are unequal.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class SessionInfoItem extends UiUtils {

    public final ResourceId title;
    public final boolean isNavigationIconVisible;
    public final StatisticsClickAction onNavigationClick;
    public final StatisticsClickAction onAction;

    public SessionInfoItem(boolean z, StatisticsClickAction statisticsClickAction, StatisticsClickAction statisticsClickAction2) {
        super();
        this.title = new ResourceId(R.string.session_info_title);
        this.isNavigationIconVisible = z;
        this.onNavigationClick = statisticsClickAction;
        this.onAction = statisticsClickAction2;
    }

    @Override
    public final Function0 getOnDismissAction() {
        return this.onNavigationClick;
    }

    @Override
    public final SettingsSwitchRow getNavigator() {
        return this.title;
    }

    @Override
    public final boolean isEnabled() {
        return this.isNavigationIconVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfoItem)) {
            return false;
        }
        SessionInfoItem sessionInfoItem = (SessionInfoItem) obj;
        return this.title.equals(sessionInfoItem.title) && this.isNavigationIconVisible == sessionInfoItem.isNavigationIconVisible && this.onNavigationClick == sessionInfoItem.onNavigationClick && this.onAction == sessionInfoItem.onAction;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the title resource id and folds in the flag, the navigation action,
        // a constant and the action, following the order used by equals.
        int iCombine = HashCombiner.combine(Integer.hashCode(this.title.resId) * 31, 31, this.isNavigationIconVisible);
        // A constant true is mixed in for the action-enabled state, which has no field; toString
        // likewise always prints isActionEnabled=true.
        int iCombine2 = HashCombiner.combine((this.onNavigationClick.hashCode() + iCombine) * 31, 31, true);
        return this.onAction.hashCode() + iCombine2;
    }

    @Override
    public final String toString() {
        return "SessionInfo(title=" + this.title + ", isNavigationIconVisible=" + this.isNavigationIconVisible + ", onNavigationClick=" + this.onNavigationClick + ", isActionEnabled=true, onAction=" + this.onAction + ")";
    }
}
