package com.ixnevan.remotecontrolviewlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.core.AuthStatus;
import app.core.ChoiceListDialogFragment;
import app.core.CommonUtils;
import app.core.ComputerConnector;
import app.core.ConnectHelpers;
import app.core.ConnectionHistory;
import app.core.ConnectionManager;
import app.core.QualityPreset;
import app.core.RemoteControlSession;
import app.core.SessionController3;
import app.core.SessionInfoSettingsFragment;
import app.core.SessionSettingsFragment;
import app.core.SessionViewFactory;
import app.core.UiHelpers;

import com.ixnevan.byoclib.ByocAliasAccessActivity;
import com.ixnevan.commonresourcelib.gui.TVCustomPageIndicator;
import com.ixnevan.remotecontrolviewlib.preferences.TVSessionQualityPreference;
import com.ixnevan.pilotsessionlib.activity.ParticipantsActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The S5 screens open from their intents and do their first job. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class S5ActivitiesTest {

    @Test
    public void introPagesFollowTheIndicatorAndDoneCloses() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.pager);
        TVCustomPageIndicator indicator = activity.findViewById(R.id.page_indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, indicator.getPageCount());

        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, indicator.getSelectedPageIndex());

        // Only the last page shows the primary done button; it closes the intro.
        Button done = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            Button primary = pager.getChildAt(i).findViewById(R.id.done_button_primary);
            if (primary.getVisibility() == View.VISIBLE) {
                done = primary;
            }
        }
        done.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eventLogShowsTheAppLogFile() {
        ShowEventLogActivity activity = Robolectric.buildActivity(ShowEventLogActivity.class).setup().get();
        WebView log = activity.findViewById(R.id.event_log);
        String url = shadowOf(log).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:") && url.contains(activity.getFilesDir().getName()));
        assertEquals(activity.getString(R.string.tv_options_EventLogDefaultReceiver),
                activity.getSupportFragmentManager().findFragmentById(R.id.main).requireArguments().getString("receiver"));
    }

    @Test
    public void webPageShowsItsUrlAndClosesOnTheFinishUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "Help")
                .putExtra("url", "https://help.example/start")
                .putExtra("finish_url", "https://help.example/done");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.webview_webview);
        assertEquals("Help", activity.getTitle().toString());
        assertEquals("https://help.example/start", shadowOf(page).getLastLoadedUrl());

        // A page under the finish URL ends the screen with RESULT_OK.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://help.example/done?ok=1");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void backOnAWebPageWithoutHistoryClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://help.example/start");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void feedbackShowsRatingControlsOnlyForARatingFromOneToFive() {
        Intent rated = new Intent(RuntimeEnvironment.getApplication(), FeedbackAndRatingActivity.class).putExtra("RatingValue", 3);
        FeedbackAndRatingActivity activity = Robolectric.buildActivity(FeedbackAndRatingActivity.class, rated).setup().get();
        RatingBar stars = activity.findViewById(R.id.rating_ratingbar);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals(3f, stars.getRating(), 0f);

        FeedbackAndRatingActivity plain = Robolectric.buildActivity(FeedbackAndRatingActivity.class).setup().get();
        assertEquals(View.GONE, ((RatingBar) plain.findViewById(R.id.rating_ratingbar)).getVisibility());
    }

    @Test
    public void sessionInfoShowsItsSettingsOnceTheViewFactoryIsSetAndBackCloses() {
        Application app = RuntimeEnvironment.getApplication();
        CommonUtils.sharedPreferences = app.getSharedPreferences("session-info-test", 0);
        UiHelpers.sharedHolder = new SessionViewFactory(new ConnectionHistory(app), new ComputerConnector() { }, app);
        SessionInfoActivity activity = Robolectric.buildActivity(SessionInfoActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main) instanceof SessionInfoSettingsFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRunningSessionsSettingsShowItsQualityAndAPickedQualityReachesTheSession() throws InterruptedException {
        // A remote-control session runs: a connect by ID whose partner's login accepted (as in
        // ConnectByIdTest; the login is the engine's).
        ConnectionManager manager = ConnectionManager.instance;
        ConnectHelpers.connectRemoteControl("123 456 789", "");
        for (int i = 0; i < 100 && manager.currentSession == null; i++) {
            Thread.sleep(50);
        }
        SessionController3 controller = manager.currentSession;
        controller.onAuthenticated(AuthStatus.AuthOk);
        RemoteControlSession session = (RemoteControlSession) manager.transport;

        // The session screen's settings (any type but the mobile one's) show the session's quality.
        ActivityController<SessionSettingsActivity> screen = Robolectric.buildActivity(SessionSettingsActivity.class).setup();
        SessionSettingsActivity activity = screen.get();
        SessionSettingsFragment settings = (SessionSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.session_container);
        TVSessionQualityPreference quality = (TVSessionQualityPreference) settings.getPreferenceScreen().getPreference(0);
        assertEquals(activity.getString(R.string.tv_options_Automatic), quality.getTitle().toString());

        // Its picker offers the three qualities; the one picked with OK reaches the session.
        quality.performClick();
        ShadowLooper.idleMainLooper();
        ChoiceListDialogFragment<?> picker = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChoiceListDialogFragment) {
                picker = (ChoiceListDialogFragment<?>) fragment;
            }
        }
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        ListView options = (ListView) picker.contentView;
        assertEquals(3, options.getCount());
        options.performItemClick(options.getChildAt(2), 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(QualityPreset.Speed, session.participantHandler.resolutionPreferences.qualityMode);
        assertEquals(activity.getString(R.string.tv_options_OptimizeSpeed), quality.getTitle().toString());
        screen.pause().stop().destroy();
        controller.destroy();
    }

    @Test
    @Config(application = RemoteControlApplication.class)
    public void theOtherScreensOpenFromAPlainIntent() {
        // Each shows its content, or hands on (to MainActivity) and closes.
        Class<?>[] activities = {FileTransferActivity.class, ByocAliasAccessActivity.class, ConnectInterfaceActivity.class,
                M2MClientActivity.class, NotificationHandlerActivity.class, RCClientActivity.class,
                PilotSessionActivity.class,
                ConditionalAccessAuthenticationConnectionRequestActivity.class, ConditionalAccessAuthenticationResponseFeedbackActivity.class,
                SettingsActivity.class, BiometricProtectionPromotionActivity.class, LockScreenActivity.class,
                DeviceAuthenticationInstructionsActivity.class, DeviceAuthenticationQrScannerActivity.class,
                DeviceAuthenticationConnectionRequestActivity.class, LegalAgreementActivity.class, OnBoardingActivity.class,
                ParticipantsActivity.class,
                SettingsAccountSectionActivity.class, AccountTFAAuthenticatorActivity.class};
        for (Class<?> type : activities) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup();
            Activity activity = controller.get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(type.getSimpleName(), activity.isFinishing() || content.getChildCount() > 0);
            if (type == NotificationHandlerActivity.class) {
                // A notification's tap opens the launcher's main screen.
                assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
            // Closed for good: a Compose screen's shared layout state then leaves no late main-thread dispatch for the next test.
            controller.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper();
    }
}
