/*
 * Click handler for a ConnectableItem in the search screen: it first disposes the controller tied
 * to the stored focus owner and marker, then starts a coroutine on the view model's scope and
 * dispatcher. Managed and legacy groups go to SelectGroupTask; every other item goes to
 * SelectItemTask, and contacts also update the view model's selected group id. Variant 0 and every
 * other variant follow the same path and differ only in the flags they pass and set.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ContactEventHandler implements Function1 {
    /**
     * 0 passes false to SelectGroupTask, clears remoteControlDisplayedInOwnSession for contacts
     * and builds SelectItemTask with byte 1; any other value passes true, sets the flag, and uses
     * byte 0.
     */
    public final byte variant;
    public final SearchViewModel viewModel;
    public final FocusOwner2 coroutineScope;
    public final MarkerInterface dispatcher;

    public ContactEventHandler(SearchViewModel searchViewModel, FocusOwner2 focusOwner2, MarkerInterface markerInterface, byte b) {
        this.variant = b;
        this.viewModel = searchViewModel;
        this.coroutineScope = focusOwner2;
        this.dispatcher = markerInterface;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MarkerInterface markerInterface = this.dispatcher;
        FocusOwner2 focusOwner2 = this.coroutineScope;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        SearchViewModel searchViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher2 = searchViewModel.dispatcher;
                ConnectableItem connectableItem = (ConnectableItem) obj;
                // Null check: a null item throws NullPointerException before any side effect.
                connectableItem.getClass();
                // Runs before any launch, so the controller is disposed whatever kind of item was
                // chosen.
                UiUtilsKt.disposeController(focusOwner2, markerInterface);
                ItemType itemType = ItemType.ManagedGroup;
                ItemType itemType2 = connectableItem.itemType;
                if (itemType2 != itemType && itemType2 != ItemType.LegacyGroup) {
                    if (itemType2 == ItemType.Contact) {
                        // These writes happen synchronously before the task is launched, so the
                        // task starts with the new group id and flag already in place.
                        searchViewModel.selectedGroupId = PathUtils.toGroupId(connectableItem.connectId);
                        searchViewModel.remoteControlDisplayedInOwnSession = false;
                    }
                    CoroutineUtils.launch(CoroutineUtils.scopeOf(searchViewModel), coroutineDispatcher2, null, new SelectItemTask(searchViewModel, connectableItem, null, (byte) 1), 2);
                } else {
                    CoroutineUtils.launch(CoroutineUtils.scopeOf(searchViewModel), coroutineDispatcher2, null, new SelectGroupTask(searchViewModel, connectableItem, false, null), 2);
                }
                break;
            default:
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher22 = searchViewModel.dispatcher;
                ConnectableItem connectableItem2 = (ConnectableItem) obj;
                connectableItem2.getClass();
                UiUtilsKt.disposeController(focusOwner2, markerInterface);
                ItemType itemType3 = ItemType.ManagedGroup;
                ItemType itemType4 = connectableItem2.itemType;
                if (itemType4 != itemType3 && itemType4 != ItemType.LegacyGroup) {
                    if (itemType4 == ItemType.Contact) {
                        searchViewModel.selectedGroupId = PathUtils.toGroupId(connectableItem2.connectId);
                        searchViewModel.remoteControlDisplayedInOwnSession = true;
                    }
                    CoroutineUtils.launch(CoroutineUtils.scopeOf(searchViewModel), coroutineDispatcher22, null, new SelectItemTask(searchViewModel, connectableItem2, null, (byte) 0), 2);
                } else {
                    CoroutineUtils.launch(CoroutineUtils.scopeOf(searchViewModel), coroutineDispatcher22, null, new SelectGroupTask(searchViewModel, connectableItem2, true, null), 2);
                }
                break;
        }
        return sentinelMarker;
    }
}
