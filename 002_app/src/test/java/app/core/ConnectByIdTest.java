package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Connect by ID (#11): the login data of a partner ID goes to the session manager, which connects on
 * its own thread through the native core (here its stand-in, which reaches no partner) and reports
 * the core's answer as a master-response error; the manager is no longer connecting and holds no
 * session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ConnectByIdTest {

    @Test
    public void aConnectByIdAsksTheCoreAndReportsItsAnswer() throws InterruptedException {
        NativeCore.load();
        Application app = RuntimeEnvironment.getApplication();
        ConnectionManager manager = new ConnectionManager(app, EventHub.getInstance(), new AppContextHolder(app));
        ConnectionManager.instance = manager;
        List<SessionEvent> observed = new CopyOnWriteArrayList<>();
        manager.observers.add((ConnectionEventListener) (event, error) -> observed.add(event));

        ConnectHelpers.startSession(new LoginDataProvider("123456789", "", false, false, false, null, null));
        for (int i = 0; i < 100 && observed.size() < 2; i++) {
            Thread.sleep(50);
        }

        assertEquals(List.of(SessionEvent.ACTION_CONNECT_MASTER, SessionEvent.ERROR_MASTER_RESPONSE), observed);
        assertFalse(manager.connecting.get());
        assertNull(manager.currentSession);
    }
}
