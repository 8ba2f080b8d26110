package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Connect by ID, as the Connect tab hands a typed partner ID on once its checks pass (ConnectTabTest
 * goes from the tab to the session screen): an ID that is no partner ID makes no session, and a
 * file transfer opens its screen once its session is up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnectByIdTest {

    @Test
    public void anIdThatIsNoPartnerIdMakesNoSession() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ConnectHelpers.connectRemoteControl("123 45a 789", "");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ConnectionManager.instance.currentSession);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFileTransferOpensTheFileTransferScreenOnceItsSessionIsUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ConnectHelpers.connectFileTransfer("123 456 789", "");
        for (int i = 0; i < 100 && ConnectionManager.instance.currentSession == null; i++) {
            Thread.sleep(50);
        }
        SessionController3 controller = ConnectionManager.instance.currentSession;
        try {
            // What the partner's login reports when it accepts (the file transfer's login is not in the tree).
            controller.onAuthenticated(AuthStatus.AuthOk);
            shadowOf(Looper.getMainLooper()).idle();
            // No remote-control screen opens for a file transfer.
            assertNull(shadowOf(app).getNextStartedActivity());
            // What the partner sends once its side of the file transfer is up.
            ((FileTransferSession) ConnectionManager.instance.transport).processCommand(new Command(CommandType.TVCmdWindowsSessionInfo));
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(FileTransferActivity.class.getName(), started.getComponent().getClassName());
        } finally {
            controller.destroy();
        }
    }
}
