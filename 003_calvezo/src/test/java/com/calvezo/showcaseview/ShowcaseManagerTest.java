package com.calvezo.showcaseview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calvezo.app.R;
import com.calvezo.app.VodTestRule;
import com.calvezo.app.activity.vod.VodBrowserActivity;
import com.espian.showcaseview.view.ShowcaseView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import program.start.Launcher;

/** One-time tutorial overlays over the browser: shown once per id, then never again. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseManagerTest {

    @Rule
    public final VodTestRule vod = new VodTestRule();

    @Test
    public void overlayIsShownOncePerId() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        VodBrowserActivity activity = Robolectric.buildActivity(VodBrowserActivity.class, launcher).setup().get();
        View target = activity.findViewById(R.id.fragment_layout);
        ShowcaseManager manager = ShowcaseManager.getInstance();

        assertTrue(manager.show(7, target, activity, R.string.buttons_search, R.string.vod));
        assertTrue(manager.isShowing(7));
        ShowcaseView overlay = find(activity.getWindow().getDecorView());
        assertTrue(overlay != null && overlay.getVisibility() == View.VISIBLE);
        List<String> texts = Launcher.texts(overlay, new ArrayList<String>());
        assertTrue(texts.toString(), texts.contains("Video on demand") && texts.contains("Search"));

        assertTrue(manager.hide(7));
        assertFalse(manager.isShowing(7));
        assertNull(find(activity.getWindow().getDecorView()));
        assertFalse(manager.show(7, target, activity, R.string.buttons_search, ShowcaseManager.EMPTY_STRING_ID));
        assertTrue(manager.show(8, target, activity, ShowcaseManager.EMPTY_STRING_ID, R.string.vod));
        manager.hide(8);
    }

    private static ShowcaseView find(View root) {
        if (root instanceof ShowcaseView) {
            return (ShowcaseView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ShowcaseView found = find(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
