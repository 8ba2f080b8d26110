package app.core;

import com.ixnevan.chatviewmodel.swig.IConnectionInfoCallback;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * The callback the chat conversation page hands to its options model when the user starts remote
 * control from the conversation (IConversationOptionsUIModelAndroid.GetConnectionInfoForRemoteControl).
 * It holds the page's presenter. The model answers with the conversation partner's ID, which goes
 * into the connect-by-ID chain (ConnectHelpers.connectRemoteControl, then the session manager's
 * connect) with the password the partner list keeps for it.
 */
public final class ChatConnectionInfoCallback extends IConnectionInfoCallback {
    public final ChatConversationLogic logic;

    public ChatConnectionInfoCallback(ChatConversationLogic logic) {
        super();
        this.logic = logic;
    }

    @Override
    public void OnConnectionInfo(DyngateID partnerId) {
        ConnectHelpers.connectRemoteControl(partnerId.NativeToString(), null);
    }
}
