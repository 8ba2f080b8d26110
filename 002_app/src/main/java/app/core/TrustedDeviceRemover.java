package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceRequestPayloadSignalCallback;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that handles one trusted-device request of a push message (launched by
 * TrustedDeviceNotificationHandler at once when online and logged in, or when the login comes back
 * for the queued ones): it has the request's payload decrypted by the core's trusted-device request
 * view model, whose answer becomes the "trust this device?" notification (TrustedDeviceNotifier,
 * which reads the handler and the session id from this block). Written from its callers: its body
 * is not in the tree.
 */
public final class TrustedDeviceRemover implements Function2 {
    public final String encryptedSessionKey;
    public final String encryptedPayload;
    public final TrustedDeviceNotificationHandler handler;
    public final int sessionId;

    public TrustedDeviceRemover(String encryptedSessionKey, String encryptedPayload, TrustedDeviceNotificationHandler handler,
            int sessionId, kotlin.coroutines.Continuation continuation) {
        this.encryptedSessionKey = encryptedSessionKey;
        this.encryptedPayload = encryptedPayload;
        this.handler = handler;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ViewModelFactoryHolder factoryHolder = AppComponents.component;
        // With no view-model component the request is dropped, as the conditional-access block does.
        if (factoryHolder != null) {
            ITrustedDeviceRequestViewModelNative viewModel = factoryHolder.getTrustedDeviceRequestViewModel().nativeViewModel;
            TrustedDeviceNotifier notifier = new TrustedDeviceNotifier(this);
            ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_DecryptPayload(viewModel.nativePointer, viewModel,
                    this.encryptedSessionKey, this.encryptedPayload, TrustedDeviceRequestPayloadSignalCallback.getCPtr(notifier), notifier);
        }
        return kotlin.Unit.INSTANCE;
    }
}
