package app.core;

import android.os.Bundle;

/**
 * Gives a dialog fragment its dialog id argument: a new argument bundle of the given capacity
 * holding the id under the key. This is the argument role of the R8-merged BuilderUtils
 * (setParcelableArgument / putArgument), written here with the same body; its callers name it
 * BundleUtils / ArgumentsHelper / ArgumentUtils / ArgumentsUtils / FragmentArgs.putArgument.
 */
public final class FragmentArguments {
    private FragmentArguments() {
    }

    public static void putArgument(int capacity, String key, DialogId value, TvDialogFragment fragment) {
        Bundle bundle = new Bundle(capacity);
        bundle.putParcelable(key, value);
        fragment.setArguments(bundle);
    }
}
