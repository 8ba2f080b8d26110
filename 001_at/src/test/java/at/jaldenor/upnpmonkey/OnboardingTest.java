package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import at.jaldenor.upnpmonkey.tools.Settings;

import com.github.espiandev.showcaseview.ShowcaseView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The tutorial overlays on the first run, the change log of a new version, no Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static ShowcaseView showcase(View v) {
        if (v instanceof ShowcaseView) {
            return (ShowcaseView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ShowcaseView s = showcase(((ViewGroup) v).getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    private static Button okOf(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            if (v.getChildAt(i) instanceof Button) {
                return (Button) v.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void tutorialWalksThroughThePanelsOnce() {
        MainControl main = host.launchMain();
        View decor = main.getWindow().getDecorView();
        String[] titles = {
                main.getString(R.string.showcase_swipe_header), main.getString(R.string.player),
                main.getString(R.string.library), main.getString(R.string.browse), main.getString(R.string.queue)};
        for (String title : titles) {
            ShowcaseView sv = showcase(decor);
            assertNotNull("overlay " + title, sv);
            assertEquals(title, sv.getTitleText());
            okOf(sv).performClick();
        }
        ShowcaseView menu = showcase(decor);
        if (menu != null) { // the action bar's home view has its own overlay
            okOf(menu).performClick();
        }
        assertEquals("true", new Settings(main).getCommand("tutorial"));
        assertEquals("serverlist", main.selectedDeviceView.selectedView);
    }

    @Test
    public void changeLogShowsOnTheFirstRunOfAVersionAfterTheTutorial() {
        new Settings(RuntimeEnvironment.getApplication()).setCommand("tutorial", "true");
        host.launchMain();
        AppHost.await("change log shown", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(log).getTitle().toString().startsWith("Change log"));
    }

    @Test
    public void noWifiDialogOffersTheWifiSettings() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainControl main = host.launchMain();
        Dialog d = ShadowDialog.getShownDialogs().get(0);
        assertTrue(d.isShowing());
        assertEquals(main.getString(R.string.no_wifi), shadowOf(d).getTitle().toString());
        d.findViewById(R.id.btn_settings).performClick();
        assertEquals("android.settings.WIFI_SETTINGS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
