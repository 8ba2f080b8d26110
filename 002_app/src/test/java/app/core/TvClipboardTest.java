package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The clipboard shared with a session: text the user copies on the device goes to the session,
 * text that came from the session is put on the device clipboard and is not sent back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TvClipboardTest {

    @Test
    public void copiedTextGoesToTheSessionButItsOwnTextDoesNotComeBack() {
        Application app = RuntimeEnvironment.getApplication();
        TvClipboard clipboard = new TvClipboard(app);
        List<String> sent = new ArrayList<>();
        clipboard.listener = sent::add;
        clipboard.clipboardManager.addPrimaryClipChangedListener(clipboard.watcher);
        ClipboardManager system = app.getSystemService(ClipboardManager.class);

        system.setPrimaryClip(ClipData.newPlainText("user", "copied on the phone"));
        clipboard.setText("from the remote side", false);

        assertEquals(List.of("copied on the phone"), sent);
        assertEquals("from the remote side", clipboard.readText());
    }
}
