/*
 * Compose content lambda with two variants sharing one class. Variant 0 wraps the content in the
 * app theme and nests a variant 1 instance as its body. Variant 1 measures the window, builds a
 * layout configuration from it and shows the QR scanner screen with the items list. Both variants
 * skip their work when Compose reports the group unchanged. The close and result callbacks are
 * remembered, so recomposition reuses them until the activity instance changes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.ixnevan.remotecontrolviewlib.activity.QRCodeAssignmentActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QrAssignmentContent
        implements kotlin.jvm.functions.Function2 {
    public final byte variant;
    public final QRCodeAssignmentActivity activity;
    public final List items;

    public QrAssignmentContent(QRCodeAssignmentActivity activity, List items, byte variant) {
        this.variant = variant;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Variant 0 is the outer entry point, and every other value renders the scanner.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                int defaultValue = QRCodeAssignmentActivity.DEFAULT_VALUE;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is also skipping, otherwise it runs.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The nested lambda is keyed in the composer by the fixed number shown, and 48
                    // is passed as the themed content's changed flags.
                    AppTheme.ThemedContent(ComposableLambdaKt.composableLambda(composer, -1905226080, true, new QrAssignmentContent(this.activity, this.items, (byte) 1)), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            default: {
                return this.renderScanner((Composer) object, (Integer) object2);
            }
        }
    }

    private Object renderScanner(Composer composer, int changed) {
        int defaultValue = QRCodeAssignmentActivity.DEFAULT_VALUE;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The pixel size comes from the activity's display metrics, not from the consumed
            // configuration.
            DisplayMetrics windowInfo = this.activity.getResources().getDisplayMetrics();
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Width is packed in the upper 32 bits, height in the lower 32 bits.
            long packedSize = ((long) windowInfo.widthPixels << 32) | (windowInfo.heightPixels & 0xFFFFFFFFL);
            // Both packed halves are converted from pixels to dp; the layout state keeps the
            // window size classes of that size.
            LayoutConfig layoutConfig = ComposeUtils3.rememberConfigurationState(configuration,
                    ScreenMetrics.fromDpSize((int) (packedSize >> 32) / density.getDensity(),
                            (int) (packedSize & 0xFFFFFFFFL) / density.getDensity()),
                    new NetworkValidator(Objects.requireNonNull(this.activity.getApplicationContext())), composer);
            // The close action is rebuilt when the activity changes or on first composition, which
            // the empty sentinel marks, so it never keeps an old activity.
            boolean activityChanged = composer.changed(this.activity);
            Object action = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (activityChanged || action == empty) {
                action = new QrAssignmentCloseAction(this.activity);
                composer.updateRememberedValue(action);
            }
            Function0 onClose = (Function0) action;
            // The result handler follows the same pattern in the next remembered slot, and the
            // slots are read in call order, so these two blocks must keep their order.
            boolean activityChanged2 = composer.changed(this.activity);
            Object handler = composer.rememberedValue();
            if (activityChanged2 || handler == empty) {
                handler = new QrAssignmentResultHandler(this.activity);
                composer.updateRememberedValue(handler);
            }
            Function1 onResult = (Function1) handler;
            ComposeUtils.qrScannerScreen(layoutConfig, this.items, onClose, onResult, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Both paths return SentinelMarker.INSTANCE as the function result.
        return SentinelMarker.INSTANCE;
    }
}
