package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import at.jaldenor.upnpmonkey.tools.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Renderer roles: quick switch, main player, active (control); party mode: ServiceTest. */
@RunWith(RobolectricTestRunner.class)
public class RolesTest {

    private AppHost host;
    private MainControl main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        main = host.launchMain();
        host.addRenderer("Kitchen");
        AppHost.await("two renderer pages", () -> main.viewFlowAdapter.getCount() == 2);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Settings settings() {
        return new Settings(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mainPlayerOnTheFirstPageIsTheRendererShown() {
        String shown = main.getSupportActionBar().getTitle().toString();
        AppHost.menu(main, 1); // main player, without a swipe
        assertEquals(shown, settings().getMainPlayer());
        assertTrue(main.viewFlowAdapter.views.get(0).isMainPlayer);
    }

    @Test
    public void quickSwitchThenMainPlayerAndControl() {
        AppHost.menu(main, 4); // jump
        assertEquals(View.VISIBLE, main.quick_remote_scroll.getVisibility());
        android.widget.LinearLayout quick = (android.widget.LinearLayout) main.findViewById(R.id.quick_remote);
        AppHost.await("both renderers in the quick remote", () -> quick.getChildCount() == 2);
        quick.getChildAt(1).performClick();
        assertEquals(View.GONE, main.quick_remote_scroll.getVisibility());
        assertEquals("Kitchen", main.selectedDeviceView.renderName);
        assertEquals("Kitchen", main.getSupportActionBar().getTitle());

        AppHost.menu(main, 1); // main player
        assertEquals("Kitchen", settings().getMainPlayer());
        assertTrue(main.selectedDeviceView.isMainPlayer);
        assertFalse(main.viewFlowAdapter.views.get(0).isMainPlayer);

        AppHost.menu(main, 14); // control this player: off
        assertFalse(main.selectedDeviceView.isActive);
        assertFalse(settings().getPlayerActive("Kitchen"));
        assertEquals("", settings().getMainPlayer());
        main.selectedDeviceView.upnp_control.findViewById(R.id.playpause).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.control_not_active_text),
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
    }
}
