package at.jaldenor.upnpmonkey;

import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import program.start.Launcher;

/**
 * The README's start command for 001_at: the host starts the app's services (the phone's own
 * renderer and media server), MainControl is launched from its launcher intent, and once the UPnP
 * stack has handed it the renderer its first page's texts are printed and target/start.png is
 * written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppHost host = AppHost.start();
        final MainControl main = Launcher.show(MainControl.class, 1000);
        host.startRequestedServices();
        AppHost.await("first renderer page", () -> main.selectedDeviceView != null);
        View root = main.getWindow().getDecorView();
        // one layout pass for what changed since the last frame
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Launcher.print("MainControl's first page (" + main.getSupportActionBar().getTitle() + ")", root);
        host.stop();
    }
}
