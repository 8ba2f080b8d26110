package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * What the Connect tab hands a typed ID to (the connection coordinator) lets a direct address (an
 * IPv4 address or a host name, reached in the LAN) through without network or sign-in, while a
 * partner ID waits for both (without them it stops at the offline error or the login prompt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnectionCoordinatorTest {

    @Test
    public void aDirectAddressConnectsWithoutNetworkOrSignInAPartnerIdDoesNot() {
        ConnectionCoordinator coordinator = new ConnectionCoordinator(null, null);

        assertTrue(shouldConnect(coordinator, "192.168.0.10"));
        assertTrue(shouldConnect(coordinator, "pc.office.local"));
        assertFalse(shouldConnect(coordinator, "123 456 789"));
    }

    private static boolean shouldConnect(ConnectionCoordinator coordinator, String connectId) {
        // Past the coordinator's one attempt per second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        return coordinator.shouldConnect(connectId, () -> null, () -> null);
    }
}
