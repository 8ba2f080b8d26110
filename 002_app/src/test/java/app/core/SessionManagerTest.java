package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The session manager's connection state: a session runs from the connection barrier until its
 * end, each ended session is shut down once, and after the shutdown no transport is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SessionManagerTest {

    @Test
    public void aSessionRunsFromTheBarrierToItsEndAndIsShutDownOnce() {
        Application app = RuntimeEnvironment.getApplication();
        EventHub hub = EventHub.getInstance();
        ConnectionManager manager = new ConnectionManager(app, hub, new AppContextHolder(app));
        List<SessionEvent> observed = new ArrayList<>();
        manager.observers.add((ConnectionEventListener) (event, error) -> observed.add(event));
        List<EventType> shutdowns = new ArrayList<>();
        Runnable shutdownListener = () -> shutdowns.add(EventType.EVENT_SESSION_SHUTDOWN);
        hub.registerEventListener(EventType.EVENT_SESSION_SHUTDOWN, shutdownListener);
        manager.transport = (RemoteSessionBase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RemoteSessionBase.class}, (proxy, method, args) -> null);

        manager.connecting.set(true);
        manager.onConnectionEvent(7, SessionEvent.SUCCESS_AUTHENTICATION);
        assertTrue(manager.sessionRunning.get());
        assertFalse(manager.connecting.get());

        manager.onConnectionEvent(7, SessionEvent.ACTION_SESSION_ENDED);
        manager.onConnectionEvent(7, SessionEvent.ACTION_SESSION_ENDED);
        shadowOf(Looper.getMainLooper()).idle();
        hub.unregisterEventListener(shutdownListener);

        assertFalse(manager.sessionRunning.get());
        assertEquals(1, shutdowns.size());
        assertNull(manager.transport);
        assertEquals(List.of(SessionEvent.SUCCESS_AUTHENTICATION), observed);
    }
}
