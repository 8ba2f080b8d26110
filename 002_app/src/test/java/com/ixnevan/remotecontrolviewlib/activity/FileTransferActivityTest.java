package com.ixnevan.remotecontrolviewlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.core.AppContextHolder;
import app.core.ConnectionHistory;
import app.core.ConnectionManager;
import app.core.FileEntry;
import app.core.FileTransferSessionParams;
import app.core.NativeSessionHandoverManager;
import app.core.RemoteSessionController;
import app.core.SessionController3;
import app.core.SessionInfo;
import app.core.SessionType;
import app.core.SessionType2;
import app.core.TvClipboard;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The file-transfer screen of a running file-transfer session lists this device's files. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = RemoteControlApplication.class)
public class FileTransferActivityTest {

    @Test
    public void theLocalSideListsTheSharedStorageAndOpensItsFolders() throws Exception {
        RemoteControlApplication app = (RemoteControlApplication) RuntimeEnvironment.getApplication();
        // A file-transfer hand-over session runs (it registers itself with the session manager).
        FileTransferSessionParams target = new FileTransferSessionParams("123456789", "");
        SessionInfo info = new SessionInfo(ConnectionMode.Filetransfer, new ConnectionParam(), target, 1) {
            @Override
            public SessionType getSessionType() {
                return SessionType.FileTransferActive;
            }

            @Override
            public boolean shouldRecordHistory() {
                return false;
            }
        };
        SessionController3 controller = new SessionController3(info, ConnectionManager.instance, app, EventHub.Companion.getInstance(),
                new AppContextHolder(app));
        new NativeSessionHandoverManager(SessionType2.Filetransfer,
                new RemoteSessionController(app, new ConnectionHistory(app), new TvClipboard(app)), controller,
                ConnectionManager.instance, info);
        File shared = Environment.getExternalStorageDirectory();
        assertTrue(new File(shared, "Reports").mkdirs());
        assertTrue(new File(shared, "notes.txt").createNewFile());

        // The screen as the session's start opens it; the partner's side comes first.
        Bundle navigation = new Bundle();
        navigation.putBoolean("checkable", true);
        Intent intent = new Intent(app, FileTransferActivity.class).putExtra("activity_navigation_bundle", navigation);
        FileTransferActivity activity = Robolectric.buildActivity(FileTransferActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());

        // Its switch button opens this device's side: the shared storage and its standard folders.
        activity.findViewById(R.id.filetransfer_switch_to_local).performClick();
        ListView list = activity.findViewById(R.id.fileList);
        List<String> landing = namesShown(activity, "");
        assertEquals(activity.getString(R.string.tv_filetransfer_external_storage), landing.get(0));
        assertTrue(landing.toString(), landing.contains(activity.getString(R.string.tv_filetransfer_my_downloads)));

        // Opening the shared storage lists its entries (read off the main thread), folders first.
        list = activity.findViewById(R.id.fileList);
        list.getOnItemClickListener().onItemClick(list, null, 0, 0L);
        List<String> entries = namesShown(activity, "Reports");
        assertTrue(entries.toString(), entries.indexOf("Reports") >= 0 && entries.indexOf("Reports") < entries.indexOf("notes.txt"));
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
