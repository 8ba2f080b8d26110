package app.core;

import static app.core.WebSignInKt.runTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen's tabs: picking a tab in the bottom navigation (partner list, chat,
 * solutions) shows its container (BackstackActivity.createContainer) with the tab's page in it;
 * nobody is signed in, so the login-aware tabs show the logged-out page: the chat tab's is titled
 * for the chat tab and its sign-in button asks for the web sign-in screen, telling it the chat tab
 * asked. Picking Connect again brings back the Connect container, kept while the other tabs were
 * shown. Signed in through that web sign-in (the browser hands the redirect back), the partner-list
 * and chat tabs show their signed-in pages, on the account's data that the core reads (this test's
 * data file, account-data.txt): the partner list its groups and members with their online state, a
 * member's row opening the member's page, which shows the buttons the member's data allows (each
 * tapped only once shown): its file transfer opens the file-transfer screen (listing this device's
 * storage), its connect and connect with prompt the session screen, each for the member's partner ID,
 * its details the member's alerts page (Back returns to the member's page) and its chat, for a member
 * the account has a conversation with, that conversation's page in the chat tab; an offline member's
 * page offers wake up and no connect; a member's page steps back to the list once the member is gone. The chat tab shows its conversations, a row of
 * which opens the conversation's page with its messages; a message sent there shows in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TabsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A copy of its own, so that the message this test sends stays out of the other tests' data. */
    @Rule
    public NativeCoreData data = new NativeCoreData("account-data.txt");

    @Test
    public void eachNavigationItemShowsItsContainer() throws InterruptedException, IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment connect = main.getSupportFragmentManager().findFragmentById(R.id.main);
        assertShows(main, R.id.navigation_partnerlist, ConnectAction.Partnerlist, PartnerListFragment2.class, MainTabFragment.class);

        MainTabFragment chat = (MainTabFragment) assertShows(main, R.id.navigation_chat, ConnectAction.Chat,
                ChatFragmentContainer.class, MainTabFragment.class);
        assertEquals(LoginSource.Chat, chat.selectedTab.getValue());
        assertEquals(main.getString(R.string.toolbar_title_chat), main.getTitle().toString());
        SemanticsNode signIn = ComposeNodesKt.tagged((ComposeView) chat.requireView(), "main_tab_sign_in");
        signIn.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity", started.getComponent().getClassName());
        assertEquals(LoginSource.Chat, started.getSerializableExtra("LOGIN_SOURCE_KEY"));

        assertShows(main, R.id.navigation_solutions, ConnectAction.Solutions, SolutionsHostFragment.class, SolutionsFragment.class);
        assertShows(main, R.id.navigation_connect, ConnectAction.Connect, ConnectFragment2.class, ConnectFragment.class);
        assertTrue(connect == main.getSupportFragmentManager().findFragmentById(R.id.main));

        // The web sign-in opens the sign-in page in the browser; the browser hands its redirect back
        // through the manifest's filter and the core's token login signs the user in.
        ActivityController<WebLoginActivity> web = Robolectric.buildActivity(WebLoginActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        WebSignInKt.handBackRedirect(web, WebSignInKt.webSignInPage());
        assertEquals("LOGIN_SUCCESSFUL", shadowOf(web.get()).getResultIntent().getStringExtra("LOGIN_RESULT_KEY"));
        assertTrue(web.get().isFinishing());
        // Finished, it goes (its loading animation with it).
        web.pause().stop().destroy();
        // Signed in: the partner-list and chat tabs show their signed-in pages (the chat list loads
        // with an endless progress animation, so the looper runs task by task).
        // The partner list shows the account's groups and members with their online state.
        Fragment partnerList = page(main, R.id.navigation_partnerlist);
        assertTrue(String.valueOf(partnerList), partnerList instanceof PartnerListFragment);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : ComposeNodesKt.semanticsNodes((ComposeView) partnerList.requireView())) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            for (AnnotatedString part : text == null ? new ArrayList<AnnotatedString>() : text) {
                texts.add(part.getText());
            }
        }
        String online = main.getString(R.string.online_content_description);
        String offline = main.getString(R.string.offline_content_description);
        assertEquals(texts.toString(), Arrays.asList("Servers", "Build server", online, "Backup box", offline, "Family", "Mum", online),
                texts.subList(Math.max(0, texts.indexOf("Servers")), texts.size()));
        // A member's row opens its page in the tab's container, showing its name; its file transfer
        // opens the file-transfer screen, its connect (with password) the session screen, each for the
        // member's partner ID.
        clickRow(partnerList, "Build server");
        Fragment member = WebSignInKt.tabPage(main);
        assertTrue(String.valueOf(member), member instanceof MemberOptionsFragment);
        assertEquals("Build server", ((TextView) member.requireView().findViewById(R.id.device_name)).getText().toString());
        View connectButton = member.requireView().findViewById(R.id.connect_with_password_button);
        assertTrue(connectButton.isShown());
        // No conversation names it as partner: no chat.
        assertFalse(member.requireView().findViewById(R.id.chat_button).isShown());
        tap(member, R.id.file_transfer_button);
        Intent fileTransfer = WebSignInKt.started(FileTransferActivity.class);
        assertTrue(fileTransfer != null);
        WebSignInKt.assertSessionTo("111222333", controller -> {
            assertTrue(ConnectionManager.instance.transport instanceof FileTransferSession);
            FileTransferActivity screen = Robolectric.buildActivity(FileTransferActivity.class, fileTransfer).setup().get();
            assertFalse(screen.isFinishing());
            // Its local side lists this device's storage.
            View local = screen.findViewById(R.id.filetransfer_switch_to_local);
            assertTrue(local.isShown());
            local.performClick();
            runTasks();
            ListAdapter files = ((ListView) screen.findViewById(R.id.fileList)).getAdapter();
            assertEquals(screen.getString(R.string.tv_filetransfer_external_storage), ((FileEntry) files.getItem(0)).name);
        });
        tap(member, R.id.connect_with_password_button);
        assertTrue(WebSignInKt.started(RCClientActivity.class) != null);
        WebSignInKt.assertSessionTo("111222333");
        // The chat tab lists the conversations; a row opens its page with its messages.
        Fragment chatList = page(main, R.id.navigation_chat);
        assertTrue(String.valueOf(chatList), chatList instanceof ChatConversationListFragment);
        RecyclerView rows = ((ChatConversationListFragment) chatList).getRecyclerView();
        assertEquals(Arrays.asList("Mum", "Team room"), shown(rows, R.id.chat_conversation_title));
        assertTrue(rows.getChildAt(1).isShown());
        rows.getChildAt(1).performClick();
        runTasks();
        Fragment conversation = WebSignInKt.tabPage(main);
        assertTrue(String.valueOf(conversation), conversation instanceof ChatConversationFragment);
        RecyclerView messages = conversation.requireView().findViewById(R.id.chat_conversation_recyclerview);
        assertEquals(Arrays.asList("Meeting moved to 3 pm"), shown(messages, android.R.id.text1));
        // A message sent there shows in it; an empty one can't be sent and is not.
        TextView input = conversation.requireView().findViewById(R.id.chat_conversation_message_edittext);
        View send = conversation.requireView().findViewById(R.id.chat_conversation_message_button);
        input.setText("  See you then ");
        assertTrue(send.isEnabled());
        assertTrue(send.isShown());
        send.performClick();
        runTasks();
        assertEquals(Arrays.asList("Meeting moved to 3 pm", "See you then"), shown(messages, android.R.id.text1));
        assertEquals("", input.getText().toString());
        input.setText("   ");
        assertFalse(send.isEnabled());
        send.performClick();
        runTasks();
        assertEquals(2, shown(messages, android.R.id.text1).size());
        // Back on the member's page: its Details opens the member's alerts page in the tab's container,
        // and Back returns to the member's page, then to the list.
        assertTrue(member == page(main, R.id.navigation_partnerlist));
        tap(member, R.id.details_button);
        Fragment alerts = WebSignInKt.tabPage(main);
        assertTrue(String.valueOf(alerts), alerts instanceof AlertsOverviewFragment);
        assertEquals("Build server", ((TextView) alerts.requireView().findViewById(R.id.partner_computer_name)).getText().toString());
        main.getOnBackPressedDispatcher().onBackPressed();
        runTasks();
        assertTrue(member == WebSignInKt.tabPage(main));
        main.getOnBackPressedDispatcher().onBackPressed();
        runTasks();
        // An offline member's page offers wake up, and no connect.
        clickRow(partnerList, "Backup box");
        Fragment backup = WebSignInKt.tabPage(main);
        assertTrue(backup.requireView().findViewById(R.id.wake_up_button).isShown());
        assertFalse(backup.requireView().findViewById(R.id.connect_with_password_button).isShown());
        assertFalse(backup.requireView().findViewById(R.id.connect_with_prompt_button).isShown());
        main.getOnBackPressedDispatcher().onBackPressed();
        runTasks();
        // A member the account has a conversation with: its connect with prompt starts the session
        // screen for its partner ID (the login asks for the password); its chat opens the
        // conversation in the chat tab.
        clickRow(partnerList, "Mum");
        Fragment mum = WebSignInKt.tabPage(main);
        assertTrue(mum.requireView().findViewById(R.id.details_button).isShown());
        tap(mum, R.id.connect_with_prompt_button);
        assertTrue(WebSignInKt.started(RCClientActivity.class) != null);
        WebSignInKt.assertSessionTo("777888999");
        tap(mum, R.id.chat_button);
        assertEquals(ConnectAction.Chat, main.getSelectedTab());
        messages = WebSignInKt.tabPage(main).requireView().findViewById(R.id.chat_conversation_recyclerview);
        assertEquals(Arrays.asList("Are you coming on Sunday?", "Yes, at noon."), shown(messages, android.R.id.text1));
        // With the member gone from the account, its page steps back through its container to the list.
        System.setProperty("remotecontrol.data", folder.newFile("no-members.txt").getAbsolutePath());
        assertTrue(page(main, R.id.navigation_partnerlist) == partnerList);
    }


    /** Taps the page's button, which must be shown. */
    private static void tap(Fragment page, int button) {
        View view = page.requireView().findViewById(button);
        assertTrue(page.getResources().getResourceEntryName(button), view.isShown());
        view.performClick();
        runTasks();
    }

    /** Clicks the partner list's row of that name. */
    private static void clickRow(Fragment partnerList, String name) {
        for (SemanticsNode node : ComposeNodesKt.semanticsNodes((ComposeView) partnerList.requireView())) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null && text.get(0).getText().equals(name)) {
                node.getParent().getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                runTasks();
                return;
            }
        }
    }


    /** The texts of one view of each row the list shows, once laid out. */
    private static List<String> shown(RecyclerView list, int view) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(view)).getText().toString());
        }
        return texts;
    }

    private static Fragment assertShows(MainActivity main, int item, ConnectAction tab, Class<? extends Fragment> container,
            Class<? extends Fragment> page) {
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation_view);
        navigation.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(tab, main.getSelectedTab());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(shown), container.isInstance(shown));
        Fragment inner = shown.getChildFragmentManager().findFragmentById(R.id.inner_main);
        assertTrue(String.valueOf(inner), page.isInstance(inner));
        return inner;
    }

    private static Fragment page(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(item);
        runTasks();
        return WebSignInKt.tabPage(main);
    }
}
