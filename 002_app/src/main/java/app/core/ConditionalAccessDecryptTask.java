package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationNotificationViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationPayloadSignalCallback;
import com.ixnevan.remotecontrolviewmodellib.swig.IConditionalAccessAuthNotificationViewModelSWIGJNI;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that handles one conditional-access authentication request of a push
 * message (the (String, String, handler, String) role, case 2, of the R8-merged SuspendBlock, which
 * keeps it, with the same body): it has the payload decrypted by the core's conditional-access
 * notification view model, whose answer becomes the approval notification (DecryptPayloadCallback).
 */
public final class ConditionalAccessDecryptTask implements Function2 {
    public final String encryptedSessionKey;
    public final String encryptedPayload;
    public final ConditionalAccessNotificationHandler handler;
    public final String sessionId;

    public ConditionalAccessDecryptTask(String encryptedSessionKey, String encryptedPayload, ConditionalAccessNotificationHandler handler,
            String sessionId, kotlin.coroutines.Continuation continuation) {
        this.encryptedSessionKey = encryptedSessionKey;
        this.encryptedPayload = encryptedPayload;
        this.handler = handler;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ViewModelFactoryHolder viewModelFactoryHolder = AppComponents.component;
        // With no factory holder the body does nothing.
        if (viewModelFactoryHolder != null) {
            ConditionalAccessAuthViewModel viewModel = viewModelFactoryHolder.getConditionalAccessViewModel(null);
            ConditionalAccessAuthenticationNotificationViewModelNative nativeModel = viewModel.nativeModel;
            // The decrypt result arrives through this callback, which holds the handler and the
            // session id as well as the view model.
            DecryptPayloadCallback payloadCallback = new DecryptPayloadCallback(this.handler, this.sessionId, viewModel);
            IConditionalAccessAuthNotificationViewModelSWIGJNI.ConditionalAccessAuthenticationNotificationViewModelNative_DecryptPayload(nativeModel.swigCPtr, nativeModel,
                    this.encryptedSessionKey, this.encryptedPayload, ConditionalAccessAuthenticationPayloadSignalCallback.getCPtr(payloadCallback), payloadCallback);
        }
        return kotlin.Unit.INSTANCE;
    }
}
