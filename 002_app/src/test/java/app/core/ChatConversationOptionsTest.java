package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * A conversation page's own options, from the main screen's start, signed in through the web sign-in,
 * on this test's data file: its toolbar menu offers rename, delete, delete history, leave, add and
 * remove participant, and its attach button shows; each carries out its action on the conversation.
 * Its add item creates a group chat, and adds a participant once a member was added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatConversationOptionsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public NativeCoreData data = new NativeCoreData("account-data.txt", Arrays.asList("group Friends", "member 345678912 online Dana Berg",
        "member 456789123 online Eli Moss", "member 567891234 offline Finn Lake",
        "conversation dana Dana Berg", "partner 345678912", "message Could you look at the printer?",
        "message Sure, after lunch.", "conversation team Team room", "message Meeting at 3"));

    private MainActivity main;

    @Before
    public void openDanasConversation() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        main = start.get();
        WebSignInKt.signInFromTab(start, R.id.navigation_chat);
        WebSignInKt.runTasks();
        ((ChatConversationListFragment) WebSignInKt.tabPage(main)).getRecyclerView().getChildAt(0).performClick();
        WebSignInKt.runTasks();
    }

    @Test
    public void thePageOffersItsOptionsAndARenameShowsTheNewTitle() {
        for (int item : new int[] {R.id.rename_conversation, R.id.delete_conversation, R.id.delete_history,
                R.id.leave_conversation, R.id.add_participant, R.id.remove_participant}) {
            assertTrue(menu().findItem(item).isVisible());
        }
        assertTrue(page().findViewById(R.id.chat_conversation_attach_file_button).isShown());

        rename("");
        assertEquals("Dana Berg", main.getTitle().toString());
        rename("Printer help");
        assertEquals("Printer help", main.getTitle().toString());
        main.getOnBackPressedDispatcher().onBackPressed();
        WebSignInKt.runTasks();
        assertEquals(Arrays.asList("Printer help", "Team room"), listed());
    }

    @Test
    public void deleteHistoryEmptiesThePage() {
        confirm(R.id.delete_history);
        assertEquals(Arrays.asList(), messages());
    }

    @Test
    public void deleteRemovesTheConversationAndStepsBack() {
        confirm(R.id.delete_conversation);
        assertEquals(Arrays.asList("Team room"), listed());
    }

    @Test
    public void leaveRemovesTheConversationAndStepsBack() {
        confirm(R.id.leave_conversation);
        assertEquals(Arrays.asList("Team room"), listed());
    }

    @Test
    public void removingThePartnerLeavesNoRemoteControl() {
        assertNotNull(menu().findItem(R.id.start_remotecontrol));
        assertEquals(Arrays.asList("Dana Berg"), removeParticipantChoices(true));
        assertNull(menu().findItem(R.id.start_remotecontrol));
    }

    @Test
    public void anAddedMemberIsListedAsAParticipant() {
        assertEquals(main.getString(R.string.tv_chat_conversation_menu_create_group_chat), menu().findItem(R.id.add_participant).getTitle().toString());
        assertTrue(menu().performIdentifierAction(R.id.add_participant, 0));
        WebSignInKt.runTasks();
        RecyclerView members = page().findViewById(R.id.chat_conversation_recyclerview);
        assertFalse(page().findViewById(R.id.sharedHistoryGroup).isShown());
        assertEquals(Arrays.asList("Eli Moss", "Finn Lake"), ChatConversationListTest.texts(members, R.id.chat_conversation_chatendpoint_name));
        View eli = members.getChildAt(0);
        assertTrue(eli.isShown());
        eli.performClick();
        WebSignInKt.runTasks();
        assertTrue(menu().findItem(R.id.add_participant).isEnabled());
        assertTrue(menu().performIdentifierAction(R.id.add_participant, 0));
        WebSignInKt.runTasks();
        assertEquals(main.getString(R.string.tv_chat_conversation_menu_add_participant), menu().findItem(R.id.add_participant).getTitle().toString());
        assertEquals(Arrays.asList("Dana Berg", "Eli Moss"), removeParticipantChoices(false));
    }

    @Test
    public void aPickedFileShowsInTheConversation() throws IOException {
        View attach = page().findViewById(R.id.chat_conversation_attach_file_button);
        assertTrue(attach.isShown());
        attach.performClick();
        WebSignInKt.runTasks();
        ShadowActivity activity = shadowOf(main);
        Intent picker = activity.getNextStartedActivityForResult().intent;
        File file = folder.newFile("notes.txt");
        Files.write(file.toPath(), Arrays.asList("printer settings"));
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        WebSignInKt.runTasks();
        assertEquals(Arrays.asList("Could you look at the printer?", "Sure, after lunch.", "notes.txt"), messages());
    }

    private Menu menu() {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    private View page() {
        return WebSignInKt.tabPage(main).requireView();
    }

    private List<String> messages() {
        return ChatConversationListTest.texts(page().findViewById(R.id.chat_conversation_recyclerview), android.R.id.text1);
    }

    private List<String> listed() {
        return ChatConversationListTest.texts(((ChatConversationListFragment) WebSignInKt.tabPage(main)).getRecyclerView(), R.id.chat_conversation_title);
    }

    /** The shown dialog of the page's option. */
    private AlertDialog open(int option) {
        assertTrue(menu().performIdentifierAction(option, 0));
        WebSignInKt.runTasks();
        TvDialogFragment dialog = (TvDialogFragment) main.getSupportFragmentManager().findFragmentByTag("tvdialog");
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());
        return shown;
    }

    /** Confirms the page's option in its dialog. */
    private void confirm(int option) {
        View positive = open(option).getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(positive.isShown());
        positive.performClick();
        WebSignInKt.runTasks();
    }

    private void rename(String title) {
        AlertDialog dialog = open(R.id.rename_conversation);
        editText(dialog.getWindow().getDecorView()).setText(title);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WebSignInKt.runTasks();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The names the remove-participant dialog lists; the first is removed when asked, else the dialog is cancelled. */
    private List<String> removeParticipantChoices(boolean removeFirst) {
        assertTrue(menu().performIdentifierAction(R.id.remove_participant, 0));
        WebSignInKt.runTasks();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i).toString());
        }
        if (removeFirst) {
            list.performItemClick(list.getChildAt(0), 0, 0);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        WebSignInKt.runTasks();
        return names;
    }
}
