package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewer.market.mobile.network.NetworkServiceRC;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The network side the application start wires up (initializeFeatures): the keep-alive state
 * moves only along its allowed transitions and announces each change; the direct network control
 * (with Play Services) starts the network (and its connectivity watchdog) once, defers while the
 * network is disabled and stops it again; without Play Services the start's controller runs the
 * network in its service once the EULA is accepted and the app starts, and stops it when the task
 * is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NetworkControlTest {

    @Test
    public void keepAliveStateFollowsItsTransitionsAndAnnouncesThem() {
        List<Object> announced = new ArrayList<>();
        EventHub.getInstance().register(EventType.EVENT_KEEP_ALIVE_STATE_CHANGED,
                (EventTypeListener) (type, properties) -> announced.add(properties.getEnum(EventParam.EP_ONLINE_STATE)));
        KeepAliveController2 keepAlive = NetworkMonitor.getState();

        keepAlive.publishState(ConnectionState2.Offline);
        keepAlive.onConnectionEvent(ConnectionState2.Connecting);
        keepAlive.onConnectionEvent(ConnectionState2.Connecting);
        assertEquals(ConnectionState2.Connecting, keepAlive.state);
        assertFalse(NetworkMonitor.isOnline());

        keepAlive.onConnectionEvent(ConnectionState2.Online);
        assertTrue(NetworkMonitor.isOnline());
        keepAlive.onConnectionEvent(ConnectionState2.Offline);

        assertEquals(List.of(ConnectionState2.Offline, ConnectionState2.Connecting, ConnectionState2.Online,
                ConnectionState2.Offline), announced);
        EventHub.getInstance().shutdown();
    }

    @Test
    public void directNetworkControlStartsOnceDefersWhileDisabledAndStops() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkMonitor.watchdog = new ConnectionManager2(new KeepAliveController(), context);
        DirectNetworkControlMethod control = new DirectNetworkControlMethod(context);

        control.start(true);
        assertFalse(control.isRunning());
        assertFalse(NetworkMonitor.watchdog.registered);

        control.start(false);
        assertTrue(control.isRunning());
        assertTrue(NetworkMonitor.watchdog.registered);

        control.stop();
        assertFalse(control.isRunning());
        assertFalse(NetworkMonitor.watchdog.registered);
    }

    @Test
    public void theStartWiresTheNetworkServiceToTheAppStartAndTheTaskRemoval() {
        RemoteControlApplication app = (RemoteControlApplication) RuntimeEnvironment.getApplication();
        NetworkController controller = app.networkController;
        // Without Play Services the start picks the network service; the EULA is not accepted yet, so
        // the start's own APP_STARTED left the network off.
        assertTrue(String.valueOf(controller.networkControl), controller.networkControl instanceof NetworkServiceControl);
        assertTrue(controller.eulaPending);
        assertFalse(controller.networkControl.isRunning());

        controller.eulaPending = false; // as the EULA's acceptance does
        EventHub.trigger(app.getEventHub(), EventType.EVENT_TEAMVIEWER_APP_STARTED);
        assertTrue(controller.networkControl.isRunning());
        assertEquals(NetworkServiceRC.class.getName(),
                Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
        NetworkServiceRC service = Robolectric.buildService(NetworkServiceRC.class).create().startCommand(0, 1).get();
        assertTrue(service.networkStarted);
        assertTrue(NetworkMonitor.watchdog.registered);

        EventHub.trigger(app.getEventHub(), EventType.EVENT_APP_TASK_REMOVED);
        assertFalse(controller.networkControl.isRunning());
        assertEquals(NetworkServiceRC.class.getName(),
                Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
