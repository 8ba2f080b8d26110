/*
 * Composes a scrollable, line-limited text layout. It sizes the layout from a height state,
 * applies optional line limits and picks a vertical or horizontal scroll layout from the
 * scroller's orientation. The caller's modifiers are then chained around it before everything goes
 * to TwoFactorLayout.showContent. A TaskDispatcher is remembered per size state, and the current
 * selection is stored in the ScrollerPosition so the next run can compare against it. The inner
 * content is a PointerIconLambda that receives most of the remaining fields.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextRange;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollableContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.TextStyle pagerState;
    public final MediaSource sizeState;
    /**
     * minItems and maxItems are used as the minimum and maximum line counts checked by
     * checkLineLimits.
     */
    public final int minItems;
    public final int maxItems;
    public final boolean clipToBounds;
    public final ScrollerPosition lazyState;
    public final Snapshot visibleRange;
    public final TextVisualTransformation textMeasureSpec;
    public final Modifier leadingModifier;
    public final Modifier scrollModifier;
    public final Modifier clipModifier;
    public final Modifier trailingModifier;
    public final PaddingSpec paddingValues;
    public final PlaybackController playbackController;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final Marker10 marker;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function1 onScroll;
    public final TextLayoutResult layoutResult;
    public final DensityConverter density;

    public ScrollableContent(androidx.compose.ui.text.TextStyle pagerState, MediaSource sizeState, int minItems, int maxItems, boolean clipToBounds, ScrollerPosition lazyState, Snapshot visibleRange, TextVisualTransformation textMeasureSpec, Modifier leadingModifier, Modifier scrollModifier, Modifier clipModifier, Modifier trailingModifier, PaddingSpec paddingValues, PlaybackController playbackController, boolean reverseLayout, boolean userScrollEnabled, Marker10 marker, kotlinx.coroutines.CoroutineScope scope, Function1 onScroll, TextLayoutResult layoutResult, DensityConverter density) {
        this.pagerState = pagerState;
        this.sizeState = sizeState;
        this.minItems = minItems;
        this.maxItems = maxItems;
        this.clipToBounds = clipToBounds;
        this.lazyState = lazyState;
        this.visibleRange = visibleRange;
        this.textMeasureSpec = textMeasureSpec;
        this.leadingModifier = leadingModifier;
        this.scrollModifier = scrollModifier;
        this.clipModifier = clipModifier;
        this.trailingModifier = trailingModifier;
        this.paddingValues = paddingValues;
        this.playbackController = playbackController;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.marker = marker;
        this.scope = scope;
        this.onScroll = onScroll;
        this.layoutResult = layoutResult;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            MediaSource sizeState = this.sizeState;
            float height = ((Dp) sizeState.dpState.getValue()).value;
            // A height equal to zero becomes NaN for the second size argument; any other height is
            // passed twice.
            float spacing = Dp.areEqual(height, 0.0F) ? Float.NaN : height;
            Modifier maxLinesModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, height, spacing);
            int i = this.minItems;
            int maxLines = this.maxItems;
            // Line limits are checked before use. The limit element is added only when
            // clipToBounds is true and the limits are not exactly 1 and Integer.MAX_VALUE.
            UiHelpers6.checkLineLimits(i, maxLines);
            androidx.compose.ui.text.TextStyle textDirection3 = this.pagerState;
            if (!(i == 1 && maxLines == Integer.MAX_VALUE) && this.clipToBounds) {
                maxLinesModifier = maxLinesModifier.then(new LayoutModifierElement(textDirection3, i, maxLines));
            }
            boolean sizeChanged = composer.changed(sizeState);
            Object remembered = composer.rememberedValue();
            // The dispatcher is rebuilt when sizeState changes or nothing is remembered yet, so
            // one instance survives recompositions for the same state.
            if (sizeChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new TaskDispatcher(sizeState, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            Function0 onScrollScope = (Function0) remembered;
            ScrollerPosition position = this.lazyState;
            Orientation orientation = (Orientation) position.orientationState.getValue();
            long visOff = this.visibleRange.selection;
            int off = TextRange.DEFAULT_OFFSET;
            // The upper 32 bits of the current and previous packed selections are compared first.
            int rhs = (int) (visOff >> 32);
            long j = position.previousSelection;
            int lhs = (int) (j >> 32);
            // scroll towards the start if it moved, else the end if it moved, else the range's minimum
            if (rhs == lhs && (rhs = (int) (visOff & 4294967295L)) == ((int) (j & 4294967295L))) {
                rhs = TextRange.getMin(visOff);
            }
            // Stored after the comparison, so the next composition compares against this run's
            // selection.
            position.previousSelection = visOff;
            TransformedTextValue textMeasure = TextTransformations.apply(this.textMeasureSpec, this.visibleRange.text);
            int ordinal = orientation.ordinal();
            Modifier scrollLayout;
            // Ordinal 0 picks the vertical layout and 1 the horizontal one; any other ordinal
            // calls PlatformAdapter.throwNoSuchElement and returns null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    PlatformAdapter.throwNoSuchElement();
                    return null;
                }
                scrollLayout = new HorizontalScrollLayout(position, rhs, textMeasure, onScrollScope);
            } else {
                scrollLayout = new VerticalScrollLayout(position, rhs, textMeasure, onScrollScope);
            }
            // Order matters. Size and line limits sit outermost, then the scroll layout, then the
            // leading, scroll, min-size, clip and trailing modifiers, with padding applied last.
            Modifier modifier = OuterModifier.wrap(BaseModifier.wrap(maxLinesModifier)).then(scrollLayout).then(this.leadingModifier).then(this.scrollModifier).then(new MinSizeElement(textDirection3)).then(this.clipModifier).then(this.trailingModifier);
            PaddingSpec paddingValues = this.paddingValues;
            // The inner PointerIconLambda receives the same padding values and maxItems used here.
            TwoFactorLayout.showContent(PaddingModifiers.padding(modifier, paddingValues), ComposableLambdaKt.composableLambda(composer, 1412697320, true, new PointerIconLambda(this.playbackController, sizeState, this.reverseLayout, this.userScrollEnabled, this.marker, this.scope, this.onScroll, this.visibleRange, this.layoutResult, this.density, paddingValues, this.maxItems)), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
