package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat list page, from the main screen's start, signed in through the web sign-in, on this test's
 * data file: its new-conversation button opens the empty room listing the account's members, with its
 * own settings item alone and no shared-history row before a pick, and a first message to the one picked opens the new conversation; its toolbar's search lists the
 * conversations whose title matches, and a rotation keeps the search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatConversationListTest {

    @Rule
    public NativeCoreData data = new NativeCoreData("account-data.txt", Arrays.asList("group Friends", "member 345678912 online Dana Berg",
        "member 456789123 online Eli Moss", "conversation dana Dana Berg", "partner 345678912",
        "message Could you look at the printer?", "conversation team Team room", "message Meeting at 3"));

    private ActivityController<MainActivity> start;
    private MainActivity main;

    @Before
    public void signIn() {
        start = Robolectric.buildActivity(MainActivity.class).setup();
        main = start.get();
        WebSignInKt.signInFromTab(start, R.id.navigation_chat);
        WebSignInKt.runTasks();
    }

    @Test
    public void aFirstMessageToAPickedMemberOpensTheNewConversation() {
        View fab = main.findViewById(R.id.chat_main_floating_button);
        assertTrue(fab.isShown());
        fab.performClick();
        WebSignInKt.runTasks();

        View room = WebSignInKt.tabPage(main).requireView();
        assertFalse(room.findViewById(R.id.sharedHistoryGroup).isShown());
        // The empty room shows its own settings item alone.
        assertEquals(Arrays.asList(R.id.chat_conversation_settings_button),
            ChatConversationPageTest.settingsItems(main, ((Toolbar) main.findViewById(R.id.toolbar)).getMenu()));
        EditText message = room.findViewById(R.id.chat_conversation_message_edittext);
        View send = room.findViewById(R.id.chat_conversation_message_button);
        RecyclerView recipients = room.findViewById(R.id.chat_conversation_recyclerview);
        assertEquals(Arrays.asList("Dana Berg", "Eli Moss"), texts(recipients, R.id.chat_conversation_chatendpoint_name));
        message.setText("Hello Eli");
        assertFalse(send.isEnabled());

        View eli = recipients.getChildAt(1);
        assertTrue(eli.isShown());
        eli.performClick();
        WebSignInKt.runTasks();
        message.setText("   ");
        assertFalse(send.isEnabled());
        message.setText("Hello Eli");
        assertTrue(send.isShown() && send.isEnabled());
        send.performClick();
        WebSignInKt.runTasks();

        ChatConversationFragment page = (ChatConversationFragment) WebSignInKt.tabPage(main);
        assertEquals("Eli Moss", main.getTitle().toString());
        assertEquals(Arrays.asList("Hello Eli"), texts(page.requireView().findViewById(R.id.chat_conversation_recyclerview), android.R.id.text1));
        main.getOnBackPressedDispatcher().onBackPressed();
        WebSignInKt.runTasks();
        assertEquals(Arrays.asList("Dana Berg", "Team room", "Eli Moss"), listed());
    }

    @Test
    public void theSearchListsTheConversationsWhoseTitleMatches() {
        MenuItem search = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        assertTrue(search.isVisible());
        search.expandActionView();
        SearchView field = (SearchView) search.getActionView();
        field.setQuery("team", true);
        WebSignInKt.runTasks();
        assertEquals(Arrays.asList("Team room"), listed());
        field.setQuery("nobody", true);
        WebSignInKt.runTasks();
        assertEquals(Arrays.asList(), listed());
        search.collapseActionView();
        WebSignInKt.runTasks();
        assertEquals(Arrays.asList("Dana Berg", "Team room"), listed());
    }

    @Test
    public void theSearchStaysAfterARotation() {
        MenuItem search = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("team", true);
        WebSignInKt.runTasks();

        start.recreate();
        WebSignInKt.runTasks();
        main = start.get();
        MenuItem restored = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        assertTrue(restored.isActionViewExpanded());
        assertEquals("team", ((SearchView) restored.getActionView()).getQuery().toString());
        assertEquals(Arrays.asList("Team room"), listed());
    }

    /** The titles the chat list shows. */
    private List<String> listed() {
        return texts(((ChatConversationListFragment) WebSignInKt.tabPage(main)).getRecyclerView(), R.id.chat_conversation_title);
    }

    /** The texts of the given view in each row the list shows, once laid out. */
    static List<String> texts(RecyclerView rows, int id) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}
