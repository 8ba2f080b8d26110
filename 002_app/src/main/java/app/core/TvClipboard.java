/*
 * Wraps the Android system clipboard. setText writes plain text, skips a write equal to the last
 * text it set, and can forward the text to an attached ClipboardListener. readText reads back
 * every clip item, and clear empties the clipboard. lastText is the shared dedupe state: a
 * successful write sets it, clear resets it to empty, and a failed write sets it to null.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

public final class TvClipboard {
    public static TvClipboard instance;
    public final Context context;
    public final ClipboardManager clipboardManager;
    public final ClipboardWatcher watcher;
    public ClipboardListener listener;
    public boolean contentChanged;
    public String lastText;

    /**
     * Calling getClass() on the service makes a missing clipboard service fail here with a
     * NullPointerException instead of at first use.
     */
    public TvClipboard(Context context) {
        this.context = context;
        Object systemService = context.getSystemService("clipboard");
        systemService.getClass();
        this.clipboardManager = (ClipboardManager) systemService;
        this.lastText = "";
        this.watcher = new ClipboardWatcher(this);
    }

    public final void clear() {
        // From API 28 clearPrimaryClip is used. On older versions, or if that call throws, a null
        // clip is written without forwarding. Either way lastText ends up empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                this.clipboardManager.clearPrimaryClip();
            } catch (Exception e) {
                setText(null, false);
            }
        } else {
            setText(null, false);
        }
        this.lastText = "";
    }

    public final String readText() {
        ClipData primaryClip = this.clipboardManager.getPrimaryClip();
        if (primaryClip == null) {
            return "";
        }
        String text = "";
        // Joins the text of non-empty items with newlines: items "a", "" and "b" give "a\nb", and
        // a missing clip gives an empty string.
        int itemCount = primaryClip.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            CharSequence itemText = primaryClip.getItemAt(i).coerceToText(this.context);
            itemText.getClass();
            if (itemText.length() > 0) {
                text = text.concat(text.length() == 0 ? itemText.toString() : "\n" + itemText);
            }
        }
        return text;
    }

    public final void setText(String text, boolean forward) {
        // This is checked before the lastText dedupe, so contentChanged is set even when the write
        // below is skipped.
        if (text != null && !text.equals(readText())) {
            this.contentChanged = true;
        }
        if (text == null || !text.equals(this.lastText)) {
            try {
                Logger3 logger = Logger3.logger;
                int length = text != null ? text.length() : 0;
                logger.debug("TVClipboard", String.format("Setting Android Clipboard. new content length: %d", Integer.valueOf(length)));
                // lastText is set before the write so that each catch below can reset it to null,
                // letting the same text be attempted again later.
                this.lastText = text;
                this.clipboardManager.setPrimaryClip(ClipData.newPlainText("TVClipboard", text));
                // Forwarded only when forward is set, the text is non-null and a listener is attached.
                if (forward && text != null) {
                    ClipboardListener listener = this.listener;
                    if (listener != null) {
                        listener.sendClipboardText(text);
                        return;
                    }
                }
            } catch (SecurityException e) {
                Logger3.warn("TVClipboard", "setText not allowed due to security exception.");
                this.lastText = null;
            } catch (IllegalStateException e) {
                Logger3.warn("TVClipboard", "setText not allowed due to illegal state.");
                this.lastText = null;
            } catch (RuntimeException e) {
                StringUtils2.logMessage("setText failed: ", e.getMessage(), "TVClipboard");
                // Retry on the main thread. lastText is cleared only after it, so on the main thread
                // (where the retry runs at once) a failing retry skips the text instead of recursing.
                TaskExecutor.MAIN.execute(() -> setText(text, forward));
                this.lastText = null;
            }
        }
    }
}
