/*
 * Holds a CapabilitiesHelper dispatcher; the shared DEFAULT is built at class load with a new
 * helper and the main Looper, which the constructor does not keep.
 */
package app.core;

import android.os.Looper;

public final class MainThreadHolder
{
    public static final MainThreadHolder DEFAULT;
    public final CapabilitiesHelper dispatcher;
    
    static {
        DEFAULT = new MainThreadHolder(new CapabilitiesHelper((byte)0), Looper.getMainLooper());
    }
    
    public MainThreadHolder(final CapabilitiesHelper dispatcher, final Looper looper) {
        this.dispatcher = dispatcher;
    }
}
