package app.core;

import android.content.ClipboardManager;

/**
 * TvClipboard's listener on the device clipboard, attached while a session takes clipboard text:
 * a new text the user copied is handed to the clipboard's listener. The text the app set itself
 * (TvClipboard.lastText) and an empty clipboard are not sent.
 */
public final class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
    public final TvClipboard clipboard;

    public ClipboardWatcher(TvClipboard clipboard) {
        this.clipboard = clipboard;
    }

    @Override
    public void onPrimaryClipChanged() {
        TvClipboard tvClipboard = this.clipboard;
        String text = tvClipboard.readText();
        if (text.isEmpty() || text.equals(tvClipboard.lastText)) {
            return;
        }
        tvClipboard.lastText = text;
        ClipboardListener listener = tvClipboard.listener;
        if (listener != null) {
            listener.sendClipboardText(text);
        }
    }
}
