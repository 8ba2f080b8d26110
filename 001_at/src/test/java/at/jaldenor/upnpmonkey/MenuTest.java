package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import at.jaldenor.upnpmonkey.service.UPnPMonkeyService;
import at.jaldenor.upnpmonkey.tools.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The menu's slideshow timer, sorting, search again and quit (ask on click: LibraryTest's drawer test). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private AppHost host;
    private MainControl main;

    @Before
    public void setUp() {
        host = AppHost.start();
        main = host.launchMain();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Settings settings() {
        return new Settings(RuntimeEnvironment.getApplication());
    }

    static ListView list(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    private void pick(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView l = list(d.getWindow().getDecorView());
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            if (label.equals(l.getAdapter().getItem(i))) {
                l.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(label + " not offered");
    }

    @Test
    public void slideshowTimer() {
        AppHost.menu(main, 16);
        pick("10 " + main.getString(R.string.seconds));
        assertEquals(10, settings().getDiaShowTimeout());
        AppHost.menu(main, 16);
        pick(main.getString(R.string.none));
        assertEquals(-1, settings().getDiaShowTimeout());
    }

    @Test
    public void sortingReloadsTheBrowserSorted() {
        AppHost.menu(main, 24);
        pick(main.getString(R.string.album));
        assertEquals("+upnp:album", settings().getSortCriterion());
        assertEquals("browse", main.selectedDeviceView.selectedView);
    }

    @Test
    public void searchAgainFindsThePhonesRendererAgain() {
        InstanceItemView before = main.selectedDeviceView;
        AppHost.menu(main, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.loadingLayout).getVisibility());
        AppHost.await("renderer page back", () -> main.viewFlowAdapter.getCount() == 1
                && main.selectedDeviceView != before
                && main.findViewById(R.id.remote_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void quitStopsTheServiceAndCloses() {
        AppHost.menu(main, 10);
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(UPnPMonkeyService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
