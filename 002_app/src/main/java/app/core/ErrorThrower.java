/*
 * Groups static helpers that each build an exception message and throw it. One object also
 * implements several small callback interfaces, and its behaviour depends on the callbackType
 * byte. Every helper ends by throwing, so none returns normally. Messages join the prefix and the
 * given values with no separators between them.
 */
package app.core;

import android.util.Log;

import com.google.firebase.components.DependencyException;
import com.google.firebase.inject.Deferred$DeferredHandler;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ErrorThrower implements
        StringCallback,
        Deferred$DeferredHandler,
        SourceWrapper,
        ScrollCallback,
        BoundsMatcher,
        DoubleTransform {
    /**
     * Selects the branch taken in onResult and adjustSelection; wrap, matches and transform ignore
     * it.
     */
    public final byte callbackType;

    public ErrorThrower(byte callbackType) {
        this.callbackType = callbackType;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message is the prefix, the index and the value run together. Prefix "at " with index 3
     * and value "x" gives "at 3x".
     */
    public static void throwIllegalArgumentWithIndex(int index, Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(index);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithIndex(int index, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(index);
        String message = sb.toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Appends the index to a builder the caller has already started, so the caller supplies the
     * leading text.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        sb.append(i);
        String message = sb.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateFor(Object value) {
        // Uses the value's own toString as the message; a null value throws NullPointerException
        // here instead.
        throw new IllegalStateException(value.toString());
    }

    public static void throwDependencyException(Object value, Object extra, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(extra);
        String message = sb.toString();
        // Uses the same joining as the other helpers but throws the Firebase DependencyException
        // type.
        throw new DependencyException(message);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwFloatArgument(String prefix, float value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentDetail(String prefix, Object val, Object extra, Object val2) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(val);
        sb.append(extra);
        sb.append(val2);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalStatePair(Object a, Object b, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        String message = sb.toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateValue(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateDetail(String prefix, Object a, Object extra, Object b) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(extra);
        sb.append(b);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateMessage(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        String message = sb.toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwParseError(String prefix, Object a, Object b, Object c) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        // A closing parenthesis always follows the three values. Prefix "bad (" with 1, 2 and 3
        // gives "bad (123)".
        sb.append(')');
        String message = sb.toString();
        throw new ParseFailure(message);
    }

    public static void throwIOException(Object value, String prefix) {
        // IOException is checked; rethrown without a throws clause
        try {
            StringBuilder sb = new StringBuilder(prefix);
            sb.append(value);
            throw new IOException(sb.toString());
        } catch (Throwable th) {
            // The catch receives the IOException just built, so the caller gets that same
            // IOException, not a wrapper.
            throw rethrowUnchecked(th);
        }
    }

    public static void throwIllegalArgumentTriple(String prefix, Object a, Object b, Object c) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public void onResult(String message) {
        // Type 3 sends the message through Logger3 under tag NativeLibExt with a "ReLinker: "
        // prefix. Every other type logs it unchanged at debug level under tag ReLinker.
        switch (this.callbackType) {
            case 3:
                Logger3.log("NativeLibExt", "ReLinker: ".concat(message));
                return;
            default:
                Log.d("ReLinker", message);
        }
    }

    @Override
    public TextSelection adjustSelection(io.sentry.android.core.n1 sentrySource) {
        // Type 16 rebuilds the selection from the anchors at the start and end offsets, marks it
        // crossed when n() equals CrossState.CROSSED, and then merges it with the composition
        // selection. Other types compute the range with DisplayHelper.DEFAULT.
        switch (this.callbackType) {
            case 16:
                SelectableInfo selectionData = (SelectableInfo) sentrySource.p;
                int startIndex = selectionData.startOffset;
                int endIndex = selectionData.endOffset;
                TextSelection updatedRange = new TextSelection(selectionData.anchorAt(startIndex),
                    selectionData.anchorAt(endIndex), sentrySource.n() == CrossState.CROSSED);
                return SessionUiHelpers.updateCompositionSelection(updatedRange, sentrySource);
            default:
                return SessionUiHelpers.computeSelectionRange(sentrySource, DisplayHelper.DEFAULT);
        }
    }

    @Override
    public SourceWithConfig wrap(DrawSource source) {
        return new SourceWithConfig(source, DefaultConfig.DEFAULT_CONFIG);
    }

    @Override
    public boolean matches(BoundsRect outerBounds, BoundsRect innerBounds) {
        // The outer rectangle is normalized before the check; the inner one is used as given.
        return innerBounds.covers(outerBounds.normalized());
    }

    @Override
    public double transform(double value) {
        return value;
    }

    /**
     * Generic casts are erased, so throw (T) th throws the original Throwable with no runtime
     * check. The RuntimeException return type lets callers write throw rethrowUnchecked(...), so
     * the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
