/*
 * Static wrappers around newer Android platform calls for intent resolution flags, boring text
 * layouts, editor bounds info and back-gesture callbacks; each one makes a direct call with fixed
 * arguments.
 */
package app.core;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(65536);
    }

    /**
     * Returns null when the text cannot be laid out as a single boring line. Passing null metrics
     * makes the platform allocate new ones, and true asks for fallback line spacing.
     */
    public static BoringLayout.Metrics boringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // A spacing multiplier of 1 and an addition of 0 leave line height as measured; the final
        // true matches the fallback spacing flag used in boringMetrics.
        return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedAdapter backInvokedAdapter) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokedAdapter);
    }
}
