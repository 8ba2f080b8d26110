package app.core;

import static app.core.WebSignInKt.runTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixnevan.fcm.services.FcmListenerService;
import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.activity.TrustedDeviceRequestActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewer.market.mobile.network.NetworkServiceRC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * From the main screen's start, a trusted-device push handed to the app's messaging service before
 * sign-in waits (the legal agreement accepted, the app is online); signed in through the web sign-in, the account tells its login listeners, and the
 * "trust this device?" notification shows (a push whose session id is no number shows nothing); its
 * tap opens the request page, where trusting sends the answer (its outcome is shown) and removes
 * the notification. The page shows who asks; declining offers the reset-password dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = RemoteControlApplication.class)
public class TrustedDeviceRequestTest {

    @Test
    public void aTrustedDevicePushBeforeSignInShowsItsNotificationOnceSignedInWhoseTapOpensThePageThatTrustsIt() throws Exception {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = start.get();
        Application app = main.getApplication();
        // The legal agreement accepted starts the network in its service: the app goes online.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ServiceController<NetworkServiceRC> network = Robolectric.buildService(NetworkServiceRC.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();
        String type = String.valueOf(NotificationType.TrustedDeviceAuthentication.swigValue());
        service.dispatch(new RemoteMessage(Map.of("notificationType", type, "sessionId", "no number",
                "encryptedSessionKey", "key", "encryptedPayload", "payload"), RemoteMessage.PRIORITY_HIGH));
        service.dispatch(new RemoteMessage(Map.of("notificationType", type, "sessionId", "4711",
                "encryptedSessionKey", "key", "encryptedPayload", "payload"), RemoteMessage.PRIORITY_HIGH));
        runTasks();
        // Nobody is signed in yet: the request waits for the sign-in.
        assertEquals(0, manager.getActiveNotifications().length);
        WebSignInKt.signInFromTab(start, R.id.navigation_partnerlist);
        runTasks();

        StatusBarNotification[] shown = manager.getActiveNotifications();
        assertEquals(1, shown.length);
        assertEquals("TeamViewerRcTrustedDeviceNotification", shown[0].getTag());
        assertEquals(4711, shown[0].getId());
        shown[0].getNotification().contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(TrustedDeviceRequestActivity.class.getName(), tapped.getComponent().getClassName());
        // Its body shows who asks and from where, as the request's payload gives them to the page.
        View body = shown[0].getNotification().contentView.apply(app, new FrameLayout(app));
        assertEquals(tapped.getStringExtra("ARG_DYNGATE_ID_KEY"), ((TextView) body.findViewById(R.id.trusted_device_request_teamviewer_id_text)).getText().toString());
        assertEquals(tapped.getStringExtra("ARG_LOCATION_KEY"), ((TextView) body.findViewById(R.id.trusted_device_location_textview)).getText().toString());
        TrustedDeviceRequestActivity page = Robolectric.buildActivity(TrustedDeviceRequestActivity.class, tapped).setup().get();
        page.findViewById(R.id.trusted_device_request_trust_button).performClick();
        ShadowLooper.idleMainLooper();
        // The answer went to the core, whose answer the page shows; the notification is gone.
        assertEquals(page.getString(R.string.tv_trusted_device_authorize_device_success_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, manager.getActiveNotifications().length);
        network.destroy();
    }

    @Test
    public void aTrustedDevicePushWithoutItsKeyOrPayloadShowsNoNotification() throws Exception {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = start.get();
        Application app = main.getApplication();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ServiceController<NetworkServiceRC> network = Robolectric.buildService(NetworkServiceRC.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        WebSignInKt.signInFromTab(start, R.id.navigation_partnerlist);
        runTasks();
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();
        String type = String.valueOf(NotificationType.TrustedDeviceAuthentication.swigValue());
        service.dispatch(new RemoteMessage(Map.of("notificationType", type, "sessionId", "4711",
                "encryptedPayload", "payload"), RemoteMessage.PRIORITY_HIGH));
        service.dispatch(new RemoteMessage(Map.of("notificationType", type, "sessionId", "4712",
                "encryptedSessionKey", "key"), RemoteMessage.PRIORITY_HIGH));
        service.dispatch(new RemoteMessage(Map.of("notificationType", type, "sessionId", "4713",
                "encryptedSessionKey", "key", "encryptedPayload", "payload"), RemoteMessage.PRIORITY_HIGH));
        runTasks();
        // Only the complete request shows.
        StatusBarNotification[] shown = app.getSystemService(NotificationManager.class).getActiveNotifications();
        assertEquals(1, shown.length);
        assertEquals(4713, shown[0].getId());
        network.destroy();
    }

    @Test
    public void declineOffersTheResetPasswordDialog() {
        TrustedDeviceRequestActivity declined = open();
        assertEquals("123 456 789", ((TextView) declined.findViewById(R.id.trusted_device_request_from_teamviewer_id_textview)).getText().toString());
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
