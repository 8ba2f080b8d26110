/*
 * Measures content for a Compose modifier node, optionally forcing it to a zoomed size. measure
 * records the content's packed size in measureState and refreshes the stored value only when that
 * size changes. measureWithZoom, when zoom is enabled, takes a size from measureState.scaledSize
 * for sizeSupplier's current value and measures the content at exactly that size. Otherwise it
 * passes the incoming constraints through.
 */
package app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ZoomBoxMeasurePolicy extends Modifier.Node implements IntrinsicMeasurePolicy
{
    public Function0 sizeSupplier;
    public Function1 sizeChangeCallback;
    public DelegatingStateHolder2 zoomState;
    public boolean zoomEnabled;
    public final ConnectState measureState;
    
    public ZoomBoxMeasurePolicy(final Function0 sizeSupplier, final ResultProvider box, final Function1 sizeChangeCallback, final DelegatingStateHolder2 zoomState, final boolean zoomEnabled) {
        super();
        this.sizeSupplier = sizeSupplier;
        this.sizeChangeCallback = sizeChangeCallback;
        this.zoomState = zoomState;
        this.zoomEnabled = zoomEnabled;
        // navigationBarInsets starts UNSPECIFIED, so until it is set measure stores the packed
        // size itself.
        final ConnectState measureState = new ConnectState();
        measureState.scrollerHost = box;
        measureState.scrollButtonAlreadyAdded = new PackedHolder();
        measureState.debugMessage = new PackedHolder();
        measureState.navigationBarInsets = PermissionRequestor.UNSPECIFIED;
        this.measureState = measureState;
    }
    
    @Override
    public final ls4 measure(final ms4 measureScope, final gs4 measurable, final long n) {
        final gq5 placeable = measurable.q(n);
        // width in the high 32 bits, height in the low 32 bits
        final long packed = placeable.n & 0xffffffffL | (long) placeable.m << 32;
        final ConnectState measureState = this.measureState;
        // Skips the writes when the size matches the last one recorded in debugMessage. On a
        // change, scrollButtonAlreadyAdded gets navigationBarInsets' value when that is set, or
        // else the packed size.
        if (!PackedSize.isEqual(((PackedHolder)measureState.debugMessage).value, packed)) {
            ((PackedHolder)measureState.scrollButtonAlreadyAdded).value = !((cp3)measureState.navigationBarInsets).equals(PermissionRequestor.UNSPECIFIED) ? ((cp3)measureState.navigationBarInsets).d() : packed;
            ((PackedHolder)measureState.debugMessage).value = packed;
        }
        return measureScope.y(placeable.m, placeable.n, kotlin.collections.MapsKt.emptyMap(), new ActionFunction(this, placeable, (byte) 10));
    }
    
    public final ls4 measureWithZoom(final LayoutMeasureScope scope, final gs4 measurable, final long n) {
        // With zoom off, sizeSupplier is never read.
        if (!this.zoomEnabled) {
            final gq5 placeable = measurable.q(n);
            return scope.layout(placeable.m, placeable.n, kotlin.collections.MapsKt.emptyMap(), new ScopedActionFunction(placeable, (byte) 2));
        }
        final cp3 size = this.measureState.scaledSize(((Number) this.sizeSupplier.invoke()).floatValue());
        final int width = size.f();
        final int height = size.c();
        // An OR of two ints is negative if either one is, so a single check covers both: width 5
        // and height -1 give -1 and throw.
        if (!((height | width) >= 0)) {
            ArgumentChecks.throwIllegalArgument("width and height must be >= 0");
        }
        // Min equals max on both axes, so the content must take exactly the scaled size.
        final gq5 placeable2 = measurable.q(ConstraintsFactory.create(width, width, height, height));
        return scope.layout(placeable2.m, placeable2.n, kotlin.collections.MapsKt.emptyMap(), new DispatchingLambda(this, size, placeable2, (byte) 2));
    }
}
