/*
 * Captures the arguments of one ObjectUtils.deviceListContent call so it can be run again with the
 * Composer passed to invoke, which then returns SentinelMarker.INSTANCE. The constructor narrows
 * defaultFlags to a byte, so only its low eight bits survive; for example, 256 is stored as 0.
 * $$forceRecomposition is kept as a char and passed on as a char.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ParameterizedInvoker implements BinaryFunction {
    public final DeviceItems $items;
    public final Modifier $onDeviceDetailsSelected;
    public final boolean $transparentBackground;
    public final androidx.compose.ui.text.TextStyle $lazyListState;
    public final DeviceDetails $selectedDeviceDetails;
    public final ChannelHandler $visibleGroups;
    public final BorderBrush $visibleItems;
    public final ContentBindListener $onMoveClicked;
    public final byte $$default;
    public final char $$forceRecomposition;
    public final ModifierSpec $modifier;
    private final int $$changed;

    /**
     * Each argument goes into the field with the matching position. Some field names do not match
     * their types, for example $lazyListState holds a TextStyle, so wire arguments by position,
     * not by name.
     */
    public ParameterizedInvoker(DeviceItems items, Modifier onDeviceDetailsSelected, boolean transparentBackground, androidx.compose.ui.text.TextStyle lazyListState, DeviceDetails selectedDeviceDetails, ChannelHandler visibleGroups, BorderBrush visibleItems, ContentBindListener onMoveClicked, int defaultFlags, char forceRecomposition, ModifierSpec modifier, int changed) {
        this.$items = items;
        this.$onDeviceDetailsSelected = onDeviceDetailsSelected;
        this.$transparentBackground = transparentBackground;
        this.$lazyListState = lazyListState;
        this.$selectedDeviceDetails = selectedDeviceDetails;
        this.$visibleGroups = visibleGroups;
        this.$visibleItems = visibleItems;
        this.$onMoveClicked = onMoveClicked;
        this.$$default = (byte) defaultFlags;
        this.$$forceRecomposition = forceRecomposition;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    /**
     * The second argument must be a non-null Integer, or the cast and getClass throw; its value is
     * not passed on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer comes from the call; every other argument of deviceListContent is a
        // captured field.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments are passed in the same order they were captured. The changed value is derived
        // from the captured changed flags.
        ObjectUtils.deviceListContent(this.$items, this.$onDeviceDetailsSelected, this.$transparentBackground, this.$lazyListState, this.$selectedDeviceDetails, this.$visibleGroups, this.$visibleItems, this.$onMoveClicked, this.$$default, this.$$forceRecomposition, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return SentinelMarker.INSTANCE;
    }
}
