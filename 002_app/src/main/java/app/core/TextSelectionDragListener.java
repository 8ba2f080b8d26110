/*
 * Tracks the drag of one text selection handle by writing drag state into a shared
 * PlaybackController; the flag given at construction picks the start or end handle. onCompleted
 * records the handle's position, converted through the source's converter, as the drag origin.
 * onProgress adds each translation to an accumulated distance and reselects from the origin plus
 * that distance. onStarted and onFailed clear drag state and position, and onCancel and onChunk do
 * nothing. Each change ends with a toolbar update.
 */
package app.core;

public final class TextSelectionDragListener implements ProgressListener {
    public final boolean isStartHandle;
    public final PlaybackController state;

    public TextSelectionDragListener(PlaybackController interactiveRadioState, boolean isStart) {
        this.state = interactiveRadioState;
        this.isStartHandle = isStart;
    }

    @Override // app.core.ProgressListener
    public final void onStarted() {
        PlaybackController interactiveRadioState = this.state;
        interactiveRadioState.setDragState(null);
        interactiveRadioState.setDragPosition(null);
        // The toolbar is updated with true when the drag state is cleared and with false while a
        // drag is under way.
        interactiveRadioState.updateToolbar(true);
    }

    @Override // app.core.ProgressListener
    public final void onCancel() {
    }

    @Override // app.core.ProgressListener
    public final void onCompleted() {
        PlaybackState interactiveRadioPlaybackMode = this.isStartHandle ? PlaybackState.SelectionStart : PlaybackState.SelectionEnd;
        PlaybackController interactiveRadioState = this.state;
        // The drag state is set before the position conversion, so it stays set even when no
        // source or converter is available and the position is left unchanged.
        interactiveRadioState.setDragState(interactiveRadioPlaybackMode);
        long timeMillis = OffsetConverter.toPacked(interactiveRadioState.getHandlePosition(this.isStartHandle));
        MediaSource iRSaveStateListener = interactiveRadioState.source;
        if (iRSaveStateListener !=

                null) {
            TimeConverter liveStreamTimeZoneTracker = iRSaveStateListener.getConverter();
            if (liveStreamTimeZoneTracker != null) {

                long timelineCoordinate = liveStreamTimeZoneTracker
                        .convert(timeMillis);
                interactiveRadioState.dragStartPosition = timelineCoordinate;
                interactiveRadioState.setDragPosition(new Offset(timelineCoordinate));

                // Distance and last index are reset so the next onProgress measures from this
                // origin.
                interactiveRadioState.dragDistance = 0;
                interactiveRadioState.lastIndex = -1;
                MediaSource iRSaveStateListener2 = interactiveRadioState.source;
                if (iRSaveStateListener2 != null) {
                    iRSaveStateListener2.visibleState.setValue(true);
                }

                interactiveRadioState.updateToolbar(false);
            }
        }
    }

    @Override // app.core.ProgressListener
    public final void onProgress(long totalPanTranslationPx) {
        PlaybackController interactiveRadioState = this.state;
        // Each call adds its translation to the running total rather than replacing it, and the
        // position becomes origin plus total.
        interactiveRadioState.dragDistance = Offset.plus(interactiveRadioState.dragDistance, totalPanTranslationPx);
        interactiveRadioState.setDragPosition(new Offset(Offset.plus(interactiveRadioState.dragStartPosition, interactiveRadioState.dragDistance)));
        // Reselects for this handle using the current value and the new packed drag position.
        interactiveRadioState.updateSelection(interactiveRadioState.currentValue(), interactiveRadioState.getDragPosition().packedValue, false, this.isStartHandle, SharedConstants.DRAG_ADJUSTMENT, true, new IndexedCallback(9));
        interactiveRadioState.updateToolbar(false);
    }

    @Override // app.core.ProgressListener
    public final void onChunk(long dragAmount, ScrollCallback chunk) {
    }

    @Override // app.core.ProgressListener
    public final void onFailed() {
        PlaybackController interactiveRadioState = this.state;
        interactiveRadioState.setDragState(null);
        interactiveRadioState.setDragPosition(null);
        interactiveRadioState.updateToolbar(true);
    }
}
