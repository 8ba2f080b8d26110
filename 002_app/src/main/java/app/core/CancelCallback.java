/*
 * Cancellation listener that performs one of three actions, chosen by kind, when its
 * CancellationSignal fires. Kind 0 cancels a Job. Kind 1 notifies a playback controller's media
 * source of cancel and then finish. Any other kind resets a text field controller's state to its
 * initial value.
 */
package app.core;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Job) target).cancel(null);
                return;
            case 1:
                PlaybackController facade = (PlaybackController) target;
                // A null controller or media source is skipped, and the source is read again
                // before the finish notice.
                if (facade != null) {
                    MediaSource mediaSource = facade.mediaSource;
                    if (mediaSource != null) {
                        mediaSource.notifyCancel(TextRange.EMPTY);
                    }
                    MediaSource mediaSource2 = facade.mediaSource;
                    if (mediaSource2 != null) {
                        mediaSource2.notifyFinish(TextRange.EMPTY);
                    }
                }
                return;
            default:
                TextFieldController textFieldProcessor = (TextFieldController) target;
                TextFieldState textFieldState = textFieldProcessor.state;
                SessionFactory initialValueIfEmpty = textFieldProcessor.initialValue;
                // Recorded changes and any pending edit are discarded first, so applyBuffer and
                // the update start from an empty edit state.
                textFieldState.buffer.changes().clear();
                EditBuffer buffer = textFieldState.buffer;
                buffer.pendingEdit = null;
                textFieldProcessor.applyBuffer(buffer);
                // Restores the initial value, merging where possible, then ends the batch and
                // notifies listeners with the buffer's current content.
                textFieldState.update(initialValueIfEmpty, true, MergeStrategy.MergeIfPossible);
                textFieldState.finishBatch(true);
                textFieldState.notifyChanged(textFieldState.buffer.current);
                return;
        }
    }
}
