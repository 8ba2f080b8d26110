/*
 * Value holder for six packed long colours, with equality and hashing over all six.
 */
package app.core;

import app.core.we8;

public final class LongColorSet {
  public final long background;
  public final long onBackground;
  public final long surface;
  public final long onSurface;
  public final long primary;
  public final long onPrimary;

  /**
   * The parameter order (primary and onPrimary first, then the background and surface pairs)
   * differs from the field order, so callers must pass arguments by position accordingly.
   */
  public LongColorSet(long primary, long onPrimary, long background, long onBackground, long surface, long onSurface) {
    this.background = background;
    this.onBackground = onBackground;
    this.surface = surface;
    this.onSurface = onSurface;
    this.primary = primary;
    this.onPrimary = onPrimary;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || !(other instanceof LongColorSet)) {
      return false;
    }
    LongColorSet that = (LongColorSet) other;
    int i = ColorOps.stable;
    // Each pair is compared with we8.a, stopping at the first mismatch.
    return we8.a(background, that.background)
        && we8.a(onBackground, that.onBackground)
        && we8.a(surface, that.surface)
        && we8.a(onSurface, that.onSurface)
        && we8.a(primary, that.primary)
        && we8.a(onPrimary, that.onPrimary);
  }

  @Override
  public final int hashCode() {
    int i = ColorOps.stable;
    // Fields are folded with multiplier 31 through BuilderUtils.hashLong in the order background,
    // onBackground, surface, onSurface, primary. onPrimary's hash is then added without a further
    // multiply.
    int iHashLong = BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(Long.hashCode(background) * 31, 31, onBackground), 31, surface), 31, onSurface), 31, primary);
    return iHashLong + Long.hashCode(onPrimary);
  }
}
