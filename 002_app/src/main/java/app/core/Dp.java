/*
 * Float wrapper for a dp length that orders, compares and prints its value; NaN prints as
 * Dp.Unspecified.
 */
package app.core;

public final class Dp implements Comparable {
  public final float value;

  public Dp(float value) {
    this.value = value;
  }

  /**
   * Returns 0 when either side is NaN, so NaN orders equal to any Dp. equals, which uses
   * Float.compare, matches NaN only to NaN.
   */
  public static int compareFloats(float a, float b) {
    if (!Float.isNaN(a) && !Float.isNaN(b)) {
      return Float.compare(a, b);
    }
    return 0;
  }

  public static final boolean isEqualFloat(float a, float b) {
    return Float.compare(a, b) == 0;
  }

  /**
   * For example, 16.0f becomes "16.0.dp".
   */
  public static String formatDp(float value) {
    if (Float.isNaN(value)) {
      return "Dp.Unspecified";
    }
    StringBuilder sb = new StringBuilder();
    sb.append(value);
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
