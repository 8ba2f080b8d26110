/*
 * Immutable value holding partition limits, spacer sizes, a preferred pane size and a list of
 * excluded bounds. equals, hashCode and toString cover all seven fields. Floats are compared with
 * Dp.isEqualFloat and printed with Dp.formatDp, and the lists are compared with
 * ObjectUtils.equalLists.
 */
package app.core;

import java.util.List;

public final class PaneScaffoldDirective {
    public final int maxHorizontalPartitions;
    public final float horizontalPartitionSpacerSize;
    public final int maxVerticalPartitions;
    public final float verticalPartitionSpacerSize;
    public final float defaultPanePreferredWidth;
    public final float defaultPanePreferredHeight;
    public final List excludedBounds;

    public PaneScaffoldDirective(
            int maxHorizontalPartitions,
            float horizontalPartitionSpacerSize,
            int maxVerticalPartitions,
            float verticalPartitionSpacerSize,
            float defaultPanePreferredWidth,
            float defaultPanePreferredHeight,
            List excludedBounds) {
        this.maxHorizontalPartitions = maxHorizontalPartitions;
        this.horizontalPartitionSpacerSize = horizontalPartitionSpacerSize;
        this.maxVerticalPartitions = maxVerticalPartitions;
        this.verticalPartitionSpacerSize = verticalPartitionSpacerSize;
        this.defaultPanePreferredWidth = defaultPanePreferredWidth;
        this.defaultPanePreferredHeight = defaultPanePreferredHeight;
        this.excludedBounds = excludedBounds;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaneScaffoldDirective)) {
            return false;
        }
        PaneScaffoldDirective that = (PaneScaffoldDirective) other;
        // Two directives are equal only when all seven fields match. The integer comparisons come
        // first in each pair, so a mismatch there ends the check before the float or list helper
        // for that pair is called.
        return that.maxHorizontalPartitions == this.maxHorizontalPartitions
                && Dp.isEqualFloat(this.horizontalPartitionSpacerSize, that.horizontalPartitionSpacerSize)
                && this.maxVerticalPartitions == that.maxVerticalPartitions
                && Dp.isEqualFloat(this.verticalPartitionSpacerSize, that.verticalPartitionSpacerSize)
                && Dp.isEqualFloat(this.defaultPanePreferredWidth, that.defaultPanePreferredWidth)
                && Dp.isEqualFloat(this.defaultPanePreferredHeight, that.defaultPanePreferredHeight)
                && ObjectUtils.equalLists(this.excludedBounds, that.excludedBounds);
    }

    public final int hashCode() {
        // Fields are folded in declaration order. The first integer times 31 starts the hash, each
        // float is mixed in through combineFloatHash with 31, and the list's own hashCode is added
        // last.
        int result = 31 * this.maxHorizontalPartitions;
        // maxVerticalPartitions is added after the first float is mixed in, and the sum is
        // multiplied by 31 on the next line, so its position in the hash differs from that of
        // maxHorizontalPartitions.
        result = StringUtils2.combineFloatHash(this.horizontalPartitionSpacerSize, result, 31) + this.maxVerticalPartitions;
        result = StringUtils2.combineFloatHash(this.verticalPartitionSpacerSize, result * 31, 31);
        result = StringUtils2.combineFloatHash(this.defaultPanePreferredWidth, result, 31);
        result = StringUtils2.combineFloatHash(this.defaultPanePreferredHeight, result, 31);
        // A null excludedBounds throws a NullPointerException here, and it does the same in
        // toString.
        return this.excludedBounds.hashCode() + result;
    }

    public final String toString() {
        String horizontalSpacer = Dp.formatDp(this.horizontalPartitionSpacerSize);
        String verticalSpacer = Dp.formatDp(this.verticalPartitionSpacerSize);
        String preferredWidth = Dp.formatDp(this.defaultPanePreferredWidth);
        String preferredHeight = Dp.formatDp(this.defaultPanePreferredHeight);
        // toString reports only how many excluded bounds there are, not what they contain. A
        // two-element list shows up as the number 2.
        int numberOfExcludedBounds = this.excludedBounds.size();

        StringBuilder builder = new StringBuilder("PaneScaffoldDirective(maxHorizontalPartitions=");
        builder.append(this.maxHorizontalPartitions);
        builder.append(", horizontalPartitionSpacerSize=");
        builder.append(horizontalSpacer);
        builder.append(", maxVerticalPartitions=");
        builder.append(this.maxVerticalPartitions);
        builder.append(", verticalPartitionSpacerSize=");
        builder.append(verticalSpacer);
        builder.append(", defaultPanePreferredWidth=");
        // One call appends the preferred width, the height label and its value, and the label for
        // the bounds count.
        StringUtils2.appendFields(builder, preferredWidth, ", defaultPanePreferredHeight=", preferredHeight, ", number of excluded bounds=");
        return BuilderUtils.appendIntAndString(builder, numberOfExcludedBounds, ")");
    }
}
