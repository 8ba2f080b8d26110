package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Connect by ID (#11), as the Connect tab hands a typed partner ID on: the ID is checked, its login
 * data goes to the session manager, which connects on its own thread through the native core (here
 * its stand-in, whose partner is reachable) and builds the session controller for that ID; the
 * controller then waits for the partner's login, which is the engine's. Once the session of a
 * successful login runs, the application's remote-control view manager opens the session screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ConnectByIdTest {

    @Test
    public void aConnectByIdBuildsTheSessionControllerOfThatId() throws InterruptedException {
        NativeCore.load();
        Application app = RuntimeEnvironment.getApplication();
        ConnectionManager manager = new ConnectionManager(app, EventHub.getInstance(), new AppContextHolder(app));
        ConnectionManager.instance = manager;
        List<SessionEvent> observed = new CopyOnWriteArrayList<>();
        manager.observers.add((ConnectionEventListener) (event, error) -> observed.add(event));

        ConnectHelpers.connectRemoteControl("123 456 789", "");
        for (int i = 0; i < 100 && manager.currentSession == null; i++) {
            Thread.sleep(50);
        }

        SessionController3 controller = manager.currentSession;
        assertNotNull(controller);
        assertEquals("123456789", controller.sessionParams.connectionDescriptor.destination);
        assertEquals(List.of(SessionEvent.ACTION_CONNECT_MASTER, SessionEvent.ACTION_START_SESSION_CONTROLLER), observed);
        controller.destroy();
    }

    @Test
    public void theSessionOfASuccessfulLoginOpensTheSessionScreen() {
        Application app = RuntimeEnvironment.getApplication();
        EventHub hub = new EventHub();
        ConnectionManager manager = new ConnectionManager(app, hub, new AppContextHolder(app));
        SharedPreferences preferences = app.getSharedPreferences("connect-test", 0);
        CommonUtils.sharedPreferences = preferences;
        new RecentDevicesWatch(app, manager, hub, preferences);
        UiHelpers.sharedHolder = new SessionViewFactory(new ConnectionHistory(app), manager, app);
        manager.transport = (RemoteSessionBase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RemoteSessionBase.class},
                (proxy, method, args) -> method.getName().equals("getConnectionMode") ? ConnectionMode.RemoteControl
                        : method.getName().equals("getSessionId") ? 7 : null);

        EventProperties properties = new EventProperties();
        properties.putEnum(EventParam.EP_SESSION_CONNECTION_STATE, SessionEvent.SUCCESS_AUTHENTICATION);
        hub.triggerEvent(EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE, properties);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RCClientActivity.class.getName(), started.getComponent().getClassName());
    }
}
