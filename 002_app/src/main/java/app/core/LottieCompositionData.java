/*
 * Immutable animation settings that vary only in iteration count. Speed 1.0 and both replay flags
 * set to false are fixed, and they appear as constants in equality, hashing and text.
 */
package app.core;

public final class LottieCompositionData {

  public final int iterations;

  public LottieCompositionData(int i) {
    // Bit 0 of the argument selects endless playback: 3 gives Integer.MAX_VALUE iterations, while
    // 2 gives 1.
    int i2 = (i & 1) != 0 ? Integer.MAX_VALUE : 1;
    this.iterations = i2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LottieCompositionData)) {
      return false;
    }
    LottieCompositionData lottieCompositionData = (LottieCompositionData) obj;
    return this.iterations == lottieCompositionData.iterations && Float.compare(1.0f, 1.0f) == 0;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(false) + HashCombiner.combineBoolean(StringUtils2.combineFloat(1.0f,
        Integer.hashCode(this.iterations) * 31, 31),
        31, false);
  }

  @Override
  public final String toString() {
    int i = this.iterations;
    return BuilderUtils.concatIntAndStrings(i,
        "TVLottieCompositionData(iterations=",
        ", speed=1.0, reverseOnRepeat=false, restartOnPlay=false)");
  }
}
