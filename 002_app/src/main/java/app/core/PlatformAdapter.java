/*
 * Multi-role adapter that implements many small callback interfaces for Firebase, inset handling,
 * color transfer and command decoding. A constructor byte picks which branch applyTransferFunction
 * and extract take, and the shared INSTANCE uses mode 1. Most methods forward straight to one
 * library or helper call. A group of static helpers builds a message from their arguments and
 * throws a chosen exception type, so callers can raise an error in one line.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.ModularSessionType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class PlatformAdapter implements OnApplyInsetsListener, TaskCompletionListener, ComponentRegistrarProcessor, TransferFunction, ValueFactory, TaskResultMapper, LibraryVersionComponent.VersionExtractor, FirebaseInstanceIdInternal.NewTokenListener, TaskFactory, BooleanProvider, ByteBufferDecoder {
    public static final PlatformAdapter INSTANCE = new PlatformAdapter((byte) 1);
    public final byte mode;

    public PlatformAdapter(byte b) {
        this.mode = b;
    }

    @Override
    public final Object decode(ByteBuffer byteBuffer, int i) {
        byte[] bytes;
        if (i > byteBuffer.remaining()) {
            Logger3.error("CmdSerializerImpl", "deserialize failed");
            return null;
        }
        bytes = new byte[i];
        byteBuffer.get(bytes);
        return ModularSessionType.Deserialize(bytes);
    }

    @Override
    public final float identityFloat(float v) {
        return v;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final double applyTransferFunction(double d) {
        // Mode 8 evaluates a two-piece curve inline, mode 9 uses the main parameters from
        // TransferCurves, and every other mode uses the alternate parameters.
        switch (this.mode) {
            case 8: {
                // piecewise curve applied to |d|, sign of d restored afterwards
                double magnitude;
                if (d < 0.0d) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                double divisor;
                // At or above the threshold the result is (|d|^0.41666... - 0.05213...) /
                // 0.94786.... Below it, |d| is only divided by 0.07739.... So d = 0.001 gives
                // about 0.0129, and d = -0.001 gives about -0.0129 through copySign.
                if (magnitude >= 0.0031308049535603718d) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(magnitude / divisor, d);
            }
            case 9: {
                float[] whitePoint = TransferCurves.whitePoint;
                return TransferCurves.applyTransfer(TransferCurves.transferParameters, d);
            }
            default: {
                float[] whitePoint = TransferCurves.whitePoint;
                return TransferCurves.applyAlternateTransfer(TransferCurves.alternateTransferParameters, d);
            }
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // Mode 18 reads the value through FirebaseCommonRegistrar.c and any other mode through d.
        // The argument must be a Context, or the cast throws.
        switch (this.mode) {
            case 18:
                return FirebaseCommonRegistrar.c((Context) obj);
            default:
                return FirebaseCommonRegistrar.d((Context) obj);
        }
    }

    @Override
    public final TaskResult toTask(Object obj) {
        return FirebaseRemoteConfig.d((ConfigFetchHandler.FetchResponse) obj);
    }

    @Override
    public final Object create(TaskResult task) {
        return FcmBroadcastProcessor.d(task);
    }

    @Override
    public final void logRegistrationResult(TaskResult task) {
        if (task.isSuccessful()) {
            Logger3.info("FcmToken", "Firebase registration succeeded");
            return;
        }
        Logger3.error("FcmToken", "Firebase registration failed");
        Exception exception = task.getException();
        if (exception != null) {
            Logger3.exception("FcmToken", exception);
        }
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final InsetsWrapper applyInsetMargins(View view, InsetsWrapper insetsWrapper) {
        // These getClass calls fail fast with NullPointerException when the view, the insets or
        // the layout params are null.
        view.getClass();
        InsetValues insets = insetsWrapper.impl.getInsets(10);
        insets.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        // The cast requires MarginLayoutParams, and any other layout params throw
        // ClassCastException. The four margins copy the inset sides one to one, and the method
        // returns InsetsWrapper.CONSUMED instead of the incoming insets.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.leftMargin = insets.left;
        marginLayoutParams.rightMargin = insets.right;
        marginLayoutParams.topMargin = insets.top;
        marginLayoutParams.bottomMargin = insets.bottom;
        view.setLayoutParams(marginLayoutParams);
        return InsetsWrapper.CONSUMED;
    }

    public static void wrapAndThrow(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The message is i, then obj, then i2 with no separators; for example 5, " of ", 3 gives "5 of
     * 3".
     */
    public static void throwIndexOutOfBounds(int i, int i2, Object obj) {
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(obj);
        sb.append(i2);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * Builds str + i + '.', so "index " with 7 gives "index 7.".
     */
    public static void throwIllegalArgumentAt(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwWithMessage(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new ValueFormatException(sb.toString());
    }

    public static void throwIoException(String str) {
        // IOException is checked, so it is rethrown through sneakyThrow, which lets this method
        // throw it without a throws clause; the value sneakyThrow would return is never reached.
        try {
            throw new IOException(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike throwIoException, this method declares IOException and joins str, j, obj and j2 in
     * that order.
     */
    public static void throwIoExceptionDetailed(String str, long j, Object obj, long j2) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        sb.append(obj);
        sb.append(j2);
        throw new IOException(sb.toString());
    }

    public static void throwDetailedException(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new MalformedDataException(sb.toString());
    }

    public static void appendAndThrow(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Appends both objects to the caller's builder, so that builder is already changed when the
     * IllegalStateException is thrown.
     */
    public static void appendTwoAndThrowState(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwNoSuchElement() {
        throw new ResponseMessage();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
