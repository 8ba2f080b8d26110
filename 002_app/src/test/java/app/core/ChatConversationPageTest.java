package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity;
import com.ixnevan.teamviewer.market.mobile.R;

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
 * Remote control from a conversation page, from the main screen's start: signed in through the web
 * sign-in, the chat tab lists the account's conversations (this test's data file); the page of a
 * conversation with a partner offers remote control in the toolbar's menu, which shows the connecting
 * dialog and opens the session screen for the partner's ID; the page of a conversation without a
 * partner offers none, and Back from it shows the chat list with the bottom navigation. A page without
 * a settings item of its own shows its container's, which opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatConversationPageTest {

    @Rule
    public NativeCoreData data = new NativeCoreData("account-data.txt",
        Arrays.asList("conversation dana Dana Berg", "partner 345678912", "conversation team Team room"));

    @Test
    public void aConversationWithAPartnerOffersRemoteControlToIt() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = start.get();
        WebSignInKt.signInFromTab(start, R.id.navigation_chat);
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        open(main, 1);
        assertNull(menu.findItem(R.id.start_remotecontrol));
        // Back shows the chat list with the bottom navigation, whose tabs show their pages.
        main.getOnBackPressedDispatcher().onBackPressed();
        WebSignInKt.runTasks();
        assertTrue(WebSignInKt.tabPage(main) instanceof ChatConversationListFragment);
        tap(main, R.id.navigation_partnerlist);
        assertEquals(ConnectAction.Partnerlist, main.getSelectedTab());
        tap(main, R.id.navigation_chat);
        open(main, 0);
        assertTrue(menu.performIdentifierAction(R.id.start_remotecontrol, 0));
        assertTrue(WebSignInKt.started(RCClientActivity.class) != null);
        WebSignInKt.assertSessionTo("345678912", controller -> {
            // The connecting dialog shows its text and spinner until the session screen takes over
            // (the main screen stops).
            TvProgressDialogFragment connecting = (TvProgressDialogFragment) main.getSupportFragmentManager().findFragmentByTag("progressdialog");
            assertEquals(main.getString(R.string.tv_connectingPleaseWait), ((TextView) connecting.requireView().findViewById(R.id.dialog_progress_text)).getText().toString());
            assertTrue(connecting.requireView().findViewById(R.id.dialog_progress_wheel).isShown());
            assertTrue(connecting.getDialog().isShowing());
            start.pause().stop();
            WebSignInKt.runTasks();
            assertFalse(connecting.getDialog() != null && connecting.getDialog().isShowing());
        });
    }

    /** Taps the bottom navigation's item, which must be shown. */
    private static void tap(MainActivity main, int item) {
        View tab = main.findViewById(R.id.bottom_navigation_view).findViewById(item);
        assertTrue(tab.isShown());
        tab.performClick();
        WebSignInKt.runTasks();
    }

    @Test
    public void aPageWithoutItsOwnSettingsItemOffersTheContainersOne() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = start.get();
        WebSignInKt.signInFromTab(start, R.id.navigation_chat);
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // The chat list has its own settings item, and only that one.
        WebSignInKt.runTasks();
        assertEquals(Arrays.asList(R.id.chat_conversation_list_settings_button), settingsItems(main, menu));
        // A conversation's page has none of its own: its container's opens the settings.
        open(main, 0);
        assertEquals(Arrays.asList(R.id.settingsMenuItem), settingsItems(main, menu));
        assertTrue(menu.performIdentifierAction(R.id.settingsMenuItem, 0));
        assertTrue(WebSignInKt.started(SettingsActivity.class) != null);
    }

    /** The ids of the menu's shown items titled as the settings. */
    static List<Integer> settingsItems(MainActivity main, Menu menu) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && main.getString(R.string.tv_settings).contentEquals(item.getTitle())) {
                ids.add(item.getItemId());
            }
        }
        return ids;
    }

    /** Opens the conversation of the chat list's row. */
    private static void open(MainActivity main, int row) {
        WebSignInKt.runTasks();
        RecyclerView rows = ((ChatConversationListFragment) WebSignInKt.tabPage(main)).getRecyclerView();
        rows.getChildAt(row).performClick();
        WebSignInKt.runTasks();
    }
}
