package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The chat list's view model: whether its subscribe (shopping cart) button shows (liveState),
 * as the in-app purchase state reports it. Written from its one caller (the chat list observes
 * liveState) after ConnectViewModel, which keeps the same flag the same way (inAppPurchaseEnabled:
 * false until the purchase state reports, the provider released when the view model is cleared).
 */
public final class ChatConversationListViewModel extends ViewModel {
    public final InAppPurchaseStateProvider inAppProvider;
    public final MutableLiveData<Boolean> liveState = new MutableLiveData<>(Boolean.FALSE);

    public ChatConversationListViewModel(InAppPurchaseStateProvider inAppProvider) {
        this.inAppProvider = inAppProvider;
        inAppProvider.subscribe(visible -> {
            liveState.postValue(visible);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        this.inAppProvider.destroy();
    }
}
