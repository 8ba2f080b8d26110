package app.core;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

import com.ixnevan.remotecontrollib.compress.NativeCompress;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

/**
 * The display resources of a remote-control session's screen: the core's screen decoder
 * (NativeCompress), set up from the partner's display parameters, and the thread the screen
 * updates and data-cache commands are handed to (its handler's callback is
 * NativeCompressMessageHandler). The compress-executer role of the R8-merged ListItemHolder (the
 * merged class keeps its other roles); written from its callers (ScreenCommandProcessor,
 * NativeCompressMessageHandler): that the handler runs on a thread of its own is the plainest
 * reading, the tree does not show it.
 */
public final class CompressExecutor {
    /** Display resources are created one at a time. */
    public static final Object LOCK = new Object();

    public final RemoteControlSession session;
    public final ParticipantIdentifier participant;
    /** The screen module to render to, set before each screen update is handed over. */
    public ClientScreenModule screenModule;
    /** The screen area updated since the last render. */
    public final Rect bounds = new Rect();
    public final HandlerThread thread;
    public final Handler handler;

    public CompressExecutor(RemoteControlSession session, ParticipantIdentifier participant, long displayParamsCommand) {
        this.session = session;
        this.participant = participant;
        NativeCompress.Init(displayParamsCommand);
        HandlerThread compressThread = new HandlerThread("Compress");
        compressThread.start();
        this.thread = compressThread;
        this.handler = new Handler(compressThread.getLooper(), new NativeCompressMessageHandler(this));
    }

    /** Stops handing commands to the decoder; commands still queued are dropped. */
    public final void shutdown() {
        this.thread.quit();
    }
}
