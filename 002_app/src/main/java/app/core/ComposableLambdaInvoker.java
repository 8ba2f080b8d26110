/*
 * Captures every argument of one deviceListContent call so the Compose runtime can replay that
 * call when its scope recomposes. The constructor stores the list, the state, the modifier, the
 * viewer identifier specs and callbacks, the shape and three int flag words. invoke receives the
 * Composer, rebuilds the flag words through updateChangedFlags and calls
 * ComposeUtils.deviceListContent with the stored values in constructor order, returning the shared
 * SentinelMarker.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposableLambdaInvoker implements Invokable2 {
    public final List $searchSpaceUiData;
    public final DeviceListState $state;
    public final Modifier $modifier;
    public final ColumnWidthSpec $viewer_identifier_column_width;
    public final ClickSpec $viewer_identifier_onClick;
    public final DoubleClickSpec $viewer_identifier_onDoubleClick;
    public final TextStyleSpec $viewer_identifier_textStyle;
    public final TextFieldWidthSpec $viewer_identifier_textfieldWidth;
    public final TextFieldHeightSpec $viewer_identifier_textfieldHeight;
    public final Function1 $viewer_identifier_textlinktextStyle;
    public final Function1 $viewer_identifier_textvaluetextStyle;
    public final Function1 $viewer_identifier_onValueChange;
    public final ShapeSpec $shape;
    /**
     * $this$deviceListContent, $$changed and $viewerIconSize are used only as int flag words:
     * invoke passes each through updateChangedFlags and hands them to deviceListContent as its
     * last three arguments.
     */
    public final int $this$deviceListContent;
    public final int $$changed;
    public final int $viewerIconSize;

    public ComposableLambdaInvoker(List searchSpaceUiData, DeviceListState state, Modifier modifier, ColumnWidthSpec columnWidth, ClickSpec onClick, DoubleClickSpec onDoubleClick, TextStyleSpec textStyle, TextFieldWidthSpec textfieldWidth, TextFieldHeightSpec textfieldHeight, Function1 textlinktextStyle, Function1 textvaluetextStyle, Function1 onValueChange, ShapeSpec shape, int deviceListContent, int changed, int viewerIconSize) {
        this.$searchSpaceUiData = searchSpaceUiData;
        this.$state = state;
        this.$modifier = modifier;
        this.$viewer_identifier_column_width = columnWidth;
        this.$viewer_identifier_onClick = onClick;
        this.$viewer_identifier_onDoubleClick = onDoubleClick;
        this.$viewer_identifier_textStyle = textStyle;
        this.$viewer_identifier_textfieldWidth = textfieldWidth;
        this.$viewer_identifier_textfieldHeight = textfieldHeight;
        this.$viewer_identifier_textlinktextStyle = textlinktextStyle;
        this.$viewer_identifier_textvaluetextStyle = textvaluetextStyle;
        this.$viewer_identifier_onValueChange = onValueChange;
        this.$shape = shape;
        this.$this$deviceListContent = deviceListContent;
        this.$$changed = changed;
        this.$viewerIconSize = viewerIconSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word is ORed with 1 before the update, so its lowest bit is always set
        // when the call is replayed; the other two words go through updateChangedFlags without
        // that change.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$this$deviceListContent | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$viewerIconSize);
        ComposeUtils.deviceListContent(this.$searchSpaceUiData, this.$state, this.$modifier, this.$viewer_identifier_column_width, this.$viewer_identifier_onClick, this.$viewer_identifier_onDoubleClick, this.$viewer_identifier_textStyle, this.$viewer_identifier_textfieldWidth, this.$viewer_identifier_textfieldHeight, this.$viewer_identifier_textlinktextStyle, this.$viewer_identifier_textvaluetextStyle, this.$viewer_identifier_onValueChange, this.$shape, composer, changedFlags, changedFlags1, changedFlags2);
        return SentinelMarker.INSTANCE;
    }
}
