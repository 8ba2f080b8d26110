/*
 * Message handler keyed by the trusted device authentication notification type; it validates an
 * incoming data map and then either acts on it at once or queues it. It acts at once only when the
 * network is online and the account view model reports LoggedIn, in which case it launches a
 * TrustedDeviceRemover coroutine on the main dispatcher. Otherwise the request is appended to
 * pendingRequests, and the first such queueing adds settingsListener to the settings notifier. The
 * constructor subscribes loginListener when an account view model exists.
 */
package app.core;

import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.remotecontrollib.swig.AccountViewModelBase;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.LinkedList;
import java.util.Map;

public final class TrustedDeviceNotificationHandler extends MessageHandler {
    public final AccountViewModelBase accountViewModel;
    public final RemoteControlApplication application;
    /**
     * Keeps settingsListener from being added to the settings notifier more than once.
     */
    public boolean queueRegistered;
    /**
     * Holds requests in arrival order while the handler cannot act on them.
     */
    public final LinkedList<SessionRequest> pendingRequests = new LinkedList<>();
    public final TrustedDeviceLoginListener loginListener = new TrustedDeviceLoginListener(this);
    public final TaggedValue2 settingsListener = new TaggedValue2(this, (byte) 3);

    public TrustedDeviceNotificationHandler(RemoteControlApplication remoteControlApplication) {
        // The handler key is the notification type's numeric swig value as a decimal string.
        super(String.valueOf(NotificationType.TrustedDeviceAuthentication.swigValue()));
        this.application = remoteControlApplication;
        AccountViewModelBase instance = ViewModelLocator.getAccountViewModel();
        this.accountViewModel = instance;
        // The lookup may return null; then no login listener is registered and handle never sees
        // LoggedIn.
        if (instance != null) {
            instance.registerForChanges(this.loginListener);
        }
    }

    @Override
    public final void handle(Map map, MessagePriority messagePriority) {
        Integer parseSessionId;
        Logger3.i("TrustedDeviceNotificationHandler", "Trusted device notification received");
        String it = (String) map.get("sessionId");
        if (it != null) {
            // A missing or non-numeric sessionId, such as "12a", yields null, and the message is
            // dropped after a warning.
            parseSessionId = kotlin.text.StringsKt.toIntOrNull(it);
        } else {
            parseSessionId = null;
        }
        boolean canHandleNow = false;
        if (parseSessionId == null) {
            Logger3.w("TrustedDeviceNotificationHandler", "Invalid session Id");
            return;
        }
        String encryptedSessionKey = (String) map.get("encryptedSessionKey");
        // The checks run in the order id, key, payload, so only the first failing one is logged.
        if (StringUtils3.isBlank(encryptedSessionKey)) {
            Logger3.w("TrustedDeviceNotificationHandler", "Invalid encryptedKey");
            return;
        }
        String encryptedPayload = (String) map.get("encryptedPayload");
        if (StringUtils3.isBlank(encryptedPayload)) {
            Logger3.w("TrustedDeviceNotificationHandler", "Invalid encrypted payload");
            return;
        }
        if (NetworkMonitor.isOnline()) {
            AccountViewModelBase accountViewModelBase = this.accountViewModel;
            if ((accountViewModelBase != null ? accountViewModelBase.getLoginState() : null) == LoginState.LoggedIn) {
                canHandleNow = true;
            }
        }
        if (canHandleNow) {
            int sessionId = parseSessionId.intValue();
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // The remover runs in a new scope on the main dispatcher, and handle returns without
            // waiting for it.
            CoroutineUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), null, null,
                    new TrustedDeviceRemover(encryptedSessionKey, encryptedPayload, this, sessionId, null), 3);
            return;
        }
        // Not ready to handle it now: queue the request until keep-alive.
        if (!this.queueRegistered) {
            Settings.instance.getNotifier().addListener(this.settingsListener);
            this.queueRegistered = true;
        }
        SessionRequest sessionRequest = new SessionRequest(parseSessionId.intValue(), encryptedSessionKey,
                encryptedPayload);
        LinkedList<SessionRequest> linkedList = this.pendingRequests;
        linkedList.add(sessionRequest);
        Logger3.i("TrustedDeviceNotificationHandler", "Trust Device request queued for KeepAlive");
    }
}
