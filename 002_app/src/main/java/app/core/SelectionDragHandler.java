/*
 * Drives text selection from pointer-drag callbacks and keeps all visible state on the shared
 * PlaybackController. onChunk starts a drag when the field is focused and no selection state is
 * active, either selecting at the touched text position or placing a collapsed cursor there.
 * onProgress adds each delta to the recorded start offset, recomputes the range and keeps it in
 * dragOffset. onFailed and onCancel both call endSelection, which picks cursor or selection mode,
 * sets the three handle flags and clears previousSelection; onStarted and onCompleted do nothing.
 */
package app.core;

public final class SelectionDragHandler implements ProgressListener {

    public final PlaybackController state;
    public ScrollCallback dragCallback;
    public SelectionRange dragOffset;
    /**
     * Stays true until a drag yields a range different from previousSelection or a cursor is
     * placed; endSelection reports previousSelection only while it is still true.
     */
    public boolean firstDrag;

    public SelectionDragHandler(PlaybackController pc) {
        this.state = pc;
        this.firstDrag = true;
        // Callbacks.NONE is the idle value; onChunk replaces it with the drag's callback and
        // endSelection restores it.
        this.dragCallback = Callbacks.NONE;
    }

    @Override
    public final void onChunk(long pixelOffset, ScrollCallback cb) {
        PlaybackController pc = this.state;
        if (!pc.isFocused()) return;

        PlaybackState currentDrag = (PlaybackState) pc.selectionState.getValue();

        // A non-null selection state means a drag is already running, so a second start is
        // ignored.
        if (currentDrag == null) {
            pc.setSelectionState(PlaybackState.SelectionEnd);
            pc.anchorIndex = -1;
            this.firstDrag = true;
            this.dragOffset = null;
            this.dragCallback = cb;
            pc.updateLayout();

            TextLayoutHolder holder = pc.layoutHolder;
            TimeConverter converter = holder != null ? holder.getLayoutResult() : null;

            if (converter != null && converter.isPositionOnText(pixelOffset)) {
                String text = pc.getTextFieldValue().text.string;
                // Empty text returns here after selectionState has been set, but before the drag
                // start offset and delta are recorded.
                if (text.length() == 0) return;

                pc.setHandlesVisible(false);
                // The computation receives a copy of the field value whose selection is
                // SelectionRange.Zero instead of the current one. The result becomes both
                // previousSelection and dragOffset.
                long sel = pc.computeSelection(
                        Snapshot.copy(pc.getTextFieldValue(), null, SelectionRange.Zero, 5),
                        pixelOffset, true, false, this.dragCallback, true, new OffsetMapper(0));
                pc.previousSelection = new SelectionRange(sel);
                this.dragOffset = new SelectionRange(sel);
            } else {
                TextLayoutHolder h = pc.layoutHolder;
                if (h != null) {
                    TimeConverter tc = h.getLayoutResult();
                    if (tc != null) {
                        int off = tc.getOffsetForPosition(pixelOffset, true);
                        int mapped = pc.textLayout.mapOffset(off);
                        // Off-text touch: the mapped offset is packed as a collapsed range, so
                        // mapped 7 gives 7..7. It is applied through onValueChange and kept as
                        // cursorPosition.
                        long packed = TextRangeUtils.packRange(mapped, mapped);
                        Snapshot newVal = PlaybackController.withSelection(
                                pc.getTextFieldValue().text, packed);

                        pc.setHandlesVisible(false);
                        DragFeedback dragHandle = pc.handle;
                        if (dragHandle != null) {
                            ((DragFeedbackImpl) dragHandle).reportProgress(0);
                        }

                        pc.onValueChange.invoke(newVal);
                        pc.cursorPosition = new SelectionRange(newVal.selection);
                    }
                }
                // Placing a cursor counts as a change, so endSelection will not report
                // previousSelection for this drag.
                this.firstDrag = false;
            }

            pc.setSelectionMode(SelectionMode.None);
            // The start offset and a zero delta anchor every later onProgress call, which locates
            // the pointer as start plus accumulated delta.
            pc.dragStartOffset = pixelOffset;
            pc.setDragOffset(new PointerOffset(pixelOffset));
            pc.dragDelta = 0L;
        }
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onProgress(long delta) {
        PlaybackController pc = this.state;
        if (!pc.isFocused()) return;

        String text = pc.getTextFieldValue().text.string;
        if (text.length() == 0) return;

        // Deltas accumulate across calls, so the position below is always dragStartOffset plus
        // every delta since the drag began, combined with PointerOffset.plus.
        pc.dragDelta = PointerOffset.plus(pc.dragDelta, delta);
        TextLayoutHolder holder = pc.layoutHolder;
        if (holder == null) { pc.setDragging(false); return; }
        TimeConverter converter = holder.getLayoutResult();
        if (converter == null) { pc.setDragging(false); return; }

        long newDragPos = PointerOffset.plus(pc.dragStartOffset, pc.dragDelta);

        pc.setDragOffset(new PointerOffset(newDragPos));

        long activeAnchor;
        // With no previousSelection and the current offset off text, both start and current
        // positions are mapped to characters; the reporter is NONE when they land on the same
        // character and DEFAULT otherwise.
        if (pc.previousSelection == null && !converter.isPositionOnText(pc.getCurrentOffset().packedValue)) {
            TextLayoutResult2 layout = pc.textLayout;
            int startCh = layout.mapOffset(converter.getOffsetForPosition(pc.dragStartOffset, true));
            int endCh = layout.mapOffset(converter.getOffsetForPosition(pc.getCurrentOffset().packedValue, true));
            ErrorReporter errorReporter = (startCh == endCh) ? Callbacks.NONE : Callbacks.DEFAULT;

            activeAnchor = pc.computeSelection(
                    pc.getTextFieldValue(), pc.getCurrentOffset().packedValue,
                    false, false, errorReporter, true, new OffsetMapper(9));
        } else {
            // the upper 32 bits of the packed range hold its start
            int baseLine = pc.previousSelection != null
                    ? (int)(pc.previousSelection.packedValue >> 32)
                    : converter.getOffsetForPosition(pc.dragStartOffset, false);
            int currentLine = converter.getOffsetForPosition(pc.getCurrentOffset().packedValue, false);

            // Without a previousSelection, a pointer that still resolves to the start offset
            // returns early, leaving dragOffset and the dragging flag untouched.
            if (pc.previousSelection == null && baseLine == currentLine) {
                return;
            }

            activeAnchor = pc.computeSelection(
                    pc.getTextFieldValue(), pc.getCurrentOffset().packedValue,
                    false, false, this.dragCallback, true, new OffsetMapper(9));
        }

        this.dragOffset = new SelectionRange(activeAnchor);
        // firstDrag is cleared as soon as the computed range differs from previousSelection.
        if (!SelectionRange.isSame(activeAnchor, pc.previousSelection)) {
            this.firstDrag = false;
        }
        pc.setDragging(false);
    }

    public final void endSelection() {
        PlaybackController pc = this.state;
        pc.setSelectionState(null);
        pc.setDragOffset(null);
        this.dragCallback = Callbacks.NONE;
        pc.setDragging(true);

        // The last drag range wins; when no drag range exists, the field's current selection
        // decides the mode. A collapsed range, where start equals end, gives Cursor.
        long effective = this.dragOffset != null ? this.dragOffset.packedValue : pc.getTextFieldValue().selection;
        boolean isCursor = SelectionRange.isCollapsed(effective);
        pc.setSelectionMode(isCursor ? SelectionMode.Cursor : SelectionMode.Selection);

        TextLayoutHolder holder = pc.layoutHolder;
        if (holder != null) {
            // The start and end handles show only for a non-collapsed selection, and the cursor
            // handle only for a collapsed one, each also subject to ViewUtils.isHandleVisible.
            boolean showHandles = !isCursor && ViewUtils.isHandleVisible(pc, true);
            holder.showStartHandle.setValue(showHandles);
        }

        TextLayoutHolder holder2 = pc.layoutHolder;
        if (holder2 != null) {
            boolean showHandles = !isCursor && ViewUtils.isHandleVisible(pc, false);
            holder2.showEndHandle.setValue(showHandles);
        }

        TextLayoutHolder holder3 = pc.layoutHolder;
        if (holder3 != null) {
            boolean showMagnifier = isCursor && ViewUtils.isHandleVisible(pc, true);
            holder3.showCursorHandle.setValue(showMagnifier);
        }

        if (this.firstDrag) {
            pc.notifySelectionChanged(pc.previousSelection);
        }

        // Cleared last, after any report, so the next drag starts without an anchor.
        pc.previousSelection = null;
    }

    @Override
    public final void onFailed() {
        this.endSelection();
    }

    @Override
    public final void onCancel() {
        this.endSelection();
    }
}
