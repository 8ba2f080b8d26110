/*
 * Holds a color constant converted once from a packed long.
 */
package app.core;

public abstract class Colors {
  public static final long PRIMARY_COLOR = ColorConverter.toColor(4294962655L);

  static {
    ColorConverter.toColor(4281412886L);
  }
}
