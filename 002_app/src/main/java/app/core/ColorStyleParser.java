/*
 * Configures a SettingsKey whose render state depends on a byte variant: variant 1 keeps the base
 * state and reads two extra colour attributes, while any other variant marks the state focusable
 * and uses only the base attribute parsing.
 */
package app.core;

import android.content.res.TypedArray;

public final class ColorStyleParser extends SettingsKey {
    public final byte variant;
    public ColorStyleParser(byte variant) {
        super((byte) 5);
        this.variant = variant;
        switch (variant) {
            case 1:
                return;
            default:
                RenderConfig state = (RenderConfig) this.state;
                state.focusable = true;
                return;
        }
    }

    @Override
    public final SettingsKey build() {
        return this;
    }

    @Override
    public SettingsKey applyAttributes(TypedArray attrs) {
        switch (variant) {
            default:
                return super.applyAttributes(attrs);
            case 1:
                RenderConfig state = (RenderConfig) this.state;
                super.applyAttributes(attrs);
                if (attrs.hasValue(2)) {
                    // Example: current 0x80112233 and parsed 0xFFAABBCC give 0x80AABBCC; the
                    // current colour is also the fallback passed to getColor.
                    int currentColor = state.color;
                    int parsedColor = attrs.getColor(2, currentColor);
                    // Keeps the current alpha and takes the RGB part from the attribute.
                    state.color = (currentColor & 0xFF000000) | (parsedColor & 0x00FFFFFF);
                }
                if (attrs.hasValue(12)) {
                    state.secondaryColor = attrs.getColor(12, state.secondaryColor);
                }
                return this;
        }
    }
}
