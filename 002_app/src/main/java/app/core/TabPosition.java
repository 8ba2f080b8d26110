/*
 * Holds a tab's horizontal placement as a left edge, a width and a content width. Values are
 * compared with DpUtils.isEqualFloat and printed in dp units together with a derived right edge.
 */
package app.core;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) other;
        return DpUtils.isEqualFloat(this.left, tabPosition.left) && DpUtils.isEqualFloat(this.width, tabPosition.width) && DpUtils.isEqualFloat(this.contentWidth, tabPosition.contentWidth);
    }

    @Override
    public final int hashCode() {
        // Combines the same three floats that equals compares.
        return Float.hashCode(this.contentWidth) + StringUtils.combineHash(this.width, Float.hashCode(this.left) * 31, 31);
    }

    @Override
    public final String toString() {
        float f = this.left;
        // The right edge is left plus width, so left 16 and width 90 print right as 106.
        return StringUtils.joinRight(StringUtils.joinLeft("TabPosition(left=", DpUtils.formatDp(f), ", right=", DpUtils.formatDp(this.width + f), ", width="), DpUtils.formatDp(this.width), ", contentWidth=", DpUtils.formatDp(this.contentWidth), ")");
    }
}
