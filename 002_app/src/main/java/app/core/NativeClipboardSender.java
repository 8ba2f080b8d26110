package app.core;

import com.ixnevan.remotecontrollib.swig.INativeSessionWrapper;
import com.ixnevan.remotecontrollib.swig.INativeSessionWrapperSWIGJNI;

/**
 * Sends the text the user copied on this device to the partner of a native hand-over session,
 * through the session wrapper the native session handler made (TvClipboard.listener while such a
 * session runs). This is the kind 17 clipboard-listener role of the R8-merged MultiDispatcher,
 * same body; its remote-control twin is RemoteClipboardSender.
 */
public final class NativeClipboardSender implements ClipboardListener {
    public final RemoteSessionController controller;

    public NativeClipboardSender(RemoteSessionController controller) {
        this.controller = controller;
    }

    @Override
    public void sendClipboardText(String text) {
        // Null text throws and empty text is never sent.
        text.getClass();
        if (text.length() > 0) {
            INativeSessionWrapper wrapper = controller.nativeSession;
            // The text is dropped when no native session is attached.
            if (wrapper != null) {
                INativeSessionWrapperSWIGJNI.INativeSessionWrapper_SendClipboardText(wrapper.nativePtr, wrapper, text);
            }
        }
    }
}
