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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowClipboardManager;

/**
 * The clipboard shared with a session: text the user copies on the device goes to the session,
 * text that came from the session is put on the device clipboard and is not sent back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = TvClipboardTest.RefusingClipboard.class)
public class TvClipboardTest {

    /** A clipboard that refuses writes while refuse is set, as it does for an app out of focus. */
    @Implements(ClipboardManager.class)
    public static class RefusingClipboard extends ShadowClipboardManager {
        static boolean refuse;

        @Implementation
        @Override
        protected void setPrimaryClip(ClipData clip) {
            if (refuse) {
                throw new SecurityException("not in focus");
            }
            super.setPrimaryClip(clip);
        }
    }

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

    @Test
    public void textTheClipboardRefusedIsWrittenWhenSetAgain() {
        TvClipboard clipboard = new TvClipboard(RuntimeEnvironment.getApplication());

        RefusingClipboard.refuse = true;
        clipboard.setText("from the remote side", false);
        RefusingClipboard.refuse = false;
        clipboard.setText("from the remote side", false);

        assertEquals("from the remote side", clipboard.readText());
    }
}
