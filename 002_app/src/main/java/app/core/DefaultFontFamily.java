/*
 * LabeledBase whose toString always yields the text FontFamily.Default.
 */
package app.core;

public final class DefaultFontFamily extends LabeledBase {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
