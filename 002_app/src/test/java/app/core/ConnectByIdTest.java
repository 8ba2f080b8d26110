package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Connect by ID (#11), as the Connect tab hands a typed partner ID on: the ID is checked, its login
 * data goes to the session manager, which connects on its own thread through the native core (here
 * its stand-in, whose partner is reachable) and builds the session controller for that ID; the
 * controller then waits for the partner's login, which is the engine's. Once the login reports
 * success, the controller builds and starts the remote-control session, the manager hands the
 * SUCCESS_AUTHENTICATION state to the event hub, and the application's remote-control view manager
 * opens the session screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnectByIdTest {

    @Test
    public void aConnectByIdBuildsTheSessionControllerOfThatId() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionManager manager = new ConnectionManager(app, EventHub.getInstance(), new AppContextHolder(app));
        ConnectionManager.instance = manager;
        List<SessionEvent> observed = new CopyOnWriteArrayList<>();
        manager.observers.add((ConnectionEventListener) (event, error) -> observed.add(event));

        SessionController3 controller = connect(manager);
        assertEquals("123456789", controller.sessionParams.connectionDescriptor.destination);
        assertEquals(List.of(SessionEvent.ACTION_CONNECT_MASTER, SessionEvent.ACTION_START_SESSION_CONTROLLER), observed);
        controller.destroy();
    }

    @Test
    public void theSessionOfASuccessfulLoginOpensTheSessionScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SessionController3 controller = connect(ConnectionManager.instance);

        // What the partner's login reports when it accepts (the login layer is not built).
        controller.onAuthenticated(AuthStatus.AuthOk);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RCClientActivity.class.getName(), started.getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void aFileTransferOpensTheFileTransferScreenOnceItsSessionIsUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ConnectHelpers.connectFileTransfer("123 456 789", "");
        SessionController3 controller = waitForController(ConnectionManager.instance);
        controller.onAuthenticated(AuthStatus.AuthOk);
        ShadowLooper.idleMainLooper();
        // No remote-control screen opens for a file transfer.
        assertNull(shadowOf(app).getNextStartedActivity());

        // What the partner sends once its side of the file transfer is up.
        ((FileTransferSession) ConnectionManager.instance.transport).processCommand(new Command(CommandType.TVCmdWindowsSessionInfo));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FileTransferActivity.class.getName(), started.getComponent().getClassName());
        controller.destroy();
    }

    private static SessionController3 connect(ConnectionManager manager) throws InterruptedException {
        ConnectHelpers.connectRemoteControl("123 456 789", "");
        return waitForController(manager);
    }

    private static SessionController3 waitForController(ConnectionManager manager) throws InterruptedException {
        for (int i = 0; i < 100 && manager.currentSession == null; i++) {
            Thread.sleep(50);
        }
        SessionController3 controller = manager.currentSession;
        assertNotNull(controller);
        return controller;
    }
}
