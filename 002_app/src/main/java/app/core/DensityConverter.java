/*
 * Converts lengths between dp, px and sp using the implementer's getDensity and getFontScale. A
 * size travels as one long that holds two float bit patterns, x in the high 32 bits and y in the
 * low 32. The packed unspecified value passes through both size conversions unchanged. Sp values
 * are packed with a unit tag, and font scales at or above 1.03 may go through a converter from
 * FontScaleHelper instead of plain scaling.
 */
package app.core;

public interface DensityConverter {
  float getDensity();

  float getFontScale();

  default int dpToRoundedPx(float f) {
    float dpToPx = dpToPx(f);
    // Either infinity maps to Integer.MAX_VALUE, and any other px value is rounded; for example,
    // density 2.5 turns 0.3 dp into 0.75 px and then 1.
    return Float.isInfinite(dpToPx) ? Integer.MAX_VALUE : Math.round(dpToPx);
  }

  default float pxIntToDp(int i) {
    return i / getDensity();
  }

  default float pxToDp(float f) {
    return f / getDensity();
  }

  default float dpToPx(float f) {
    return getDensity() * f;
  }

  default long dpSizeToPx(long j) {
    // packed pair of NaN floats marks an unspecified size
    long j2 = 9205357640488583168L;
    if (j == j2) {
      return j2;
    }
    float x = PackedFloats.getX(j);
    float y = PackedFloats.getY(j);
    // The low word is masked to 32 bits so that a negative y bit pattern cannot sign-extend over
    // the x half.
    return ((long) Float.floatToRawIntBits(dpToPx(x)) << 32) | (Float.floatToRawIntBits(dpToPx(y)) & 4294967295L);
  }

  default float spToPx(long j) {
    if (!UnitComparator.sameUnit(TextUnitUnpacker.getUnit(j), 4294967296L)) {
      PreconditionChecker.check("Only Sp can convert to Px");
    }
    // spPackedToPx turns the sp value into dp, and dpToPx then turns that into px; with font scale
    // 1.0 and density 2, 12 sp becomes 12 and then 24.
    return dpToPx(spPackedToPx(j));
  }

  default long pxToSpPacked(float f) {
    return dpToSpPacked(pxToDp(f));
  }

  default long dpToSpPacked(float f) {
    // Below 1.03 the scale is applied by plain division, so 18 dp at scale 1.0 packs as 18. At or
    // above 1.03 a converter is used when one exists, and plain division is the fallback.
    if (getFontScale() >= 1.03f) {
      FloatConverter converterFor = FontScaleHelper.converterFor(getFontScale());
      return TextUnits.packFloatBits(
          converterFor != null ? converterFor.convert(f) : f / getFontScale(), 4294967296L);
    }
    return TextUnits.packFloatBits(f / getFontScale(), 4294967296L);
  }

  default long pxSizeToDp(long j) {
    long j2 = 9205357640488583168L;
    if (j == j2) {
      return j2;
    }
    return InputMethodMapper.packFloats(pxToDp(Float.intBitsToFloat((int) (j >> 32))),
        pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
  }

  default int spToPxRounded(long j) {
    return Math.round(spToPx(j));
  }

  default float spPackedToPx(long j) {
    if (!UnitComparator.sameUnit(TextUnitUnpacker.getUnit(j), 4294967296L)) {
      PreconditionChecker.check("Only Sp can convert to Px");
    }
    // Mirrors dpToSpPacked: it uses the converter's inverse where that method uses convert, and it
    // multiplies by the font scale where that method divides.
    if (getFontScale() >= 1.03f) {
      FloatConverter converterFor = FontScaleHelper.converterFor(getFontScale());
      return converterFor == null
          ? getFontScale() * TextUnitUnpacker.getValue(j)
          : converterFor.inverse(TextUnitUnpacker.getValue(j));
    }
    return getFontScale() * TextUnitUnpacker.getValue(j);
  }
}
