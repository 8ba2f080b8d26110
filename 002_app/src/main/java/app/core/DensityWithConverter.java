/*
 * Density whose dp/sp conversion is handed to a FloatConverter rather than a linear font scale.
 * dpToSpPacked converts the value and packs it with the Sp unit tag. spPackedToPx accepts only
 * that tag, unpacks the value and applies the converter's inverse. Equality and hashing cover
 * density, font scale and converter.
 */
package app.core;

public final class DensityWithConverter implements DensityConverter {
    public final float density;
    public final float fontScale;
    public final FloatConverter converter;

    public DensityWithConverter(float density, float fontScale, FloatConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    @Override
    public final long dpToSpPacked(float dp) {
        float convert = converter.convert(dp);
        // The tag packed here is the same one spPackedToPx checks for, so output from this method
        // is accepted there.
        return TextUnits.packFloatBits(convert, 4294967296L);
    }

    @Override
    public final float spPackedToPx(long packed) {
        long type = PackedUnits.getType(packed);
        // Only a packed value whose unit type matches the Sp tag is unpacked and inverted.
        if (UnitTypes.isEqual(type, 4294967296L)) {
            return converter.inverse(PackedUnits.getValue(packed));
        }
        // Any other unit tag ends here; the 0 that follows only satisfies the return type.
        ErrorThrower2.throwIllegalState("Only Sp can convert to Px");
        return 0.0F;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter er = (DensityWithConverter) obj;
        if (Float.compare(density, er.density) == 0 && Float.compare(fontScale, er.fontScale) == 0 && converter.equals(er.converter)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal instances hash alike.
        return this.converter.hashCode() + StringUtils2.mixFloatHash(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    public final String toString() {
        return StringUtils2.builderWithFloats("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=")
                .append(this.converter).append(")").toString();
    }
}
