package app.core;

public final class Dp implements Comparable {
  public final float value;

  public Dp(float value) {
    this.value = value;
  }

  /**
   * If either value is NaN the result is 0, so an unspecified Dp ranks equal to any other.
   */
  public static int compareFloats(float f, float f2) {
    if (!Float.isNaN(f) && !Float.isNaN(f2)) {
      return Float.compare(f, f2);
    }
    return 0;
  }

  /**
   * Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, as Float.hashCode also does.
   */
  public static final boolean isEqualFloat(float f, float f2) {
    return Float.compare(f, f2) == 0;
  }

  public static String formatDp(float f) {
    if (Float.isNaN(f)) {
      return "Dp.Unspecified";
    }
    StringBuilder sb = new StringBuilder();
    sb.append(f);
    sb.append(".dp");
    return sb.toString();
  }

  @Override
  public final int compareTo(Object obj) {
    return compareFloats(this.value, ((Dp) obj).value);
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof Dp) && isEqualFloat(this.value, ((Dp) obj).value);
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.value);
  }

  @Override
  public final String toString() {
    return formatDp(this.value);
  }
}
