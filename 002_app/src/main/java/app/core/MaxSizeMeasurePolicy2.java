/*
 * Compose measure policy that sizes its layout to its largest child. Each child is measured with
 * the same incoming constraints, and the layout takes the maximum width and the maximum height
 * across them. That size is also published, packed into one long, to a state flow held by the
 * supplied holder. The intrinsic queries likewise report the largest value among the children.
 */
package app.core;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.List;

import io.sentry.okhttp.b;

public final class MaxSizeMeasurePolicy2 implements MeasurePolicy {
    /**
     * Once a right-to-left pass sets this flag, nothing clears it, so later left-to-right passes
     * stop publishing the size.
     */
    public boolean sizeLocked;
    public final DataStoreHolder sizeState;

    public MaxSizeMeasurePolicy2(DataStoreHolder dataStoreHolder) {
        this.sizeState = dataStoreHolder;
    }

    @Override
    public MeasureResult measure(final MeasureScope measureScope, List list, long j11) {
        kotlinx.coroutines.flow.MutableStateFlow state = this.sizeState.lazyState;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i11 = 0;
        int i12 = 0;
        // Running maxima are kept across the children; for example, children of 100x40 and 80x60
        // give a 100x60 layout.
        for (int i13 = 0; i13 < size; i13++) {
            AbstractLayoutNode measure = ((Measurable) list.get(i13)).measure(j11);
            i11 = Math.max(i11, measure.measuredWidth);
            i12 = Math.max(i12, measure.measuredHeight);
            arrayList.add(measure);
        }
        if (measureScope.isRtl()) {
            this.sizeLocked = true;
            // Width goes in the upper 32 bits and height in the lower 32 bits, so 100x60 packs to
            // (100 << 32) | 60. The mask stops the int height from sign-extending into the width
            // bits.
            state.setValue(new PackedSize((i12 & 0xffffffffL) | (((long) i11) << 32)));
        } else if (!this.sizeLocked) {
            state.setValue(new PackedSize((i12 & 0xffffffffL) | (((long) i11) << 32)));
        }
        // The layout has no alignment lines, and the measured children are handed over for
        // placement.
        return measureScope.layout(i11, i12, kotlin.collections.MapsKt.emptyMap(), new b(arrayList, (byte) 4));
    }

    @Override
    public int maxIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        // With no children, every intrinsic query answers 0.
        if (list.isEmpty()) {
            return 0;
        }
        int heightImpl = ((Measurable) list.get(0)).maxIntrinsicHeight(i);
        int indices = list.size() - 1;
        int i11 = 1;
        // The scan starts from the first child's value, keeps the larger of each pair and returns
        // after the last index; a single child returns its own value.
        if (indices >= 1) {
            while (true) {
                int heightImpl2 = ((Measurable) list.get(i11)).maxIntrinsicHeight(i);
                if (heightImpl2 > heightImpl) {
                    heightImpl = heightImpl2;
                }
                if (i11 == indices) {
                    return heightImpl;
                }
                i11++;
            }
        }
        return heightImpl;
    }

    @Override
    public int maxIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int widthImpl = ((Measurable) list.get(0)).maxIntrinsicWidth(i);
        int indices = list.size() - 1;
        int i11 = 1;
        if (indices >= 1) {
            while (true) {
                int widthImpl2 = ((Measurable) list.get(i11)).maxIntrinsicWidth(i);
                if (widthImpl2 > widthImpl) {
                    widthImpl = widthImpl2;
                }
                if (i11 == indices) {
                    return widthImpl;
                }
                i11++;
            }
        }
        return widthImpl;
    }

    @Override
    public int minIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int heightImpl = ((Measurable) list.get(0)).minIntrinsicHeight(i);
        int indices = list.size() - 1;
        int i11 = 1;
        if (indices >= 1) {
            while (true) {
                int heightImpl2 = ((Measurable) list.get(i11)).minIntrinsicHeight(i);
                if (heightImpl2 > heightImpl) {
                    heightImpl = heightImpl2;
                }
                if (i11 == indices) {
                    return heightImpl;
                }
                i11++;
            }
        }
        return heightImpl;
    }

    @Override
    public int minIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int widthImpl = ((Measurable) list.get(0)).minIntrinsicWidth(i);
        int indices = list.size() - 1;
        int i11 = 1;
        if (indices >= 1) {
            while (true) {
                int widthImpl2 = ((Measurable) list.get(i11)).minIntrinsicWidth(i);
                if (widthImpl2 > widthImpl) {
                    widthImpl = widthImpl2;
                }
                if (i11 == indices) {
                    return widthImpl;
                }
                i11++;
            }
        }
        return widthImpl;
    }
}
