package app.core;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

/**
 * Loads a native library of the app through ReLinker, which also finds libraries that the
 * installer failed to unpack. Each message ReLinker logs goes to the callback set in variant (or
 * loaderVerifier); with neither set the load is silent. A library that cannot be loaded throws
 * UnsatisfiedLinkError.
 */
public final class RecentDeviceResolver {
    public final byte kind;
    public StringCallback variant;
    public StringCallback loaderVerifier;

    public RecentDeviceResolver(byte kind) {
        this.kind = kind;
    }

    public void loadLibrary(Context context, String library) {
        final StringCallback logger = variant != null ? variant : loaderVerifier;
        if (logger == null) {
            ReLinker.loadLibrary(context, library);
        } else {
            ReLinker.log(logger::onResult).loadLibrary(context, library);
        }
    }

    public void loadNativeLibrary(Context context, String library) {
        loadLibrary(context, library);
    }
}
