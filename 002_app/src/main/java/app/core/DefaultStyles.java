/*
 * Provides one default text style, built once at class load.
 */
package app.core;

public abstract class DefaultStyles
{
    public static final androidx.compose.ui.text.TextStyle DEFAULT_STYLE;
    
    static {
        // DEFAULT_STYLE is the library's default TextStyle with this shadow (Theme.DEFAULT with
        // two zero arguments) applied through copy.
        final Shadow2 shadow = new Shadow2(Theme.DEFAULT, 0, 0);
        DEFAULT_STYLE = androidx.compose.ui.text.TextStyle.copy(androidx.compose.ui.text.TextStyle.Companion.getDefault(), 0L, 0L, null, null, 0L, 0L, shadow, 15204351);
    }
}
