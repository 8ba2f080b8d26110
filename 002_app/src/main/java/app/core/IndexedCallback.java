/*
 * A single Function0 whose action is chosen by the kind byte fixed at construction and applied to
 * a shared HostState. Kinds 0 and 4 request autofill for the node, and kinds 1, 2, 3 and 5 drive
 * the scanner. Kind 6 sends the cursor position to the view model's dispatcher, and any other kind
 * runs the focus-or-flush logic.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class IndexedCallback implements Function0 {
    public final byte kind;
    public final HostState owner;

    public IndexedCallback(HostState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke() {
        final byte kind = this.kind;
        // Only kinds 0 and 4 return this sentinel; every other kind returns Boolean.TRUE.
        Object sentinel = SentinelMarker.INSTANCE;
        final HostState h = this.owner;
        switch(kind) {
            case 0:
                ComposeUtils3.requestAutofillForNode(h);
                return sentinel;
            case 1:
                h.scanner.setEnabled(true);
                break;
            case 2:
                h.scanner.start(true);
                break;
            case 3:
                h.scanner.stop();
                break;
            case 4:
                ComposeUtils3.requestAutofillForNode(h);
                return sentinel;
            case 5:
                h.scanner.reset();
                break;
            case 6:
                MultiActionCallback callback = h.mediaSource.viewSource;
                // The position is read on each invocation, not captured at construction, so it
                // reflects the cursor at call time.
                int position = h.cursor.position;
                GpuStateSnapshot viewModel = callback.viewModel;
                viewModel.dispatcher.dispatch(position);
                break;
            // Any kind outside 0 to 6 lands here, including negative bytes. If the media source is
            // not ready, focus children are visited. If it is ready and flag is false, a non-null
            // marker is flushed. The marker must be a DelayedSignalSink or the cast throws
            // ClassCastException.
            default:
                MediaSource mediaSource = h.mediaSource;
                FocusRequesterState focusState = h.focusState;
                boolean flag = h.flag;

                if (!mediaSource.isReady()) {
                    FocusRequesterState.visitChildren(focusState);
                } else if (!flag) {
                    MarkerInterface marker = mediaSource.marker;
                    if (marker != null) {
                        ((DelayedSignalSink) marker).flushIfReady();
                    }
                }

                return Boolean.TRUE;
        }

        return Boolean.TRUE;
    }
}
