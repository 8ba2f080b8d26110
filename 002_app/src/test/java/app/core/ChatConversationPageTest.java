package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixnevan.chatviewmodel.swig.IConnectionInfoCallback;
import com.ixnevan.chatviewmodel.swig.IConnectionInfoCallbackSWIGJNI;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsUIModelAndroid;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Remote control started from a conversation page: the conversation's options model answers the
 * connection info, and the partner's ID goes the connect-by-ID way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatConversationPageTest {
    @Test
    public void remoteControlFromTheConversationConnectsToItsPartner() throws InterruptedException {
        // The conversation's options model, as the core gives it for a conversation with partner
        // 123456789: remote control is allowed and the core answers the connection info at once.
        IConversationOptionsUIModelAndroid options = new IConversationOptionsUIModelAndroid(0L, false) {
            @Override
            public boolean CanRemoteControl() {
                return true;
            }

            @Override
            public void GetConnectionInfoForRemoteControl(IConnectionInfoCallback callback) {
                DyngateID partner = DyngateID.FromLong(123456789L);
                IConnectionInfoCallbackSWIGJNI.SwigDirector_IConnectionInfoCallback_OnConnectionInfo(callback, DyngateID.getCPtr(partner));
            }
        };
        ChatConversationLogic logic = new ChatConversationLogic(null, null, null, options, null, null);

        assertTrue(logic.onMenuItemSelected(new RoboMenuItem(R.id.start_remotecontrol)));

        // The partner's ID went the connect-by-ID way: the session manager builds the session
        // controller for it.
        ConnectionManager manager = ConnectionManager.instance;
        for (int i = 0; i < 100 && manager.currentSession == null; i++) {
            Thread.sleep(50);
        }
        SessionController3 controller = manager.currentSession;
        assertNotNull(controller);
        assertEquals("123456789", controller.sessionParams.connectionDescriptor.destination);
        controller.destroy();
    }
}
