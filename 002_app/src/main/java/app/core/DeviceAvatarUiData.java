/*
 * Immutable value holding the colors, status indicator and content-description resource for
 * drawing a device avatar. Equality, hashing and toString handle the two packed long color fields
 * through PackedLongs, HashCombiner and ColorOps, not as plain numbers.
 */
package app.core;

public final class DeviceAvatarUiData {
    /**
     * Colors are packed into longs; compare them with PackedLongs.areEqual, as equals does.
     */
    public final long backgroundColor;
    public final long iconColor;
    public final int contentDescriptionResource;
    public final IconColor statusIndicatorType;

    /**
     * The parameters put the indicator before the resource id, unlike the field order, so check
     * callers when changing this signature.
     */
    public DeviceAvatarUiData(long backgroundColor, long iconColor, IconColor statusIndicatorType, int contentDescriptionResource) {
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.statusIndicatorType = statusIndicatorType;
        this.contentDescriptionResource = contentDescriptionResource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceAvatarUiData)) {
            return false;
        }
        DeviceAvatarUiData d = (DeviceAvatarUiData) o;
        return PackedLongs.areEqual(this.backgroundColor, d.backgroundColor) && PackedLongs.areEqual(this.iconColor, d.iconColor) && this.statusIndicatorType == d.statusIndicatorType && this.contentDescriptionResource == d.contentDescriptionResource;
    }

    @Override
    public final int hashCode() {
        IconColor statusIndicatorType = this.statusIndicatorType;
        // Folds background, icon, indicator and resource in that order with multiplier 31. A null
        // indicator adds 0, which fits equals treating two null indicators as equal.
        return Integer.hashCode(this.contentDescriptionResource) + ((statusIndicatorType == null ? 0 : statusIndicatorType.hashCode()) + HashCombiner.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.iconColor)) * 31;
    }

    @Override
    public final String toString() {
        String a = ColorOps.describe(this.backgroundColor);
        String b = ColorOps.describe(this.iconColor);
        StringBuilder sb = new StringBuilder("DeviceAvatarUiData(backgroundColor=");
        sb.append(a);
        sb.append(", iconColor=");
        sb.append(b);
        sb.append(", statusIndicatorType=");
        sb.append(this.statusIndicatorType);
        sb.append(", contentDescriptionResource=");
        sb.append(this.contentDescriptionResource);
        sb.append(")");
        return sb.toString();
    }
}
