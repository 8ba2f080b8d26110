/*
 * Immutable value wrapper around a long that holds two ints: the first in the high 32 bits and the
 * second in the low 32.
 */
package app.core;

/**
 * Pair of Ints inside a Long
 */
public final class IntPair3 {
  public final long packedValue;

  public IntPair3(long packedValue) {
    this.packedValue = packedValue;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof IntPair3) {
      if (this.packedValue == ((IntPair3) obj).packedValue) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long packed = this.packedValue;
    return Long.hashCode(packed);
  }

  @Override
  public final String toString() {
    long packed = this.packedValue;
    StringBuilder sb = new StringBuilder("(");
    sb.append((int) (packed >> 32));
    sb.append(", ");
    sb.append((int) (packed & 4294967295L));
    sb.append(')');
    return sb.toString();
  }

  public static long pack(int first, int second) {
    // Masking the second int stops its sign extension from overwriting the first: pack(1, -1) is
    // 0x00000001FFFFFFFF.
    return (second & 4294967295L) | (((long) first) << 32);
  }
}
