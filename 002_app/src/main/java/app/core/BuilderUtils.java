/*
 * Collects stateless static helpers that build strings with StringBuilder, mix int hashes from a
 * seed and multiplier, and create or configure messages, commands, fragment arguments and
 * preferences. Each helper stands alone and keeps no shared state, so call order between them does
 * not matter.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.util.List;

public abstract class BuilderUtils {

    /**
     * The name is only checked by ArgumentChecks.validate; the returned message does not carry it.
     */
    public static RequestMessage newRequestForName(String name) {
        ArgumentChecks.validate(name);
        return new RequestMessage();
    }

    public static void postAction(String text, int value, Context context, TaskExecutor executor) {
        // Work is not run here but handed to the executor as an ActivityResultRunnable with
        // variant 2.
        executor.execute(new ActivityResultRunnable((byte) 2, value, text, context));
    }

    public static StringBuilder newBuilderIntString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String concatStringInts(String prefix, int first, int second, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Overflow wraps silently: with value "a" (hash 97), seed 1 and multiplier 31 the result is
     * (97 + 1) * 31 = 3038; a null value throws NullPointerException.
     */
    public static int hashString(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    public static String concatWithInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static StringBuilder newBuilderIntStrings(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static String concatIntStrings(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String concatList(String prefix, List list, String suffix) {
        return new StringBuilder(prefix).append(list).append(suffix).toString();
    }

    public static int hashObject(androidx.compose.ui.text.TextStyle value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * Capacity is only a sizing hint for the Bundle; the value is stored under key and the bundle
     * is passed to the fragment's applyArguments.
     */
    public static void setParcelableArgument(int capacity, String key, DialogId value, TvDialogFragment fragment) {
        Bundle bundle = new Bundle(capacity);
        bundle.putParcelable(key, value);
        fragment.applyArguments(bundle);
    }

    /**
     * Long.hashCode folds the high and low halves with XOR, so value 5 gives 5, and with seed 2
     * and multiplier 31 the result is (2 + 5) * 31 = 217.
     */
    public static int hashLong(int seed, int multiplier, long value) {
        return (seed + Long.hashCode(value)) * multiplier;
    }

    public static int hashCombine4(int value, int first, int second, int third) {
        return IntHash.combinedHashOf(value) + first + second + third;
    }

    public static String concatIntAndString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static int hashCombine(int value, int first, int second) {
        return IntHash.hashOf(value) + first + second;
    }

    public static Command createStreamSession(KnownStreams stream, CommandType type, KnownStreams target) {
        // getClass acts only as a null check on stream; the command takes its stream from target.
        stream.getClass();
        Command command = new Command(type);
        command.setStream(target);
        return command;
    }

    public static void appendBooleans(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static ResponseMessage createWithFlags(int key, GroupWriter writer, boolean flag) {
        // The group is opened with key and closed with flag before returning; the returned message
        // is built fresh and does not reference the writer.
        writer.startGroup(key);
        writer.endGroup(flag);
        return new ResponseMessage();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void throwUnsupported(SequentialIterable iterable, ErrorThrower first, ErrorThrower second) {
        // Never returns normally: the getClass calls null-check the first two arguments, and if
        // FailureUtils.fail returns, throw null raises NullPointerException.
        iterable.getClass();
        first.getClass();
        new Wrapper2(second);
        FailureUtils.fail();
        throw null;
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.getClass();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the value is readable right away but not yet guaranteed on disk.
        editor.putBoolean(key, value);
        editor.apply();
    }
}
