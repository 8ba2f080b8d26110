/*
 * Links a remote session to the native session layer. The constructor builds three signal
 * callbacks from the shared SignalCallbackFactory instance, each wrapping an action that refers
 * back to this controller, and also creates a clipboard sender. The native session, its handler
 * and the handover manager are not set by the constructor and start null.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.INativeSessionHandler;
import com.ixnevan.remotecontrollib.swig.INativeSessionWrapper;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import android.content.Context;

public final class RemoteSessionController {
    public final Context application;
    public final ConnectionHistory sessionRepository;
    public final TvClipboard settings;
    public NativeSessionHandoverManager sessionState;
    public final IntSignalCallback intCallback;
    public final VoidSignalCallback voidCallback;
    public final StringSignalCallback stringCallback;
    public final ClipboardListener sessionCallback;
    public INativeSessionWrapper nativeSession;
    public INativeSessionHandler nativeSessionHandler;

    public RemoteSessionController(Context remoteControlApplication, ConnectionHistory sessionRepository, TvClipboard tvClipboard) {
        this.application = remoteControlApplication;
        this.sessionRepository = sessionRepository;
        this.settings = tvClipboard;
        SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        // The int and string callbacks both use ClickCallback2 and are told apart by kind 0 and
        // kind 1.
        this.intCallback = companion.getInstance().intSignalCallback(new ClickCallback2(this, (byte) 0));
        this.voidCallback = companion.getInstance().voidSignalCallback(new HandoverSessionEndAction(this));
        this.stringCallback = companion.getInstance().stringSignalCallback(new ClickCallback2(this, (byte) 1));
        // Each callback object keeps a reference to this controller, so the controller stays
        // reachable while any of them is held.
        this.sessionCallback = new NativeClipboardSender(this);
    }
}
