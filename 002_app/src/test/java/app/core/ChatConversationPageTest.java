package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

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
}
