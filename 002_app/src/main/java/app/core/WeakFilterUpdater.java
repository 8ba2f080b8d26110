/*
 * Re-applies text filtering to a TextView without keeping the view or the filter alive. execute
 * posts this task to the view's handler. run then refilters the whole text on that thread, but
 * only while the filter is still installed and the view is attached, and restores the selection
 * afterwards.
 */
package app.core;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class WeakFilterUpdater extends Task implements Runnable {
    /**
     * Weak references let the view and filter be collected while the task waits; run treats either
     * one being gone as nothing to do.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public WeakFilterUpdater(TextView textView, FilterHolder filterHolder) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filterHolder);
    }

    @Override // app.core.Task
    public final void execute() {
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null) {
            Handler handler = textView.getHandler();
            // A view that is not attached has no handler, so the task is dropped rather than
            // posted.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                int i = 0;
                while (true) {
                    if (i >= filters.length) {
                        break;
                    }
                    // The comparison is by identity: work happens only if this exact filter
                    // instance is still in the view's filters; otherwise the loop ends with no
                    // change.
                    if (filters[i] == inputFilter) {
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            TextFilterHelper instance = TextFilterHelper.getInstance();
                            // The whole text, from 0 to its length, is refiltered; null text
                            // passes length 0.
                            CharSequence filterText = instance.filterText(0, text == null ? 0 : text.length(), 0, text);
                            // Only a different returned object triggers setText; getting the same
                            // instance back means no update.
                            if (text != filterText) {
                                // Selection bounds are read from the filtered text before setText;
                                // -1 means that bound is absent.
                                int selectionStart = Selection.getSelectionStart(filterText);
                                int selectionEnd = Selection.getSelectionEnd(filterText);
                                textView.setText(filterText);
                                if (!(filterText instanceof Spannable)) {
                                    return;
                                }
                                Spannable spannable = (Spannable) filterText;
                                // Restores both bounds when both are set, a cursor at whichever
                                // one is set otherwise, and nothing when neither is. For example,
                                // start 3 and end -1 place the cursor at 3.
                                if (selectionStart < 0 || selectionEnd < 0) {
                                    if (selectionStart >= 0) {
                                        Selection.setSelection(spannable, selectionStart);
                                        return;
                                    } else if (selectionEnd < 0) {
                                        return;
                                    } else {
                                        Selection.setSelection(spannable, selectionEnd);
                                        return;
                                    }
                                }
                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    i++;
                }
            }
        }
    }
}
