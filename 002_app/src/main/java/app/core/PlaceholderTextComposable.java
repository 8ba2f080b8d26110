package app.core;

import app.core.l13;

public final class PlaceholderTextComposable implements ThreeArgComposable {

    public final SnackbarAction text;
    public final long fontSize;

    public PlaceholderTextComposable(SnackbarAction text, long fontSize) {
        this.text = text;
        this.fontSize = fontSize;
    }

    @Override
    public final Object renderContent(Object column, Object composer, Object intArg) {
        LayoutWeights weights = (LayoutWeights) column;
        l13 composer1 = (l13) composer;
        int intValue = ((Integer) intArg).intValue();
        // Throws on a null column.
        weights.getClass();
        // With intValue & 17 equal to 16 (bit 16 set, bit 1 clear), the second argument is false;
        // any other combination of those bits makes it true.
        if (composer1.N(intValue & 1, (intValue & 17) != 16)) {
            String text = this.text.text;
            // The theme's body style is combined with this fontSize, and the text is read from
            // text on every render.
            TextDirection3 textStyle = ((AppTheme2) composer1.j(ThemedContentHelper.sharedProvider)).typography.body;
            ContentRenderer2.renderText(text, null, fontSize, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer1, 0, 0, 131066);
        } else {
            composer1.Q();
        }
        SentinelMarker marker = SentinelMarker.INSTANCE;
        return marker;
    }

}
