/*
 * Supplies an icon size as a DpValue, computed by AlignmentMath.lerpFloat from 24 and 16 and the
 * current fraction of the shared CollapseState; both mode values give the same result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class IconSizeProvider implements Function0 {
    public final byte mode;
    public final CollapseState state;

    public IconSizeProvider(CollapseState collapseState, byte mode) {
        this.mode = mode;
        this.state = collapseState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                {
                    // The fraction is read again on every call, so each result follows the current
                    // collapse state.
                    float size = AlignmentMath.lerpFloat(24.0f, 16.0f, this.state.getFraction());
                    return new DpValue(size);
                }
            default:
                {
                    float size = AlignmentMath.lerpFloat(24.0f, 16.0f, this.state.getFraction());
                    return new DpValue(size);
                }
        }
    }
}
