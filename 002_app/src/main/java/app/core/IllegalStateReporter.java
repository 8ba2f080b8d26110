/*
 * Gathers static throw helpers and one byte-switched object that serves many single-method
 * interfaces. Each static helper builds a message by appending its arguments to a prefix and
 * always throws, so a caller can use a call as a branch that never returns. The instance reads its
 * variant, fixed at construction, to pick a branch in applyGammaCurve, extract and
 * applyWindowInsets; the other interface methods ignore it. decode reads a serialized session type
 * from a byte buffer, and the remaining methods forward straight to Firebase helpers or do
 * nothing.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.ModularSessionType;

import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Objects;

import app.core.gz0;
import app.core.ht7;
import app.core.qn3;
import app.core.ss8;

public final class IllegalStateReporter implements HorizontalAligner, Cancellable, OnApplyInsetsListener, DoubleTransform, ValueFactory, LibraryVersionComponent.VersionExtractor, TaskMapper, ByteBufferDecoder {
    /**
     * Set by the creator and never changed; the switch statements below compare it to fixed case
     * values and fall to a default branch for anything else.
     */
    public final byte variant;

    public IllegalStateReporter(byte variant) {
        this.variant = variant;
    }

    /**
     * Throws RequestMessage with no message; control never returns to the caller.
     */
    public static void throwNotImplemented() {
        throw new RequestMessage();
    }

    /**
     * The message is the prefix, the first value, then " at path " and the path; str "Unexpected
     * ", obj 5 and obj2 "$.a" give "Unexpected 5 at path $.a".
     */
    public static void throwWithPath(Object obj, Object obj2, String str) {
        StringBuilder message = new StringBuilder(str);
        message.append(obj);
        message.append(" at path ");
        message.append(obj2);
        throw new PathException(message.toString());
    }

    public static void throwIllegalStateWithMessage(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Values are appended with no separator: str "Bad ", obj 1 and obj2 2 give "Bad 12".
     */
    public static void throwDetailedIllegalState(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Builds a FileNotFoundException, catches it at once and passes it to rethrowUnchecked, so a
     * checked exception leaves a method that declares none.
     */
    public static void throwNamedError(Object obj, String str) {
        try {
            throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalStatePair(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateValue(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwAssertionPair(Object obj, Object obj2, String str) {
        throw new AssertionError(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwWrapped(Object obj, String str) {
        throw new MessageException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwAssertionValue(Object obj, String str) {
        throw new AssertionError(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Unlike the other helpers, this one declares its checked exception, so callers must catch or
     * declare GeneralSecurityException.
     */
    public static void throwGeneralSecurity(String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the throwable escapes unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) th;
    }

    /**
     * Reads exactly i bytes when the buffer holds that many and deserializes them as a
     * ModularSessionType; otherwise it logs and returns null without moving the buffer position.
     */
    @Override
    public Object decode(ByteBuffer byteBuffer, int i) {
        // Example: with 4 bytes remaining and i 6 this test fails, so nothing is consumed.
        if (i <= byteBuffer.remaining()) {
            byte[] bytes = new byte[i];
            // Advances the buffer position by i, so the next read starts after these bytes.
            byteBuffer.get(bytes);
            return ModularSessionType.Deserialize(bytes);
        }
        Logger2.log("CmdSerializerImpl", "deserialize failed");
        return null;
    }

    @Override
    public void cancel() {
    }

    /**
     * Returns 0 for left-to-right and i for any other direction, because the factor is 1 + -1 or 1
     * + 1.
     */
    @Override
    public int scaleForDirection(int i, TextDirection2 textDirection2) {
        // Example: i 7 gives round(3.5 * 0) = 0 for Ltr and round(3.5 * 2) = 7 otherwise.
        return Math.round((i / 2.0f) * (1.0f + (textDirection2 == TextDirection2.Ltr ? -1.0f : 1.0f)));
    }

    /**
     * Variant 8 computes a curve inline; variant 9 and every other variant hand d to two different
     * gz0 helpers, each with a different gz0 field.
     */
    @Override
    public double applyGammaCurve(double d) {
        switch (this.variant) {
            case 8:
                // The curve works on the magnitude and copySign restores the sign, so negative
                // input mirrors positive input.
                double abs = d < 0.0d ? -d : d;
                // Below 0.04045 the value is scaled linearly; at or above it, the value is offset,
                // scaled and raised to 2.4. Example: d 0.5 gives (0.5 * 0.94787 + 0.05213)^2.4,
                // about 0.214, and d -0.5 gives about -0.214.
                return Math.copySign(abs >= 0.04045d ? Math.pow(abs * 0.9478672985781991d + 0.05213270142180095d, 2.4d) : abs * 0.07739938080495357d, d);
            case 9:
                float[] table = gz0.a;
                return gz0.a(gz0.c, d);
            default:
                float[] defaultTable = gz0.a;
                return gz0.c(gz0.d, d);
        }
    }

    /**
     * Casts obj to Context, so any other type throws ClassCastException; variant 18 uses
     * FirebaseCommonRegistrar.b and all others use FirebaseCommonRegistrar.a.
     */
    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        switch (this.variant) {
            case 18:
                return FirebaseCommonRegistrar.b(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    /**
     * Casts obj to ConfigContainer before passing it to FirebaseRemoteConfig.c; a different type
     * throws ClassCastException.
     */
    @Override
    public ht7 createRemoteConfig(Object obj) {
        return FirebaseRemoteConfig.c((ConfigContainer) obj);
    }

    @Override
    public Object create(ht7 task) {
        return FcmBroadcastProcessor.c(task);
    }

    /**
     * Turns window insets into view margins. The view's layout params must be MarginLayoutParams,
     * or the cast throws ClassCastException.
     */
    @Override
    public ss8 applyWindowInsets(View view, ss8 windowInsetsCompat) {
        switch (this.variant) {
            // Variant 6 reads insets with mask 10, sets all four margins and returns ss8.b instead
            // of the incoming insets.
            case 6:
                Objects.requireNonNull(view);
                qn3 insets = windowInsetsCompat.a.i(10);
                Objects.requireNonNull(insets);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                Objects.requireNonNull(layoutParams);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.leftMargin = insets.a;
                marginLayoutParams.rightMargin = insets.c;
                marginLayoutParams.topMargin = insets.b;
                marginLayoutParams.bottomMargin = insets.d;
                // setLayoutParams is called so the changed margins take effect on the view.
                view.setLayoutParams(marginLayoutParams);
                return ss8.b;
            // Variant 23 reads mask 519 and also sets all four margins before returning ss8.b.
            case 23:
                int index = InAppPurchaseActivity.DEFAULT_INDEX;
                Objects.requireNonNull(view);
                qn3 insets2 = windowInsetsCompat.a.i(519);
                Objects.requireNonNull(insets2);
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                Objects.requireNonNull(layoutParams2);
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                marginLayoutParams2.leftMargin = insets2.a;
                marginLayoutParams2.bottomMargin = insets2.d;
                marginLayoutParams2.rightMargin = insets2.c;
                marginLayoutParams2.topMargin = insets2.b;
                view.setLayoutParams(marginLayoutParams2);
                return ss8.b;
            // The default branch reads mask 519 but sets only the left, right and top margins,
            // leaving bottom as it was, and returns the incoming insets rather than ss8.b.
            default:
                int mainIndex = MainActivity.DEFAULT_INDEX;
                Objects.requireNonNull(view);
                qn3 insets3 = windowInsetsCompat.a.i(519);
                Objects.requireNonNull(insets3);
                ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                Objects.requireNonNull(layoutParams3);
                ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
                marginLayoutParams3.leftMargin = insets3.a;
                marginLayoutParams3.rightMargin = insets3.c;
                marginLayoutParams3.topMargin = insets3.b;
                view.setLayoutParams(marginLayoutParams3);
                return windowInsetsCompat;
        }
    }
}
