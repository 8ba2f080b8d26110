package com.calvezo.app.activity.vod;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calvezo.app.VodTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import program.start.Launcher;

/**
 * The start: VodBrowserActivity from its launcher intent with the VOD server stand-in on loopback;
 * once the catalogue has arrived, the window's texts are printed and target/start.png written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Rule
    public final VodTestRule vod = new VodTestRule();

    @Test
    public void showsTheCatalogue() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        VodBrowserActivity activity = Robolectric.buildActivity(VodBrowserActivity.class, launcher).setup().get();
        final View root = activity.getWindow().getDecorView();
        VodTestRule.waitFor("catalogue", () -> Launcher.texts(root, new ArrayList<String>()).contains("Harbour Lights"));

        List<String> texts = Launcher.texts(root, new ArrayList<String>());
        System.out.println("== " + VodBrowserActivity.class.getName() + " shows:");
        for (String text : texts) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
        assertTrue(texts.toString(), texts.contains("Drama"));
    }
}
