/*
 * Kotlin function that, given a BindingCallback, binds a SelectionHandleInfo under
 * SelectionHandleSlot.ITEM for a start or end handle at the current offset on the left or right
 * side.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SelectionAnchorInvoker implements Function1 {
    public final LengthProvider startOffsetProvider;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionAnchorInvoker(LengthProvider lengthProvider, boolean isStart, boolean isLeft) {
        this.startOffsetProvider = lengthProvider;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingCallback bindingCallback = (BindingCallback) obj;
        // Read anew on every invoke, so the bound info reflects the provider at call time.
        long offset = this.startOffsetProvider.getLength();
        // The last flag is false only when the offset, with bits 31 and 63 cleared, equals the
        // fixed constant.
        bindingCallback.bindItem(SelectionHandleSlot.ITEM, new SelectionHandleInfo(
                this.isStart ? PlaybackState.SelectionStart : PlaybackState.SelectionEnd,
                offset,
                this.isLeft ? HandleSide.Left : HandleSide.Right,
                (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
        return SentinelMarker.INSTANCE;
    }
}
