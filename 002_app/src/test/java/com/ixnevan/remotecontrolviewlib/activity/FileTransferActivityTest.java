package com.ixnevan.remotecontrolviewlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.core.ConnectHelpers;
import app.core.ConnectionManager;
import app.core.FileEntry;
import app.core.FileTransferSession;
import app.core.SessionController3;
import app.core.TvDialogFragment;
import app.core.WebSignInKt;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.network.NetworkServiceRC;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A file transfer from the start: MainActivity opens, the app goes online, and a file-transfer
 * connect to a partner ID goes through the program's own login (the stand-in's partner accepts and
 * reports its session); the file-transfer screen opens, stays, and lists this device's files; its
 * confirmed Close session ends the session and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FileTransferActivityTest {

    @Test
    public void aFileTransferConnectOpensTheScreenListingThisDevicesFiles() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The legal agreement accepted starts the network in its service.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ServiceController<NetworkServiceRC> network = Robolectric.buildService(NetworkServiceRC.class,
                shadowOf(main.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The device's shared storage is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File shared = Environment.getExternalStorageDirectory();
        assertTrue(new File(shared, "Reports").mkdirs());
        assertTrue(new File(shared, "notes.txt").createNewFile());

        ConnectHelpers.connectFileTransfer("123 456 789", "");
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            WebSignInKt.runTasks();
            Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
            if (next != null && FileTransferActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        SessionController3 controller = ConnectionManager.instance.currentSession;
        try {
            assertNotNull(started);
            assertTrue(ConnectionManager.instance.transport instanceof FileTransferSession);
            // The screen stays open while the session runs; the partner's side comes first.
            FileTransferActivity activity = Robolectric.buildActivity(FileTransferActivity.class, started).setup().get();
            assertFalse(activity.isFinishing());
            // A screen left while the session runs leaves no session listener behind.
            int listeners = ConnectionManager.instance.getListeners().size();
            Robolectric.buildActivity(FileTransferActivity.class, started).setup().pause().stop().destroy();
            assertEquals(listeners, ConnectionManager.instance.getListeners().size());

            // Its switch button opens this device's side: the shared storage and its standard folders.
            activity.findViewById(R.id.filetransfer_switch_to_local).performClick();
            List<String> landing = namesShown(activity, "");
            assertEquals(activity.getString(R.string.tv_filetransfer_external_storage), landing.get(0));
            assertTrue(landing.toString(), landing.contains(activity.getString(R.string.tv_filetransfer_my_downloads)));

            // Opening the shared storage lists its entries (read off the main thread), folders first.
            ListView list = activity.findViewById(R.id.fileList);
            list.getOnItemClickListener().onItemClick(list, null, 0, 0L);
            List<String> entries = namesShown(activity, "Reports");
            assertTrue(entries.toString(), entries.indexOf("Reports") >= 0 && entries.indexOf("Reports") < entries.indexOf("notes.txt"));
            assertFalse(activity.isFinishing());

            // The toolbar's new folder makes a folder of the typed name here and lists it; an empty
            // name makes none.
            Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
            answer(activity, menu, R.id.addFolder, "Invoices");
            assertTrue(new File(shared, "Invoices").isDirectory());
            assertTrue(namesShown(activity, "Invoices").contains("Invoices"));
            int entriesBefore = shared.list().length;
            answer(activity, menu, R.id.addFolder, "");
            assertEquals(entriesBefore, shared.list().length);
            // Closing the session asks first, then ends the session and closes the screen.
            answer(activity, menu, R.id.fileTransferDisc, null);
            assertTrue(ConnectionManager.instance.transport == null);
            assertTrue(activity.isFinishing());
        } finally {
            controller.destroy();
            network.destroy();
        }
    }

    /** Picks the shown toolbar item and answers its dialog with its positive button, typing name first if given. */
    private static void answer(FileTransferActivity activity, Menu menu, int item, String name) {
        assertTrue(menu.findItem(item).isVisible());
        assertTrue(menu.performIdentifierAction(item, 0));
        ShadowLooper.idleMainLooper();
        TvDialogFragment dialog = (TvDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tvdialog");
        if (name != null) {
            ((EditText) dialog.contentView.findViewById(R.id.tv_new_folder_name)).setText(name);
        }
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The names the shown list holds once it contains expected (waits for the listing). */
    private static List<String> namesShown(FileTransferActivity activity, String expected) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            ListView list = activity.findViewById(R.id.fileList);
            ListAdapter adapter = list == null ? null : list.getAdapter();
            names.clear();
            for (int row = 0; adapter != null && row < adapter.getCount(); row++) {
                names.add(((FileEntry) adapter.getItem(row)).name);
            }
            if (!names.isEmpty() && (expected.isEmpty() || names.contains(expected))) {
                return names;
            }
            Thread.sleep(50);
        }
        return names;
    }
}
