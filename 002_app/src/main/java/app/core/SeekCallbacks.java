/*
 * Drives a drag of PlaybackController's cursor handle and turns drag movement into selection
 * changes. onDragStart records a start position and resets the accumulated distance, each
 * onProgress adds its delta, maps start plus total to a text offset and publishes a collapsed
 * selection when it differs, and onStarted or onFailed clear the drag state.
 */
package app.core;

public final class SeekCallbacks implements ProgressListener {
    public final PlaybackController owner;

    public SeekCallbacks(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDragStart(final long position, final DragInputType inputType) {
        final PlaybackController playbackController = owner;
        // The start comes from handlePosition(true), adjusted by OffsetMath, then converted by the
        // media source's TimeConverter; without a source or converter no drag state is set.
        final long startPosition = OffsetMath.adjust(playbackController.handlePosition(true));
        final MediaSource videoSource = playbackController.mediaSource;
        if (videoSource == null) return;

        final TimeConverter timeConverter = videoSource.getTimeConverter();
        if (timeConverter == null) return;

        final long dragStart = playbackController.dragStartPosition = timeConverter.toLocal(startPosition);
        playbackController.setCurrentDragPosition(new Offset(dragStart));
        playbackController.dragTotalDistance = 0L;
        playbackController.setDraggingHandle(HandleType.Cursor);
        playbackController.setToolbarShown(false);
    }

    @Override
    public final void onStarted() {
        final PlaybackController playbackController = owner;
        playbackController.setDraggingHandle(null);
        playbackController.setCurrentDragPosition(null);
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onProgress(final long seekPixels) {
        final PlaybackController playbackController = owner;
        // Distance is added before the null checks, so deltas that arrive while no converter
        // exists are still counted once one appears.
        playbackController.dragTotalDistance = Offset.plus(playbackController.dragTotalDistance, seekPixels);
        final MediaSource videoSource = playbackController.mediaSource;
        if (videoSource == null) return;

        final TimeConverter timeConverter = videoSource.getTimeConverter();
        if (timeConverter == null) return;

        final long plus = Offset.plus(playbackController.dragStartPosition, playbackController.dragTotalDistance);
        final Offset offset = new Offset(plus);
        playbackController.setCurrentDragPosition(offset);

        final TimeConverter2 timeMapper = playbackController.timeMapper;
        final int offset_ = timeConverter.offsetForPosition(
                playbackController.getCurrentDragPosition().packedValue, true);

        // The offset is passed through timeMapper and collapsed into a range with equal ends, e.g.
        // mapped offset 7 gives packRange(7, 7).
        final int mappedOffset = timeMapper.map(offset_);
        final long packRange = RangeUtils.packRange(mappedOffset, mappedOffset);

        // Feedback and a value change happen only when this range differs from the current
        // selection, so further deltas that land on the same offset produce nothing.
        if (!TextRange.rangesEqual(packRange, playbackController.currentValue().selection)) {
            final MediaSource mediaSource = playbackController.mediaSource;
            // Feedback 9 is performed when there is no media source or its enabled state is true.
            if (mediaSource == null || (Boolean) mediaSource.enabledState.getValue()) {
                final Marker11 pointerService = playbackController.feedbackService;
                if (pointerService != null) {
                    ((FeedbackPerformer) pointerService).perform(9);
                }
            }

            playbackController.onValueChange.invoke(PlaybackController
            .createValue(playbackController.currentValue().text, packRange));
            // lastRange keeps the range just published.
            playbackController.lastRange = new TextRange(packRange);
        }
    }

    @Override
    public final void onFailed() {
        final PlaybackController playbackController = owner;
        playbackController.setDraggingHandle(null);
        playbackController.setCurrentDragPosition(null);
    }
}
