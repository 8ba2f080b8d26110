/*
 * Keeps a ClientState of scroll position, edge offset and enabled flag in a mutable value stream,
 * and updates it only through compare-and-set retry loops so that concurrent writers do not lose
 * updates. The current view source supplies the viewport, meaning its scale and offsets, and
 * separate bounds streams supply image sizes. panTo and scrollBy clamp positions against both
 * before storing them. Coroutines launched in the controller's own main scope observe the view
 * source and zoom bounds; each setter cancels the previous job before launching a new one, and
 * release tears all of this down.
 */
package app.core;

import android.graphics.PointF;

/**
 * Base for zoom/pan controllers. Tracks the scroll state derived from the viewport and the content dimensions;
 * manages source and scroll bounds. Subclasses implement {@link #onUpdate()}.
 */
public abstract class ZoomController {
    /**
     * Destroyed in release.
     */
    public final Disposable source;
    public final MutableValueStream state;
    public final CoroutineScopeHolder2 scope;
    public ScrollAccumulator scrollListener;
    /**
     * The current view source; close reads the viewport from its viewState.
     */
    public PathSink zoom;
    public LaunchedTask zoomJob;
    /**
     * Image size used by scrollBy; scrolling does nothing while it is null.
     */
    public ValueStream scrollBounds;
    /**
     * Image size used by panTo; panning does nothing while it is null.
     */
    public ValueStream zoomBounds;
    public LaunchedTask sourceJob;

    /**
     * setViewSource(null) cancels the source observer and clears zoom. The scope is cancelled
     * last, which also stops any job still running in it.
     */
    public final void release() {
        this.source.destroy();
        this.scrollBounds = null;
        this.zoomBounds = null;
        this.setViewSource(null);
        ScrollAccumulator scrollListener = this.scrollListener;
        if (scrollListener != null) {
            scrollListener.destroy();
        }
        this.scrollListener = null;
        ComposeSupportKt.cancelScopeJob(this.scope, null);
    }

    /**
     * Only reads: it returns the view source's current viewport, or null when there is no source
     * or the source has no viewState.
     */
    public final ViewportState close() {
        PathSink viewSource = this.zoom;
        if (viewSource != null) {
            MutableValueStream viewState = ((ActionTarget) viewSource).viewState;

            if (viewState != null) {
                return (ViewportState) viewState.getValue();
            }
        }
        return null;
    }

    /**
     * Converts the point to screen space by multiplying by the scale, and takes the edge offset as
     * that screen position minus the viewport offset. For example, with scale 2, offsetX 100 and
     * width 300, point.x 30 gives screen 60 ≤ 100, so posX = 50 and edge 0; point.x 250 gives 500
     * ≥ 400, so posX = 200 and edge 300; point.x 100 gives edge 100 and is left unchanged.
     */
    public void panTo(PointF point) {
        ValueStream imageBounds = this.zoomBounds;
        if (imageBounds == null) return;

        ViewportState viewport = this.close();
        if (viewport == null) return;

        BitmapDimension imageSize = (BitmapDimension) imageBounds.getValue();
        float zoomFactor = viewport.scale;
        int imgWidth = imageSize.width;
        int imgHeight = imageSize.height;
        float offsetX = viewport.offsetX;
        float offsetY = viewport.offsetY;
        float posX = point.x;
        float posY = point.y;
        float screenPosX = posX * zoomFactor;
        float screenPosY = posY * zoomFactor;
        float edgeOffsetX = screenPosX - offsetX;
        float edgeOffsetY = screenPosY - offsetY;
        MutableValueStream bufferedInputStream = this.state;
        // A zero scale would also make the clamping below divide by zero.
        if (imgWidth == 0 || imgHeight == 0 || Float.compare(zoomFactor, 0.0f) == 0) {
            // Without valid bounds/zoom, only update the scroll position.
            while (true) {
                Object clientState = bufferedInputStream.getValue();
                ClientState updatedState = ((ClientState) clientState).withPosition(posX, posY);

                // Retries when another writer replaced the state between the read and the swap.
                if (bufferedInputStream.compareAndSet(clientState, updatedState)) {
                    break;
                }
            }

            return;
        } else {
            // Clamp scroll position so the viewport stays inside the image bounds along each axis.
            if (screenPosX <= offsetX) {
                posX = offsetX / zoomFactor;
                edgeOffsetX = 0.0f;
            } else if (imgWidth > 0 && screenPosX >= offsetX + imgWidth) {
                posX = (offsetX + imgWidth) / zoomFactor;
                edgeOffsetX = imgWidth;
            }

            if (screenPosY <= offsetY) {
                posY = offsetY / zoomFactor;
                edgeOffsetY = 0.0f;
            } else if (imgHeight > 0 && screenPosY >= offsetY + imgHeight) {
                posY = (offsetY + imgHeight) / zoomFactor;
                edgeOffsetY = imgHeight;
            }

            while (true) {
                Object clientState = bufferedInputStream.getValue();
                ClientState updatedState = ((ClientState) clientState).withPosition(posX, posY).withEdgeOffset(edgeOffsetX, edgeOffsetY);
                if (bufferedInputStream.compareAndSet(clientState, updatedState)) {
                    break;
                }
            }
        }
    }

    public final void notifyScrollStart(int amount) {
        ScrollAccumulator scrollListener = this.scrollListener;
        if (scrollListener != null) {
            scrollListener.scrollStarted(amount);
        }
    }

    public final void notifyScrollEnd(int amount) {
        ScrollAccumulator scrollListener = this.scrollListener;
        if (scrollListener != null) {
            scrollListener.scrollEnded(amount);
        }
    }

    /**
     * The base implementation performs no reset and returns false.
     */
    public boolean reset() {
        return false;
    }

    /**
     * The previous observer is cancelled first, so the old source stops feeding the controller.
     * The job stays null when there is no source or the source has no viewState.
     */
    public final void setViewSource(PathSink viewSource) {
        BlockingState blockingValidationState = this.sourceJob;
        if (blockingValidationState != null) {
            blockingValidationState.cancel(null);
        }

        LaunchedTask job = null;
        this.zoom = viewSource;
        if (viewSource != null) {
            MutableValueStream viewStateFlow = ((ActionTarget) viewSource).viewState;
            if (viewStateFlow != null) {
                SessionSuspendLambda observeViewHeartBeat = new SessionSuspendLambda(viewStateFlow, this, null, (byte) 2);
                job = CoroutineUtils.launch(this.scope, null, null, observeViewHeartBeat, 3);
            }
        }

        this.sourceJob = job;
    }

    /**
     * Same cancel-then-launch pattern as setViewSource. Unlike that method, it launches an
     * observer even when zoomBounds is null.
     */
    public final void setZoomBounds(ValueStream zoomBounds) {
        BlockingState blockingValidationState = this.zoomJob;
        if (blockingValidationState != null) {
            blockingValidationState.cancel(null);
        }
        this.zoomBounds = zoomBounds;
        SessionSuspendLambda observeZoomBounds = new SessionSuspendLambda(zoomBounds, this, null, (byte) 3);
        LaunchedTask job = CoroutineUtils.launch(this.scope, null, null, observeZoomBounds, 3);
        this.zoomJob = job;
    }

    /**
     * Replaces only the enabled flag of the current state, retrying until the swap succeeds.
     */
    public final void setEnabledState(boolean z) {
        while (true) {
            Object clientState = this.state.getValue();
            ClientState old = (ClientState) clientState;
            ClientState updatedState = ClientState.copy(old, null, null, z, 3);

            if (this.state.compareAndSet(clientState, updatedState)) {
                break;
            }
        }
    }

    /**
     * The base class cannot lay out; subclasses that receive layouts must override this.
     */
    public void setLayout(int scaledWidth, int scaledHeight, int bitmapWidth, int bitmapHeight, int rotation) {
        throw new UnsupportedOperationException();
    }

    public abstract void onUpdate();

    /**
     * Clamps each delta against the scaled image extent, then turns the adjusted offset into a
     * center position capped at the last pixel. For example, with scale 2 and width 100,
     * maxScrollX is 200. offsetX -50 with deltaX 20 becomes 50, giving center 0. offsetX 10 with
     * deltaX 250 becomes 199, giving center 104.5, which is capped to 99.
     */
    public void scrollBy(float deltaX, float deltaY) {
        ViewportState viewport = this.close();
        ValueStream stateFlow = this.scrollBounds;
        if (viewport != null && stateFlow != null) {
            BitmapDimension imageSize = (BitmapDimension) stateFlow.getValue();
            float scale =     viewport.scale;
            float offsetX =   viewport.offsetX;
            float offsetY =   viewport.offsetY;
            int imageWidth =  imageSize.width;
            int imageHeight = imageSize.height;
            float maxScrollX = (float) imageWidth * scale;
            float maxScrollY = (float) imageHeight * scale;
            float adjustedX = deltaX;
            if (offsetX < 0.0F && deltaX < -offsetX) {
                adjustedX = -offsetX;
            } else if (offsetX < 0.0F && deltaX > maxScrollX - offsetX) {
                adjustedX = maxScrollX - offsetX;
            } else if (offsetX >= 0.0F && deltaX > maxScrollX) {
                adjustedX = maxScrollX - 1.0F;
            }

            float adjustedY = deltaY;
            if (offsetY < 0.0F && deltaY < -offsetY) {
                adjustedY = -offsetY;
            } else if (offsetY < 0.0F && deltaY > maxScrollY - offsetY) {
                adjustedY = maxScrollY - offsetY;
            } else if (offsetY >= 0.0F && deltaY > maxScrollY) {
                adjustedY = maxScrollY - 1.0F;
            }

            // Only the upper end is capped; no lower bound is applied here.
            float targetCenterX = (offsetX + adjustedX) / scale;
            float targetCenterY = (offsetY + adjustedY) / scale;
            if (targetCenterX > imageWidth - 1) {
                targetCenterX = imageWidth - 1;
            }

            if (targetCenterY > imageHeight - 1) {
                targetCenterY = imageHeight - 1;
            }

            while (true) {
                Object clientState = this.state.getValue();
                ClientState base = ((ClientState) clientState).withPosition(targetCenterX, targetCenterY);
                ClientState updated = base.withEdgeOffset(
                        adjustedX,
                        adjustedY
                );

                if (this.state.compareAndSet(clientState, updated)) {
                    break;
                }
            }

        }
    }

    /**
     * The scope must exist before the observer launch below, and the state must exist before
     * setEnabledState writes to it. The initial state centres the position at (0.5, 0.5) with zero
     * edge offset.
     */
    public ZoomController(Disposable disposable) {
        this.source = disposable;
        this.state = CallableHelpers.newMutableValue(new ClientState(new PointF(0.5f, 0.5f), new PointF(0.0f, 0.0f), true));
        this.scope = ComposeSupportKt.createMainScope();
        CoroutineUtils.launch(this.scope, null, null, new StateContinuation2(this, null, (byte) 1), 3);

        this.setEnabledState(true);
    }
}
