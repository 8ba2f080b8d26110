package app.core;

import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.teamviewerlib.event.EventHub;

import kotlin.jvm.functions.Function0;

/**
 * Makes the chat list's view model (the page's lazy viewModel), kept in the page's store. Its
 * purchase state is built as ConnectViewModel's is (ViewModelFactory7 kind 10). The page builds it
 * as ConversationListAction(this, 0), the name of an R8-merged action that is not in the tree.
 */
public final class ConversationListViewModelFactory implements Function0 {
    public final ChatConversationListFragment fragment;

    public ConversationListViewModelFactory(ChatConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelFactory factory = new ViewModelFactory(() -> {
            BillingHolder billing = BillingHolder.instance;
            IInAppPurchaseViewModel purchaseModel = ViewModelLocator.getInAppPurchaseViewModel();
            purchaseModel.getClass();
            EventHub hub = EventHub.provider.getInstance();
            return new ChatConversationListViewModel(new InAppPurchaseStateProvider(billing, purchaseModel, hub));
        }, (byte) 2);
        return new ViewModelProvider(this.fragment, factory).get(ChatConversationListViewModel.class);
    }
}
