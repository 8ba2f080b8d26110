/*
 * Holds the callbacks for the connect screen as an immutable bundle with value-style equals,
 * hashCode and toString. The caller supplies eleven callbacks. The constructor builds
 * setSearchValue and onSessionClick itself as fresh default instances. Every callback except
 * redirectToQuickSupportApp is rejected when null. All thirteen fields take part in equality,
 * hashing and the string form, in declaration order, and only the last field is treated as
 * nullable.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectScreenActions {
    public final Function0 onDismissQuickSupportAppCard;
    public final Function0 onSessionsTileStateChange;
    public final Function0 onRecentConnectionsTileStateChange;
    /**
     * Never taken from the caller; each construction assigns a new Consumer3 of kind 6.
     */
    public final Function1 setSearchValue;
    /**
     * Never taken from the caller; each construction assigns a new LocalDefaultSupplier of kind
     * 16.
     */
    public final Function0 onSessionClick;
    public final Function1 onRemoteControlClick;
    public final Function1 onFileTransferClick;
    public final Function1 onShowSessionDetails;
    public final Function1 onStartSessionShortcutClick;
    public final Function0 onStartSessionClick;
    public final Function0 onSearchViewClick;
    public final Function0 onDismissSearchView;
    /**
     * The only field that may be null: the constructor does not check it, and equals and hashCode
     * handle null for it.
     */
    public final Function0 redirectToQuickSupportApp;

    /**
     * The parameter list skips setSearchValue and onSessionClick, so the argument order does not
     * follow the field order.
     */
    public ConnectScreenActions(Function0 onDismissQuickSupportAppCard, Function0 onSessionsTileStateChange, Function0 onRecentConnectionsTileStateChange, Function1 onRemoteControlClick, Function1 onFileTransferClick, Function1 onShowSessionDetails, Function1 onStartSessionShortcutClick, Function0 onStartSessionClick, Function0 onSearchViewClick, Function0 onDismissSearchView, Function0 redirectToQuickSupportApp) {
        // Two bundles compare equal only if these internally made objects also compare equal,
        // because equals checks them like every other field.
        Consumer3 setSearchValue = new Consumer3((byte)6);
        LocalDefaultSupplier onSessionClick = new LocalDefaultSupplier((byte)16);
        // getClass() serves as a null check, throwing NullPointerException before any field is
        // assigned.
        onDismissQuickSupportAppCard.getClass();
        onSessionsTileStateChange.getClass();
        onRecentConnectionsTileStateChange.getClass();
        onRemoteControlClick.getClass();
        onFileTransferClick.getClass();
        onShowSessionDetails.getClass();
        onStartSessionShortcutClick.getClass();
        onStartSessionClick.getClass();
        onSearchViewClick.getClass();
        onDismissSearchView.getClass();
        this.onDismissQuickSupportAppCard = onDismissQuickSupportAppCard;
        this.onSessionsTileStateChange = onSessionsTileStateChange;
        this.onRecentConnectionsTileStateChange = onRecentConnectionsTileStateChange;
        this.setSearchValue = setSearchValue;
        this.onSessionClick = onSessionClick;
        this.onRemoteControlClick = onRemoteControlClick;
        this.onFileTransferClick = onFileTransferClick;
        this.onShowSessionDetails = onShowSessionDetails;
        this.onStartSessionShortcutClick = onStartSessionShortcutClick;
        this.onStartSessionClick = onStartSessionClick;
        this.onSearchViewClick = onSearchViewClick;
        this.onDismissSearchView = onDismissSearchView;
        this.redirectToQuickSupportApp = redirectToQuickSupportApp;
    }

    @Override
    public final boolean equals(Object target) {
        // Identity shortcut; after it, any object that is not a ConnectScreenActions is unequal.
        if(this == target) {
            return true;
        }
        if(!(target instanceof ConnectScreenActions)) {
            return false;
        }
        ConnectScreenActions target_ = (ConnectScreenActions) target;
        // Plain equals is enough for these twelve fields, since the constructor either checked
        // them or created them, so none is null.
        if(!this.onDismissQuickSupportAppCard.equals(target_.onDismissQuickSupportAppCard)) {
            return false;
        }
        if(!this.onSessionsTileStateChange.equals(target_.onSessionsTileStateChange)) {
            return false;
        }
        if(!this.onRecentConnectionsTileStateChange.equals(target_.onRecentConnectionsTileStateChange)) {
            return false;
        }
        if(!this.setSearchValue.equals(target_.setSearchValue)) {
            return false;
        }
        if(!this.onSessionClick.equals(target_.onSessionClick)) {
            return false;
        }
        if(!this.onRemoteControlClick.equals(target_.onRemoteControlClick)) {
            return false;
        }
        if(!this.onFileTransferClick.equals(target_.onFileTransferClick)) {
            return false;
        }
        if(!this.onShowSessionDetails.equals(target_.onShowSessionDetails)) {
            return false;
        }
        if(!this.onStartSessionShortcutClick.equals(target_.onStartSessionShortcutClick)) {
            return false;
        }
        if(!this.onStartSessionClick.equals(target_.onStartSessionClick)) {
            return false;
        }
        if(!this.onSearchViewClick.equals(target_.onSearchViewClick)) {
            return false;
        }
        if(!this.onDismissSearchView.equals(target_.onDismissSearchView)) {
            return false;
        }
        // Compared in a null-tolerant way, because this field can be null.
        return ObjectUtils.areEqual(this.redirectToQuickSupportApp, ((ConnectScreenActions)target).redirectToQuickSupportApp);
    }

    @Override
    public final int hashCode() {
        // Nested calls fold in the non-null fields in declaration order, from the innermost call
        // outward, each given the multiplier 0x1F (31), starting from the first field's hash times
        // 31.
        int hashCode = StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(StringUtils2.mixHash(MessageFormatter.combineHash(StringUtils2.mixHash(StringUtils2.mixHash(this.onDismissQuickSupportAppCard.hashCode() * 0x1F, 0x1F, this.onSessionsTileStateChange), 0x1F, this.onRecentConnectionsTileStateChange), 0x1F, this.setSearchValue), 0x1F, this.onSessionClick), 0x1F, this.onRemoteControlClick), 0x1F, this.onFileTransferClick), 0x1F, this.onShowSessionDetails), 0x1F, this.onStartSessionShortcutClick), 0x1F, this.onStartSessionClick), 0x1F, this.onSearchViewClick), 0x1F, this.onDismissSearchView);
        Function0 redirectTo = this.redirectToQuickSupportApp;
        // The nullable last field is added outside the chain and counts as 0 when null, matching
        // the null-tolerant check in equals.
        return hashCode + (redirectTo == null ? 0 : redirectTo.hashCode());
    }

    @Override
    public final String toString() {
        // Produces the form "ConnectScreenActions(name=value, ...)" with fields in declaration
        // order.
        StringBuilder builder = new StringBuilder("ConnectScreenActions(onDismissQuickSupportAppCard=");
        builder.append(this.onDismissQuickSupportAppCard);
        builder.append(", onSessionsTileStateChange=");
        builder.append(this.onSessionsTileStateChange);
        builder.append(", onRecentConnectionsTileStateChange=");
        builder.append(this.onRecentConnectionsTileStateChange);
        builder.append(", setSearchValue=");
        builder.append(this.setSearchValue);
        builder.append(", onSessionClick=");
        builder.append(this.onSessionClick);
        builder.append(", onRemoteControlClick=");
        builder.append(this.onRemoteControlClick);
        builder.append(", onFileTransferClick=");
        // Arguments follow the surrounding pattern of value, label, value, label, so the next
        // append continues right after the onStartSessionShortcutClick label.
        StringUtils2.appendPair(builder, this.onFileTransferClick, ", onShowSessionDetails=", this.onShowSessionDetails, ", onStartSessionShortcutClick=");
        builder.append(this.onStartSessionShortcutClick);
        builder.append(", onStartSessionClick=");
        builder.append(this.onStartSessionClick);
        builder.append(", onSearchViewClick=");
        builder.append(this.onSearchViewClick);
        builder.append(", onDismissSearchView=");
        builder.append(this.onDismissSearchView);
        builder.append(", redirectToQuickSupportApp=");
        builder.append(this.redirectToQuickSupportApp);
        builder.append(")");
        // Each callback appears through its own toString, so the output is only as readable as
        // those objects make it.
        return builder.toString();
    }
}
