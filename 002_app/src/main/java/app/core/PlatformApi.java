/*
 * Static one-call wrappers over Android framework methods. Each wrapper forwards its arguments and
 * returns the result unchanged. Several of these calls need newer platform levels;
 * Handler.createAsync and Application.getProcessName, for example, need API level 28. Callers must
 * check the SDK level before using them. The Icon helpers take Object and cast, so passing
 * anything that is not an Icon throws ClassCastException.
 */
package app.core;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PlatformApi {
    /**
     * i is the weight (1 to 1000) and z selects italic.
     */
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }

    /**
     * Messages from an async handler are not held back by synchronization barriers on the looper.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Identical to createAsyncHandler.
     */
    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Ordinal 0 maps to the "edittext" widget type and ordinal 1 to "textview". Any other ordinal
     * calls ErrorHandler.unreachable and returns null if that call returns. The session context is
     * tagged with this app's package name.
     */
    public static TextClassifier createTextClassifier(Context context, TextClassifierType textClassifierType) {
        String str;
        TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
        int i = textClassifierType.ordinal();
        if (i == 0) {
            str = "edittext";
        } else {
            if (i != 1) {
                ErrorHandler.unreachable();
                return null;
            }
            str = "textview";
        }
        return textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Executor getMainExecutor(RemoteControlApplication context) {
        return context.getMainExecutor();
    }

    public static void touchNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    public static String getProcessName() {
        String processName = Application.getProcessName();
        // getClass throws NullPointerException on a null name, so this method never returns null.
        processName.getClass();
        return processName;
    }

    /**
     * Icon.getResId throws IllegalStateException unless the icon is a resource icon; check
     * getIconType first.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    /**
     * Cutout insets are in pixels.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static PrecomputedText.Params getTextMetricsParams(TextMetricsHolder textMetricsHolder) {
        return textMetricsHolder.getTextMetricsParams();
    }

    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    /**
     * Icon.getUri is valid only for URI-based icons and throws IllegalStateException otherwise.
     */
    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    /**
     * The height is in pixels and must not be negative; the framework rejects negative values.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    public static void setSemanticAction(Notification.Action.Builder builder) {
        // 0 is Notification.Action.SEMANTIC_ACTION_NONE, so this clears any semantic action on the
        // builder.
        builder.setSemanticAction(0);
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
