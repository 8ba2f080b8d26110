/*
 * Value holding a fixed contact-details title resource, a navigation-icon flag with its click
 * callback, and an action flag with its scheduled callback. The UiUtils overrides expose some of
 * these fields under the base class's names, and equals, hashCode and toString treat all five
 * fields as one value.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class ContactInfo extends UiUtils {
    public final ResourceId title;
    public final boolean isNavigationIconVisible;
    public final Callback2 onNavigationClick;
    public final boolean isActionEnabled;
    public final ScheduledCallback onAction;

    public ContactInfo(boolean isNavigationIconVisible, Callback2 onNavigationClick, boolean isActionEnabled, ScheduledCallback onAction) {
        // The title is not a parameter, so every instance gets the same resource and the title
        // never makes two instances differ.
        this.title = new ResourceId(R.string.device_tab_contact_details_title);
        this.isNavigationIconVisible = isNavigationIconVisible;
        this.onNavigationClick = onNavigationClick;
        this.isActionEnabled = isActionEnabled;
        this.onAction = onAction;
    }

    /**
     * The base class's dismiss action is the navigation click callback, and isEnabled below
     * reports navigation-icon visibility; isActionEnabled and onAction are not exposed through
     * these overrides.
     */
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
        return this.isNavigationIconVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactInfo)) {
            return false;
        }
        ContactInfo contactInfo = (ContactInfo) other;
        // Callbacks are compared by reference, so two separately created callback objects make
        // instances unequal even if they behave alike.
        if (!this.title.equals(contactInfo.title) || this.isNavigationIconVisible != contactInfo.isNavigationIconVisible || this.onNavigationClick != contactInfo.onNavigationClick || this.isActionEnabled != contactInfo.isActionEnabled || this.onAction != contactInfo.onAction) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the title resource id, the two flags and both callbacks' hash codes in field order
        // with multiplier 31, matching the fields that equals compares.
        return this.onAction.hashCode() + HashCombiner.combine((this.onNavigationClick.hashCode() + HashCombiner.combine(Integer.hashCode(this.title.resId) * 31, 31, this.isNavigationIconVisible)) * 31, 31, this.isActionEnabled);
    }

    @Override
    public final String toString() {
        return "ContactInfo(title=" + this.title + ", isNavigationIconVisible=" + this.isNavigationIconVisible + ", onNavigationClick=" + this.onNavigationClick + ", isActionEnabled=" + this.isActionEnabled + ", onAction=" + this.onAction + ")";
    }
}
