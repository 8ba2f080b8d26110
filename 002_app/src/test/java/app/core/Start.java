package app.core;

import static org.junit.Assert.assertEquals;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import program.start.Launcher;

/**
 * The start: the launcher MainActivity opens from its launcher intent on its first tab, Connect
 * (texts printed, target/start.png). The tabs' fragments join the screen as they build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void opensOnTheConnectTab() throws Exception {
        NativeCore.load();
        MainActivity main = Launcher.show(MainActivity.class, 1000);
        assertEquals(ConnectAction.Connect, main.getSelectedTab());
    }
}
