package app.core;

import app.core.l13;
import app.core.xz2;

/**
 * Composable body. Mode 0 comes from the OrientedAlignment constructor and mode 1 from the
 * Alignment3 one; both render the same fields.
 */
public final class ConnectFunction implements xz2 {
    public final byte mode;
    public final xz2 primary;
    public final ComposableLambda2 content;
    public final xz2 secondary;
    public final xz2 tertiary;
    public final Alignment3 alignment;
    public final xz2 trailing;
    public final byte variant;

    /**
     * unusedFlag is never stored. variant is cut to a byte, so 200 becomes -56.
     */
    public ConnectFunction(int variant, xz2 primary, ComposableLambda2 content, xz2 secondary, xz2 tertiary, Alignment3 alignment, xz2 trailing, int unusedFlag) {
      this.mode = 1;
      this.variant = (byte) variant;
      this.primary = primary;
      this.content = content;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.alignment = alignment;
      this.trailing = trailing;
    }

  public ConnectFunction(int variant, xz2 primary, ComposableLambda2 content, xz2 secondary, xz2 tertiary, OrientedAlignment alignment, xz2 trailing) {
    this.mode = 0;
    this.variant = (byte) variant;
    this.primary = primary;
    this.content = content;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.alignment = alignment;
    this.trailing = trailing;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    final byte mode = this.mode;

    final SentinelMarker defaultResult = SentinelMarker.INSTANCE;

    switch (mode) {
      case 0:
        final OrientedAlignment orientation = (OrientedAlignment) this.alignment;

        final l13 composer2 = (l13) composer;

        final int intValue = ((Integer) changed).intValue();
        // Renders only when the composer allows it for the low changed bits, and skips through Q
        // otherwise. With changed 2 the second argument is false.
        if (composer2.N(intValue & 0x1, (intValue & 0x3) != 2)) {
          CollectionUtils4.render(variant, primary, content, secondary, tertiary, orientation, trailing, composer2, 0);
        } else {
          composer2.Q();
        }

        return defaultResult;

      default:
        l13 composer3 = (l13) composer;
        ((Integer) changed).getClass();
        // Mode 1 ignores the incoming changed value and always passes interleaveBits(1).
        int composedFlag = ComposeUtilsKt.interleaveBits(1);
        CollectionUtils4.render(variant, primary, content, secondary, tertiary, this.alignment, trailing, composer3, composedFlag);
        return defaultResult;
    }
  }
}
