package app.core;

/**
 * Takes the text of the device clipboard to the remote side of a session (TvClipboard.listener;
 * the session's MultiDispatcher kinds 17 and the clipboard command).
 */
public interface ClipboardListener {
    void sendClipboardText(String text);
}
