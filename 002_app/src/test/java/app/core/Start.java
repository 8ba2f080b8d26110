package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import program.start.Launcher;

/**
 * The start: the launcher MainActivity opens from its launcher intent on its first tab, Connect,
 * whose container shows the Connect screen (texts printed, target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void opensOnTheConnectTab() throws Exception {
        MainActivity main = Launcher.show(MainActivity.class, 1000);
        assertEquals(ConnectAction.Connect, main.getSelectedTab());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(shown), shown instanceof ConnectFragment2);
        Fragment page = shown.getChildFragmentManager().findFragmentById(R.id.inner_main);
        assertTrue(String.valueOf(page), page instanceof ConnectFragment);
    }
}
