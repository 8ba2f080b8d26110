/*
 * Applies edge-to-edge system bar styling to an activity window. It picks a styler for the running
 * SDK level once and caches it in styleHelper, then builds a transparent style and a scrim style.
 * A styling runnable built from these is handed to a hidden ConfigChangeView added to the decor
 * view, run once directly, and then the styler applies its window settings.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class EdgeToEdgeStyler {
    /**
     * Static and never reset, so the styler chosen on the first call is reused for every later
     * activity.
     */
    public static SystemBarStyler styleHelper;
    /**
     * ARGB scrim colors: white at alpha 230 of 255, and a dark grey at alpha 128.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    public static void applySystemBarStyle(PurchaseHolder ac) {
        // Both styles get a StyleLambda of kind 22; this one passes 0 for both colors, which is
        // fully transparent in ARGB.
        SystemBarStyle transparentStyle = new SystemBarStyle(0, 0, new StyleLambda((byte) 22));
        SystemBarStyle scrimStyle = new SystemBarStyle(lightScrim, darkScrim, new StyleLambda((byte) 22));
        View decorView = ac.getWindow().getDecorView();
        decorView.getClass();
        SystemBarStyler styler = styleHelper;
        if (styler == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Checked from the highest level down; e.g. SDK 33 gets the API 30 styler, SDK 29 the
            // WindowInsetsStyler, and anything below 28 the base styler.
            if (sdkInt >= 35) {
                styler = new SystemBarStylerApi35();
            } else if (sdkInt >= 30) {
                styler = new SystemBarStylerApi30();
            } else if (sdkInt >= 29) {
                styler = new WindowInsetsStyler();
            } else {
                if (sdkInt >= 28) {
                    styler = new SystemBarStylerApi28();
                } else {
                    styler = new SystemBarStyler();
                }
            }
            styleHelper = styler;
        }
        io.sentry.android.core.y2 styleRunnable = new io.sentry.android.core.y2(styler, transparentStyle, scrimStyle, ac, decorView);
        // The cast requires the decor view to be a ViewGroup and throws ClassCastException
        // otherwise.
        ViewGroup viewGroup = (ViewGroup) decorView;
        int i = 0;
        while (true) {
            // add the config change view only once per decor view
            if (i >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                ConfigChangeView configChangeView = new ConfigChangeView(styleRunnable, context);
                configChangeView.setTag(styler);
                configChangeView.setVisibility(8);
                configChangeView.setWillNotDraw(true);
                viewGroup.addView(configChangeView);
                break;
            }
            int i2 = i + 1;
            View childAt = viewGroup.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            // A child tagged with any SystemBarStyler shows an earlier call already added the
            // view, so the loop stops without adding another.
            if (childAt.getTag() instanceof SystemBarStyler) {
                break;
            } else {
                i = i2;
            }
        }
        // The styling runs now, before the window-level settings below.
        styleRunnable.run();
        Window window = ac.getWindow();
        window.getClass();
        // The window is fetched again and null-checked before the styler applies its settings to
        // it.
        styler.applyWindow(window);
    }
}
