/*
 * Supplies window metrics. dimensionFor reads the display density from the current window metrics.
 * For an activity, the bounds come from the platform-selected window-rect source and the density
 * from the given DimensionProvider. For any other context, both come from a WindowManager's
 * current metrics. INSTANCE and SHARED_INSTANCE are two separate objects.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements DimensionProvider, MetricsCalculator {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();
    public static final WindowMetricsProvider SHARED_INSTANCE = new WindowMetricsProvider();

    @Override // app.core.DimensionProvider
    public float dimensionFor(Context context) {
        // WindowMetrics.getDensity exists only from API level 34, and getCurrentWindowMetrics only
        // from API level 30.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override // app.core.MetricsCalculator
    public MetricsSnapshot getActivityMetrics(Activity activity, DimensionProvider dimensionProvider) {
        // The default provider is only null-checked here. The rectangle itself comes from the
        // platform implementation that AndroidVersionSelector picks.
        WindowRectProvider.defaultProvider.getClass();
        return new MetricsSnapshot(new RectBounds(AndroidVersionSelector.selectPlatform().getWindowRect(activity)), dimensionProvider.dimensionFor(activity));
    }

    @Override // app.core.MetricsCalculator
    public MetricsSnapshot getWindowMetrics(Context context, DimensionProvider dimensionProvider) {
        WindowManager windowManager;
        // A UI context, such as an activity, supplies its own window manager. Any other context
        // falls back to the application context's manager, whose metrics may not describe a
        // particular window.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // Current metrics are read twice, once for the bounds and once for the density, so the two
        // values come from separate calls.
        return new MetricsSnapshot(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }
}
