package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixnevan.remotecontrolviewlib.activity.DeviceAuthenticationConnectionRequestActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A device-authentication connection request shows who asks; while offline an answer only shows
 * the no-internet note, online denying it answers the request and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = RemoteControlApplication.class)
public class DeviceAuthConnectionRequestTest {

    @Test
    public void denyAnswersTheRequestOnlyWhileOnline() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAuthenticationConnectionRequestActivity.class)
                .putExtra("ARG_SOURCE_DYNGATE_ID", 123456789L).putExtra("ARG_DESTINATION_DYNGATE_ID", 987654321L)
                .putExtra("ARG_SESSION_IDENTIFIER", 5).putExtra("ARG_DEVICE_NAME", "Office PC")
                .putExtra("ARG_TIME_RECEIVED", 1765880100000L).putExtra("ARG_REGISTRATION_UUID", "uuid").putExtra("ARG_NONCE", "nonce");
        DeviceAuthenticationConnectionRequestActivity page = Robolectric.buildActivity(DeviceAuthenticationConnectionRequestActivity.class, intent).setup().get();
        String to = ((TextView) page.findViewById(R.id.device_authentication_connection_request_to_text)).getText().toString();
        assertEquals(page.getString(R.string.tv_device_authentication_connection_request_to, "Office PC"), to);

        page.findViewById(R.id.device_authentication_connection_request_deny_button).performClick();
        assertFalse(page.isFinishing());

        // The core's keep-alive reports it reached its servers (the network is not started here).
        KeepAliveController2 keepAlive = NetworkMonitor.getState();
        ConnectionState2 stateBefore = keepAlive.state;
        keepAlive.publishState(ConnectionState2.Online);
        try {
            page.findViewById(R.id.device_authentication_connection_request_deny_button).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            keepAlive.state = stateBefore;
        }
        assertEquals(page.getString(R.string.tv_device_authentication_connection_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
