/*
 * Handles conditional access authentication push messages by reading a session id and two
 * encrypted fields from the message map. When all three are present, it launches a decrypt task on
 * a coroutine scope bound to the main dispatcher. With only a session id it cancels that session's
 * notification, and with no id it logs an error. On construction the handler subscribes a login
 * listener to the account view model and caches the model's current login state. Both steps are
 * skipped when no view model is available, so loginState then stays null.
 */
package app.core;

import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.remotecontrollib.swig.AccountViewModelBase;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.util.Map;

public final class ConditionalAccessNotificationHandler extends MessageHandler {

    /**
     * The numeric enum value as a decimal string is the key this handler passes to its superclass
     * constructor.
     */
    public static final String notificationType =
            String.valueOf( NotificationType.ConditionalAccessConnectionAuthentication.swigValue());
    public final RemoteControlApplication application;
    /**
     * Set once from the view model in the constructor; null when no view model was found.
     */
    public LoginState loginState;
    public final AccountViewModelBase accountViewModel;
    public final ConditionalAccessLoginListener listener;

    /**
     * Neither argument may be null. An empty side yields the other unchanged, e.g. ("x", "") gives
     * "x". Otherwise the result is first, " (", second, ")".
     */
    public static String joinNonEmpty(String first, String second) {
        if (first.length() == 0) return second;
        if (second.length() == 0) return first;
        return HashCombiner.concat(first, " (", second, ")");
    }

    @Override
    public void handle(Map map, MessagePriority messagePriority) {
        Logger3.info("ConditionalAccessAuthenticationNotificationHandler", "Conditional Access authentication notification received");
        final String sessionId = (String) map.get("sessionId");
        final String encryptedSessionKey = (String) map.get("encryptedSessionKey");
        final String encryptedPayload = (String) map.get("encryptedPayload");
        // Decryption needs the session key and payload together, so a message missing either
        // cannot be processed.
        if (sessionId != null && encryptedSessionKey != null && encryptedPayload != null) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            CoroutineUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new ConditionalAccessDecryptTask(encryptedSessionKey, encryptedPayload, this, sessionId, null), 3);
        } else if (sessionId != null) {
            // The notification with id 18 for this session is cancelled so that no prompt stays
            // pending for a session that cannot be decrypted.
            new NotificationCanceller(this.application).cancel(18, sessionId);
        } else Logger3.error(
                "ConditionalAccessAuthenticationNotificationHandler",
                "Notification data missing");
    }

    public ConditionalAccessNotificationHandler(RemoteControlApplication application) {
        super(notificationType);
        this.application = application;
        // The listener is created before the view model lookup so that it can be registered right
        // away.
        this.listener = new ConditionalAccessLoginListener(this);
        this.accountViewModel = ViewModelLocator.getAccountViewModel();
        AccountViewModelBase registeredViewModel = this.accountViewModel;
        // A missing view model skips registration, so this handler then receives no login changes.
        if (registeredViewModel != null) {
            registeredViewModel.registerForChanges(this.listener);
        }
        AccountViewModelBase viewModel = this.accountViewModel;
        this.loginState = viewModel != null ? viewModel.getLoginState() : null;
    }
}
