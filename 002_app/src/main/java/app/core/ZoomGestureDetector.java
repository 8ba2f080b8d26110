/*
 * Extends the zoom controller with density-based limits: updateBounds caps both scale bounds after
 * the base computation, scaleBy runs listener whenever the result reaches maxScale while the
 * screen still outsizes the image, and onLayoutChanged swaps in copyWith(0.0F) of the viewport
 * state before refreshing. isHeightLimited and isWidthLimited tell which dimension constrains a
 * fitted image, and screenExceedsImage compares screen and image in 160-based units.
 */
package app.core;

public final class ZoomGestureDetector
extends ImageZoomController {
    public VoidCallback listener;

    @Override
    public final void updateBounds() {
        super.updateBounds();
        ContextHolder2 context = this.context;
        // The scale percent is floored at 100, then multiplied by 1.6 and the second value of
        // scaleState's pair; e.g. percent 80 with factor 1 gives 160, so density 320 yields a
        // limit of 2.
        float maxZoom = Math.max(100, context.getScalePercent()) * 1.6F
                * ((Number) ((kotlin.Pair) context.scaleState().getValue()).second).floatValue();
        float limit = this.density / maxZoom;
        // Both bounds can only fall here, so a bound the base class already set lower is kept.
        this.maxScale = Math.min(this.maxScale, limit);
        this.minScale = Math.min(this.minScale, limit);
    }

    @Override
    public final float scaleBy(float f) {
        float scaled = super.scaleBy(f);
        // The listener fires only when the scaled result is at or past maxScale and
        // screenExceedsImage holds; a null listener is skipped.
        if (scaled >= this.maxScale && this.screenExceedsImage()) {
            VoidCallback voidCallback = this.listener;
            if (voidCallback != null) {
                voidCallback.run();
            }
        }
        return scaled;
    }

    @Override
    public final void onLayoutChanged() {
        kotlinx.coroutines.flow.MutableStateFlow viewport;
        Object value;
        // The compare-and-set loop retries when another writer changes the viewport between
        // getValue and the swap, so a concurrent update is never overwritten by a stale copy.
        do {
            viewport = this.viewport;
        } while (!viewport.compareAndSet(value = viewport.getValue(), ((ViewportState) value).copyWith(0.0F)));
        this.refresh();
    }

    public final boolean isHeightLimited() {
        ObservableValue viewSize = this.viewSize;
        if (viewSize != null) {
            ImageSize view = (ImageSize) viewSize.getValue();
            if (view != null) {
                ObservableValue imageSize = this.imageSize;
                if (imageSize != null) {
                    ImageSize image = (ImageSize) imageSize.getValue();
                    if (image != null) {
                        int viewWidth = view.width;
                        int viewHeight = view.height;
                        int imageWidth = image.width;
                        int imageHeight = image.height;
                        // True only when all four sizes are positive, the image's height ratio to
                        // the view beats its width ratio, and the scale is at most fitScale; e.g.
                        // a 1000x2000 image in a 500x500 view gives 4 > 2.
                        if (viewWidth > 0 && viewHeight > 0 && imageWidth > 0 && imageHeight > 0
                                && (float) imageHeight / viewHeight > (float) imageWidth / viewWidth
                                && ((ViewportState) this.viewport.getValue()).scale <= this.fitScale) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final boolean isWidthLimited() {
        ObservableValue viewSize = this.viewSize;
        if (viewSize != null) {
            ImageSize view = (ImageSize) viewSize.getValue();
            if (view != null) {
                ObservableValue imageSize = this.imageSize;
                if (imageSize != null) {
                    ImageSize image = (ImageSize) imageSize.getValue();
                    if (image != null) {
                        int viewWidth = view.width;
                        int viewHeight = view.height;
                        int imageWidth = image.width;
                        int imageHeight = image.height;
                        // This mirrors isHeightLimited with the ratios swapped; equal ratios fail
                        // both strict comparisons, so a same-shaped image is neither width- nor
                        // height-limited.
                        if (viewWidth > 0 && viewHeight > 0 && imageWidth > 0 && imageHeight > 0
                                && (float) imageWidth / viewWidth > (float) imageHeight / viewHeight
                                && ((ViewportState) this.viewport.getValue()).scale <= this.fitScale) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final boolean screenExceedsImage() {
        ContextHolder2 contextHolder2 = this.context;
        CursorState cursorState = contextHolder2.getCursorState();
        // The scale percent becomes a 160-based figure, e.g. 100 percent gives 160 and 150 gives
        // 240.
        float f = contextHolder2.getScalePercent() * 160 / 100.0F;
        ObservableValue imageSize = this.imageSize;
        if (imageSize != null) {
            ImageSize size = (ImageSize) imageSize.getValue();
            if (size != null) {
                int width = size.width;
                int height = size.height;
                float density = this.density;
                // Image dimensions go into the same 160-based units, e.g. width 1080 at density
                // 480 gives 360.
                float f2 = width * 160 / density;
                float f3 = height * 160 / density;
                int n = cursorState.width;
                int n3 = cursorState.height;
                float f4;
                // avoids dividing by a zero scale
                if (f == 0.0F) {
                    f4 = n * 160;
                    f = 160.0F;
                } else {
                    f4 = n * 160;
                }
                // True when the screen, divided by f, is at least 1.15 times the image in either
                // dimension; e.g. screen width 1080, f 160 and image 360 give 1080*160/160/360 =
                // 3, which passes.
                if (f4 / f / f2 >= 1.15F || n3 * 160 / f / f3 >= 1.15F) {
                    return true;
                }
            }
        }
        return false;
    }

    public ZoomGestureDetector(ContextHolder2 contextHolder2) {
        super(contextHolder2);
    }
}
