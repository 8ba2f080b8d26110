package app.core;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Connect by ID, as the Connect tab hands a typed partner ID on once its checks pass (ConnectTabTest
 * goes from the tab to the session screen): an ID that is no partner ID makes no session.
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
}
