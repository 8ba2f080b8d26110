package com.calvezo.app.activity.vod;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.calvezo.app.VodTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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

        List<String> texts = Launcher.print(VodBrowserActivity.class.getName(), root);
        assertTrue(texts.toString(), texts.contains("Drama"));
    }
}
