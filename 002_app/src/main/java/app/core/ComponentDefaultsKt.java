/*
 * Builds default shape sets. createPaneHeaderShapes packs nine Typography values into a
 * PaneHeaderShapes, and createPaneShapes packs eight CornerShape values into a CardStyle. In both,
 * bits of a flags mask decide whether a caller's argument or a built-in value fills a slot. Every
 * other entry is a fixed value built anew on each call.
 */
package app.core;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.PercentCornerSize;

public abstract class ComponentDefaultsKt {
    public static final LibraryActionBadges defaultScrollbarStyle = new LibraryActionBadges();

    static {
        androidx.compose.ui.text.TextStyle defaultDirection = androidx.compose.ui.text.TextStyle.Companion.getDefault();
    }

    /**
     * Bit 0 of flags replaces the first argument with a built-in value and bit 1 replaces the
     * second. With flags 3 neither argument is read, so the caller's values do not matter.
     */
    public static PaneHeaderShapes createPaneHeaderShapes(
            final Typography inferiorPadding,
            final Typography superiorPadding,
            final int flags) {
        Typography defaultSuperiorPadding = inferiorPadding;
        if ((flags & 1) != 0) {
            // Example: flags 1 keeps superiorPadding as the second entry, but puts Typography(20,
            // 14, 20, 14) in place of inferiorPadding as the first entry.
            defaultSuperiorPadding = new Typography(20, 14, 20, 14);
        }
        Typography defaultInferiorPadding = superiorPadding;
        if ((flags & 2) != 0) {
            defaultInferiorPadding = new Typography(20, 10, 20, 10);
        }
        final Typography titlePadding = new Typography(20, 20, 20, 18);
        final Typography subtitlePadding = new Typography(22, 20, 22, 28);
        final Typography leadingIconPadding = new Typography(10, 5, 10, 5);
        final Typography hGetCustomIconVisibility = new Typography(12, 6, 12, 6);
        final Typography headerTextPadding = new Typography(30, 10, 16, 14);
        final Typography footerPadding = new Typography(20, 8, 20, 8);
        final Typography sheetValueForEvent = new Typography(8, 8, 8, 8);
        return new PaneHeaderShapes(
                defaultSuperiorPadding,
                defaultInferiorPadding,
                titlePadding,
                subtitlePadding,
                leadingIconPadding,
                hGetCustomIconVisibility,
                headerTextPadding,
                footerPadding,
                sheetValueForEvent
        );
    }

    /**
     * Only bit 1 of flags is read. When it is set, the shape argument is ignored and
     * roundedAll(22) is used instead. Bit 0 has no effect here.
     */
    public static CardStyle createPaneShapes(final CornerShape shape, final int flags) {
        final CornerShape defaultShape = DpUnits.roundedAll(0);

        final CornerShape headerShape;
        if ((flags & 2) != 0) {
            headerShape = DpUnits.roundedAll(22);
        } else {
            headerShape = shape;
        }

        // A 50 percent corner on all four corners gives a pill outline. indicator and
        // takeoverShape are built the same way, each from its own PercentCornerSize instance.
        final PercentCornerSize percentCornerSize = new PercentCornerSize(50.0f);
        final CornerShape pillShape = new CornerShape(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
        // Only the first two corners get radius 28; the last two stay square.
        final CornerShape topRoundedShape = new CornerShape(new CornerSize(28.0f), new CornerSize(28.0f), new CornerSize(0.0f), new CornerSize(0.0f));
        final CornerShape iconBackground = DpUnits.roundedAll(8);

        final PercentCornerSize indicatorPercentCornerSize = new PercentCornerSize(50.0f);
        final CornerShape indicator = new CornerShape(
                indicatorPercentCornerSize,
                indicatorPercentCornerSize,
                indicatorPercentCornerSize,
                indicatorPercentCornerSize
        );

        final PercentCornerSize takeoverPercentCornerSize = new PercentCornerSize(50.0f);
        final CornerShape takeoverShape = new CornerShape(
                takeoverPercentCornerSize,
                takeoverPercentCornerSize,
                takeoverPercentCornerSize,
                takeoverPercentCornerSize
        );
        final CornerShape sheetShape = DpUnits.roundedAll(16);

        return new CardStyle(
                defaultShape,
                headerShape,
                pillShape,
                topRoundedShape,
                iconBackground,
                indicator,
                takeoverShape,
                sheetShape
        );
    }
}
