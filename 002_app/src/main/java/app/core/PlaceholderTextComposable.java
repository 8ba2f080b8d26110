/*
 * Composable column content that shows the snackbar action's text at the stored font size, using
 * the theme's bodyLarge style.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;


public final class PlaceholderTextComposable implements ThreeArgComposable {

    public final SnackbarAction text;
    public final long fontSize;

    public PlaceholderTextComposable(SnackbarAction text, long fontSize) {
        this.text = text;
        this.fontSize = fontSize;
    }

    @Override
    public final Object renderContent(Object column, Object composer, Object intArg) {
        ColumnScope weights = (ColumnScope) column;
        Composer composer1 = (Composer) composer;
        int intValue = ((Integer) intArg).intValue();
        weights.getClass();
        // Drawing is skipped only when bits 17 of the changed flags equal 16 and the composer is
        // skipping. Either way the sentinel is returned.
        if (((intValue & 17) != 16 || !composer1.getSkipping())) {
            String text = this.text.text;
            androidx.compose.ui.text.TextStyle textStyle = AppTheme2.current(composer1, 0).typography.bodyLarge;
            // Every argument except the text, font size, style and composer is passed as null,
            // zero or false.
            ContentRenderer2.renderText(text, null, fontSize, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer1, 0, 0, 131066);
        } else {
            composer1.skipToGroupEnd();
        }
        SentinelMarker marker = SentinelMarker.INSTANCE;
        return marker;
    }

}
