package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Remote control from a conversation page, from the main screen's start: signed in through the web
 * sign-in, the chat tab lists the account's conversations (this test's data file); the page of a
 * conversation with a partner offers remote control in the toolbar's menu, which opens the session
 * screen for the partner's ID; the page of a conversation without a partner offers none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatConversationPageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void useTestData() throws IOException {
        File data = folder.newFile("account-data.txt");
        Files.write(data.toPath(), Arrays.asList("conversation dana Dana Berg", "partner 345678912", "conversation team Team room"));
        System.setProperty("remotecontrol.data", data.getAbsolutePath());
    }

    @After
    public void dropTestData() {
        System.clearProperty("remotecontrol.data");
    }

    @Test
    public void aConversationWithAPartnerOffersRemoteControlToIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebSignInKt.signInFromTab(main, R.id.navigation_chat);
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        open(main, 1);
        assertNull(menu.findItem(R.id.start_remotecontrol));
        main.getOnBackPressedDispatcher().onBackPressed();
        open(main, 0);
        assertTrue(menu.performIdentifierAction(R.id.start_remotecontrol, 0));
        assertTrue(WebSignInKt.started(RCClientActivity.class) != null);
        SessionController3 controller = ConnectionManager.instance.currentSession;
        try {
            assertEquals("345678912", controller.sessionParams.connectionDescriptor.destination);
        } finally {
            controller.destroy();
        }
    }

    /** Opens the conversation of the chat list's row. */
    private static void open(MainActivity main, int row) {
        WebSignInKt.runTasks();
        RecyclerView rows = ((ChatConversationListFragment) WebSignInKt.tabPage(main)).getRecyclerView();
        rows.getChildAt(row).performClick();
        WebSignInKt.runTasks();
    }
}
