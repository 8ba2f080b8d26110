package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Connect by ID, as the Connect tab hands a typed partner ID on once its checks pass: the ID is
 * checked, its login data goes to the session manager, which connects on its own thread through the
 * native core (here its stand-in, whose partner is reachable and accepts) and builds the session
 * controller for that ID with its login (the application's login factory). The partner's
 * authenticate command reaches the login through the session's command handler; its success builds
 * and starts the remote-control session, and the application's remote-control view manager opens
 * the session screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnectByIdTest {

    @Test
    public void aConnectByIdOpensTheSessionScreenThroughThePartnersLogin() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ConnectHelpers.connectRemoteControl("123 456 789", "");
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            started = shadowOf(app).getNextStartedActivity();
        }
        SessionController3 controller = ConnectionManager.instance.currentSession;
        try {
            assertNotNull(started);
            assertEquals(RCClientActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("123456789", controller.sessionParams.connectionDescriptor.destination);
            assertEquals(RemoteControlSession.class, controller.commandHandler.listener.getClass());
        } finally {
            controller.destroy();
        }
    }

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
