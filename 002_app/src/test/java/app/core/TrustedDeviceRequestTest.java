package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ixnevan.remotecontrolviewlib.activity.TrustedDeviceRequestActivity;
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
 * A trusted-device request opened from its notification shows who asks; trusting it sends the
 * answer (its outcome is shown), declining it offers the reset-password dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = RemoteControlApplication.class)
public class TrustedDeviceRequestTest {

    @Test
    public void trustAndDeclineAnswerTheRequest() {
        TrustedDeviceRequestActivity trusted = open();
        assertEquals("123 456 789", ((TextView) trusted.findViewById(R.id.trusted_device_request_from_teamviewer_id_textview)).getText().toString());
        // The core's keep-alive reports it reached its servers (the network is not started here).
        KeepAliveController2 keepAlive = NetworkMonitor.getState();
        ConnectionState2 stateBefore = keepAlive.state;
        keepAlive.publishState(ConnectionState2.Online);
        try {
            trusted.findViewById(R.id.trusted_device_request_trust_button).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            keepAlive.state = stateBefore;
        }
        assertEquals(trusted.getString(R.string.tv_trusted_device_authorize_device_success_text), ShadowToast.getTextOfLatestToast());

        TrustedDeviceRequestActivity declined = open();
        declined.findViewById(R.id.trusted_device_request_decline_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(declined.getSupportFragmentManager().findFragmentByTag("tvdialog") instanceof TvDialogFragment);
    }

    private static TrustedDeviceRequestActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TrustedDeviceRequestActivity.class)
                .putExtra("ARG_DYNGATE_ID_KEY", "123 456 789").putExtra("ARG_LOCATION_KEY", "Berlin")
                .putExtra("ARG_IP_ADDRESS_KEY", "192.0.2.1").putExtra("ARG_TIMESTAMP_KEY", "20261216T101500")
                .putExtra("ARG_TOKEN_KEY", "token").putExtra("ARG_NOTIFICATION_ID_KEY", 7);
        return Robolectric.buildActivity(TrustedDeviceRequestActivity.class, intent).setup().get();
    }
}
