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

import java.util.ArrayList;
import java.util.List;

import program.start.Launcher;

@RunWith(RobolectricTestRunner.class)
public class VodBrowserActivityTest {

    @Rule
    public final VodTestRule vod = new VodTestRule();

    @Test
    public void launcherIntentShowsTheCatalogueFromTheServer() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        final VodBrowserActivity activity = Robolectric.buildActivity(VodBrowserActivity.class, launcher)
                .setup().get();
        final View decor = activity.getWindow().getDecorView();
        VodTestRule.waitFor("catalogue", () -> texts(decor).contains("Harbour Lights"));
        List<String> texts = texts(decor);
        assertTrue(texts.toString(), texts.contains("Drama") && texts.contains("Night Market"));
    }

    static List<String> texts(View root) {
        return Launcher.texts(root, new ArrayList<String>());
    }
}
