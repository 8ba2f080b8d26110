/*
 * Packs several single-argument callbacks into one Function1 chosen by the kind byte, each
 * combining the stored argument and flag with the invoke input. Kinds 0 and 4 forward to a
 * callback only when the flag allows it, kind 0 on false and kind 4 on true. Kind 1 adjusts the
 * window's soft input mode and returns an object that can restore it, kinds 2 and 3 apply the flag
 * to back handlers and return a subscription, and every other kind rebuilds the search state from
 * the query.
 */
package app.core;

import android.app.Activity;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaAction2 implements Function1 {
    public final byte kind;
    public final boolean flag;
    public final Object argument;

    public LambdaAction2(io.sentry.l6 holder, boolean enabled, byte type) {
        this.kind = type;
        this.argument = holder;
        this.flag = enabled;
    }

    /**
     * Despite its name, the ignored parameter becomes the flag that each branch reads.
     */
    public LambdaAction2(byte type, Object arg, boolean ignored) {
        this.kind = type;
        this.flag = ignored;
        this.argument = arg;
    }

    /**
     * Fixes kind 5, which the switch handles in its default branch, storing the query as argument.
     */
    public LambdaAction2(boolean ignored, SearchViewModel vm, String query) {
        this.kind = 5;
        this.flag = ignored;
        this.argument = query;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Function1 listener = (Function1) this.argument;
                String current = (String) input;
                current.getClass();
                if (!this.flag) {
                    listener.invoke(current);
                }
                return SentinelMarker.INSTANCE;
            case 1:
                Activity activity = (Activity) this.argument;
                ((ActionEvent3) input).getClass();
                if (this.flag) {
                    Window window = activity.getWindow();
                    int fallbackInputMode = window.getAttributes().softInputMode;
                    // Keeps every bit outside the -241 mask, clears the rest and ORs in 16; the
                    // old mode is handed to SoftInputRestore. Example: mode 32 becomes 16 and mode
                    // 5 becomes 21.
                    window.setSoftInputMode((fallbackInputMode & (-241)) | 16);
                    return new SoftInputRestore(window, fallbackInputMode);
                }
                // With the flag off the window is untouched and a kind 0 ActionHandler is returned
                // instead.
                return new ActionHandler((byte) 0);
            case 2:
                io.sentry.l6 previousMode = (DeferredAction4) this.argument;
                ((BackPressedHandler) previousMode.a).setEnabled(this.flag);
                ((BackPressedFallback) previousMode.b_2).setEnabled(this.flag);
                return new BackPressedSubscription((BackEventData) input, previousMode, (byte) 0);
            case 3:
                BackCallback callback = (BackCallback) this.argument;
                callback.setEnabled(this.flag);
                return new BackPressedSubscription((BackEventData) input, callback, (byte) 1);
            case 4:
                Function0 action = (Function0) this.argument;
                ((LifecycleEvent) input).getClass();
                if (this.flag) {
                    action.invoke();
                }
                return SentinelMarker.INSTANCE;
            default:
                String query = (String) this.argument;
                SearchUiState current2 = (SearchUiState) input;
                current2.getClass();
                // A true flag resets the search: scope becomes All, the contact is cleared, the
                // lists are emptied and info items are rebuilt from recent entries. A false flag
                // keeps the current selection and lists.
                ContactsEntry selectedContact = this.flag ? null : current2.selectedContact;
                SearchScope selectedScope = this.flag ? SearchScope.All : current2.selectedScope;
                List emptyList = kotlin.collections.EmptyList.INSTANCE;
                List<GroupInfo> groups = this.flag ? emptyList : current2.groups;
                List<String> boundSessionGroupUids = this.flag ? emptyList : current2.boundSessionGroupUids;
                List<InternetGatewayDeviceControl> openLinkHistory = !this.flag ? current2.openLinkHistory : emptyList;
                List infoItems;
                if (this.flag) {
                    Iterable<RecentEntry> recentEntries = current2.recentEntries;
                    // Sizes the list from the iterable's count when it is a Collection, else
                    // starts with 10.
                    ArrayList recentItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(recentEntries, 10));
                    for (RecentEntry item : recentEntries) {
                        recentItems.add(AppUtils.toRecentItem(item));
                    }
                    infoItems = recentItems;
                } else {
                    infoItems = current2.infoItems;
                }
                // Eligibility is recomputed from the new query and the chosen contact, so a reset
                // with a null contact is checked on the query alone.
                return SearchUiState.copy(current2, query, selectedScope, selectedContact, SearchViewModel.isEligibleQuery(query, selectedContact), null, null, infoItems, groups, boundSessionGroupUids, openLinkHistory, null, false, null, false, false, false, null, null, false, 2096176);
        }
    }
}
