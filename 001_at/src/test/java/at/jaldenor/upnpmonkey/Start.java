package at.jaldenor.upnpmonkey;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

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
        System.out.println("== MainControl's first page (" + main.getSupportActionBar().getTitle() + "):");
        for (String text : Launcher.texts(root, new java.util.ArrayList<String>())) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
        host.stop();
    }
}
