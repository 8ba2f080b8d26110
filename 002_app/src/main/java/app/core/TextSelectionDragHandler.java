/*
 * Turns a touch drag into text field selection changes. onChunk starts a gesture: it records the
 * down position and adjustment, then either places a collapsed cursor (when the point fails
 * isInRange) or selects at the touched index and stores the anchor. onProgress adds each delta to
 * dragOffset and maps the start and current points to indexes. It then gets a new range from the
 * selection state, decides which handle follows the finger and writes the range to the controller.
 * onCancel and onFailed call reset, which ends the drag and clears the fields; onStarted and
 * onCompleted do nothing.
 */
package app.core;

public final class TextSelectionDragHandler implements ProgressListener {
    /**
     * Start of the first non-collapsed range of this drag; -1 means no anchor yet.
     */
    public int anchorOffset;
    public long downPosition;
    /**
     * Sum of all deltas since onChunk; the current point is downPosition plus this sum.
     */
    public long dragOffset;
    /**
     * Adjustment given by onChunk; reset and the constructor restore DEFAULT_ADJUSTMENT.
     */
    public SelectionAdjustment offsetMapping;
    public final DispatchFunction4 layout;
    public final BooleanCallback selectionState;
    /**
     * If still true when reset runs, finishSelection is called. It is set false once the drag
     * changes the selection or places a cursor.
     */
    public boolean isSelectionStable = true;
    public PlaybackState handleSide = PlaybackState.SelectionEnd;

    public TextSelectionDragHandler(BooleanCallback booleanCallback, DispatchFunction4 dispatchFunction4) {
        this.selectionState = booleanCallback;
        this.layout = dispatchFunction4;
        this.anchorOffset = -1;
        // packed bits of an unspecified offset
        this.downPosition = 9205357640488583168L;
        this.dragOffset = 0L;
        this.offsetMapping = DefaultInstances.DEFAULT_ADJUSTMENT;
    }

    public final void reset() {
        // only reset while a drag has a known start position
        if ((this.downPosition & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            BooleanCallback selectionState = this.selectionState;
            selectionState.endDrag();
            this.anchorOffset = -1;
            this.downPosition = 9205357640488583168L;
            this.dragOffset = 0L;
            // The shared previousRawOffset is cleared together with this handler's fields so the
            // next gesture starts fresh.
            selectionState.previousRawOffset = -1;
            this.offsetMapping = DefaultInstances.DEFAULT_ADJUSTMENT;
            DragSource none = DragSource.None;
            selectionState.dragSourceState.setValue(none);
            this.layout.dispatch();
            if (this.isSelectionStable) {
                selectionState.finishSelection();
            }
        }
    }

    @Override
    public final void onCancel() {
        reset();
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onFailed() {
        reset();
    }

    @Override
    public final void onProgress(long delta) {
        BooleanCallback selectionState = this.selectionState;
        boolean enabled = selectionState.enabled;
        TextFieldController textFieldController = selectionState.controller;
        ViewportMapper viewportMapper = selectionState.viewport;
        // Nothing happens while disabled, before a layout result exists, or when the text is
        // empty.
        if (enabled && viewportMapper.timelineRef.currentMarker() != null && textFieldController.value().text.length() != 0) {
            // dragOffset accumulates, so the current point is always measured from the original
            // down position: after deltas d1 and d2 it is downPosition + d1 + d2.
            long jPlus = this.dragOffset = Offsets.plus(this.dragOffset, delta);
            long current = Offsets.plus(this.downPosition, jPlus);
            int length;
            int iIndexAt;
            SelectionAdjustment scrollCallback;
            // Before an anchor exists and while the point fails isInRange, both ends come from
            // indexAt with true. Equal ends fall back to DEFAULT_ADJUSTMENT instead of the
            // gesture's adjustment.
            if (this.anchorOffset < 0 && !viewportMapper.isInRange(current)) {
                length = viewportMapper.indexAt(this.downPosition, true);
                iIndexAt = viewportMapper.indexAt(current, true);
                scrollCallback = length == iIndexAt ? DefaultInstances.DEFAULT_ADJUSTMENT : this.offsetMapping;
            } else {
                TextLayoutResult layoutResultCurrentMarker = viewportMapper.timelineRef.currentMarker();
                StyledText styledText;
                int textLength;
                if (layoutResultCurrentMarker != null && (styledText = layoutResultCurrentMarker.layoutInput.text) != null) {
                    textLength = styledText.text.length();
                } else {
                    textLength = 0;
                }
                int i2 = this.anchorOffset;
                Integer numValueOf = i2;
                // A stored anchor outside 0 to the text length is ignored, and the start is
                // recomputed from the down position.
                if (i2 < 0 || i2 > textLength) {
                    numValueOf = null;
                }
                length = numValueOf != null ? numValueOf.intValue() : viewportMapper.indexAt(this.downPosition, false);
                iIndexAt = viewportMapper.indexAt(current, false);
                // Without an anchor, a drag that still maps to the start index changes nothing and
                // returns early.
                if (this.anchorOffset < 0 && length == iIndexAt) {
                    return;
                }
                scrollCallback = this.offsetMapping;
                selectionState.setHandleState(HandleMode.Selection);
            }
            long selectionMarkerPosition = textFieldController.value().selection;
            long jB = selectionState.updateSelection(selectionState.controller.value(), length, iIndexAt, false, scrollCallback,
                    false, false, new SelectionCallback(9));
            // The first non-collapsed range fixes the anchor at its start (the high 32 bits);
            // later steps keep it.
            if (this.anchorOffset == -1 && !TextRange.collapsed(jB)) {
                this.anchorOffset = (int) (jB >> 32);
            }
            // A reversed range is rebuilt with its two ends swapped.
            if (TextRange.reversed(jB)) {
                jB = ViewUtils.packRange((int) (jB & 0xffffffffL), (int) (jB >> 32));
            }
            // When the range changed, the handle side is chosen. It is End if only the end moved,
            // Start if only the start moved, and, when both moved, End only if the midpoint moved
            // right. For example, (5,10) to (6,14) has midpoints 7.5 and 10, so End; (5,10) to
            // (3,12) has 7.5 for both, so Start.
            if (!TextRange.areEqual(jB, selectionMarkerPosition)) {
                int i4 = (int) (jB >> 32);
                int i5 = (int) (selectionMarkerPosition >> 32);
                PlaybackState handleSide = PlaybackState.SelectionStart;
                if (i4 == i5 || (int) (jB & 0xffffffffL) != (int) (selectionMarkerPosition & 0xffffffffL)) {
                    PlaybackState playbackState = PlaybackState.SelectionEnd;
                    if (i4 == i5 && (int) (jB & 0xffffffffL) != (int) (selectionMarkerPosition & 0xffffffffL)
                            || (i4 + (int) (jB & 0xffffffffL)) / 2.0F
                                    > (i5 + (int) (selectionMarkerPosition & 0xffffffffL)) / 2.0F) {
                        handleSide = playbackState;
                    }
                }
                this.handleSide = handleSide;
                // Any change marks the selection unstable, so reset will skip finishSelection.
                this.isSelectionStable = false;
            }
            // An existing non-collapsed selection is never replaced by a collapsed one here. The
            // range is written only when the old value was collapsed or the new one is not.
            if (TextRange.collapsed(selectionMarkerPosition) || !TextRange.collapsed(jB)) {
                textFieldController.setSelection(jB);
            }
            selectionState.updateHandle(this.handleSide, current);
        }
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onChunk(long position, SelectionAdjustment adjustment) {
        BooleanCallback selectionState = this.selectionState;
        boolean enabled = selectionState.enabled;
        TextFieldController textFieldController = selectionState.controller;
        ViewportMapper viewportMapper = selectionState.viewport;
        if (enabled) {
            selectionState.updateHandle(this.handleSide, position);
            selectionState.setShowHandles(false);
            DragSource touch = DragSource.Touch;
            selectionState.dragSourceState.setValue(touch);
            this.downPosition = position;
            this.dragOffset = 0L;
            selectionState.previousRawOffset = -1;
            this.isSelectionStable = true;
            this.offsetMapping = adjustment;
            if (viewportMapper.timelineRef.currentMarker() != null) {
                // When the point fails isInRange, the touch places a collapsed cursor at
                // indexAt(position, true), with haptic feedback when available, and shows handles
                // in Cursor mode.
                if (!viewportMapper.isInRange(position)) {
                    int iIndexAt = viewportMapper.indexAt(position, true);
                    Marker11 marker11 = selectionState.hapticFeedback;
                    if (marker11 != null) {
                        ((ProgressReporter) marker11).perform(0);
                    }
                    textFieldController.getClass();
                    textFieldController.setSelection(ViewUtils.packRange(iIndexAt, iIndexAt));
                    selectionState.setShowHandles(true);
                    this.isSelectionStable = false;
                    selectionState.setHandleState(HandleMode.Cursor);
                    return;
                }
                // Inside the range with non-empty text, the touched index goes through
                // updateSelection with the gesture's adjustment. It starts from a value built with
                // TextRange.ZERO, and the start of the result becomes the anchor.
                if (textFieldController.value().text.length() != 0) {
                    int iIndexAt2 = viewportMapper.indexAt(position, true);
                    long jB = selectionState.updateSelection(new AnnotatedText2(selectionState.controller.value(), TextRange.ZERO,
                            null, null, null, null, null, 124), iIndexAt2, iIndexAt2, false, this.offsetMapping, false, false,
                            new SelectionCallback(0));
                    textFieldController.setSelection(jB);
                    selectionState.setHandleState(HandleMode.Selection);
                    this.anchorOffset = (int) (jB >> 32);
                }
            }
        }
    }
}
