/*
 * Holds three shared FloatQuad constants, accentColor, successColor and primaryColor, each built
 * once from four fixed float values when the class initializes.
 */
package app.core;

public abstract class ThemeColors {
  public static final FloatQuad accentColor;
  public static final FloatQuad successColor;
  public static final FloatQuad primaryColor;

  static {
    new FloatQuad(0.2f, 0.0f, 0.0f, 1.0f);
    accentColor = new FloatQuad(0.3f, 0.0f, 0.8f, 0.15f);
    successColor = new FloatQuad(0.05f, 0.70f, 0.1f, 1.0f);
    new FloatQuad(0.4f, 0.0f, 0.2f, 1.0f);
    new FloatQuad(0.4f, 0.0f, 1.0f, 1.0f);
    new FloatQuad(0.0f, 0.0f, 0.2f, 1.0f);
    new FloatQuad(0.0f, 0.0f, 1.0f, 1.0f);
    primaryColor = new FloatQuad(0.2f, 0.0f, 0.0f, 1.0f);
    new FloatQuad(0.3f, 0.0f, 1.0f, 1.0f);
    new FloatQuad(0.0f, 0.0f, 0.0f, 1.0f);
  }
}
