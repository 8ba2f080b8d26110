package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The main screen's tabs (#12): picking a tab in the bottom navigation (partner list, chat,
 * solutions) shows its page, and picking Connect again goes back to the Connect page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TabsTest {

    @Test
    public void eachNavigationItemShowsItsPage() {
        NativeCore.load();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertShows(main, R.id.navigation_partnerlist, ConnectAction.Partnerlist, PartnerListFragment.class);
        assertShows(main, R.id.navigation_chat, ConnectAction.Chat, ChatConversationListFragment.class);
        assertShows(main, R.id.navigation_solutions, ConnectAction.Solutions, SolutionsFragment.class);
        assertShows(main, R.id.navigation_connect, ConnectAction.Connect, ConnectFragment.class);
    }

    private static void assertShows(MainActivity main, int item, ConnectAction tab, Class<? extends Fragment> page) {
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation_view);
        navigation.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(tab, main.getSelectedTab());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(shown), page.isInstance(shown));
    }
}
