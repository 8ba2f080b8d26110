package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.chatviewmodel.swig.IConnectionInfoCallback;
import com.ixnevan.chatviewmodel.swig.IConnectionInfoCallbackSWIGJNI;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsUIModelAndroid;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/**
 * A conversation opened in the chat tab's container (as ChatFragments makes it for a contact's chat
 * button): the container binds the page, and the page shows the conversation's message list and
 * input row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatConversationPageTest {
    public static class HostActivity extends LifecycleTrackingActivity {
    }

    public static class ChatContainer extends FragmentContainerFragment<ConnectAction> {
        @Override
        protected ContainerPage createDefaultFragment() {
            return null;
        }

        @Override
        public ConnectAction connectAction() {
            return ConnectAction.Chat;
        }

        @Override
        public boolean onSaveRequested() {
            return false;
        }
    }

    @Test
    public void openedConversationIsBoundToItsContainer() {
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
        ChatContainer container = new ChatContainer();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();

        ChatConversationFragment page = ChatFragments.createChatFragment(ChatConversationIDSerializer.Deserialize("conversation-1"));
        container.switchFragment(page, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(container, page.container);
        assertSame(page, container.getCurrentContainerFragment());
        RecyclerView messages = page.requireView().findViewById(R.id.chat_conversation_recyclerview);
        assertNotNull(messages.getLayoutManager());
        // The conversation's presenter sets the message list's adapter.
        assertTrue(messages.getAdapter() instanceof ChatAdapterImpl);
        assertTrue(page.requireView().findViewById(R.id.chat_conversation_message_button).hasOnClickListeners());
        host.pause().stop().destroy();
    }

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
