/*
 * Defaults and merge and interpolation helpers for span text styles. mergeTextStyle overlays the
 * given values onto an existing style; a null value, color 16, or a text unit with zero type bits
 * means "keep the existing value". lerpObject switches from start to stop at the halfway point.
 * lerpTextUnit interpolates two specified text units numerically and otherwise falls back to
 * lerpObject.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BrushStyle;

public abstract class TextStyleMerge {
  /**
   * Text units are packed longs; these defaults are 14 sp for font size and 0 sp for letter
   * spacing.
   */
  public static final long DEFAULT_FONT_SIZE = TextUnits.sp(14);
  public static final long DEFAULT_LETTER_SPACING = TextUnits.sp(0);
  public static final long DEFAULT_BACKGROUND = ColorOps.TRANSPARENT;
  public static final ScaledTimedValue DEFAULT_FOREGROUND;

  static {
    long defaultColor = ColorOps.BLACK;
    // 16 marks an unspecified color.
    DEFAULT_FOREGROUND = defaultColor != 16L ? new ColorStyle(defaultColor) : UnspecifiedColorStyle.INSTANCE;
  }

  // Returns the style unchanged when no given value differs from it.
  public static final TextSpanStyle mergeTextStyle(TextSpanStyle style, long color, Brush brush, float alpha, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleSpan2 localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
    FontStyleValue requestedFontStyle = fontStyle;
    FontSynthesisValue mergedFontSynthesis = fontSynthesis;
    FontFamilyValue mergedFontFamily = fontFamily;
    String mergedFeatureSettings = fontFeatureSettings;
    TextUnitType[] types = TextUnitValue.TYPES;
    // Bits 32–39 hold the unit type; a zero type means no font size was given.
    long fontSizeType = fontSize & 0xff00000000L;
    BaselineShift mergedBaselineShift;
    Shadow requestedShadow;
    PlatformSpanStyle requestedPlatformStyle;
    DrawStyle requestedDrawStyle;
    // Each labelled block records how far the equality checks got. Breaking out of otherDiffers
    // still assigns both requestedPlatformStyle and requestedDrawStyle, breaking out of
    // platformStyleDiffers assigns only the draw style, and breaking out of drawStyleDiffers
    // assigns neither. In every case control then falls through to building a new style.
    drawStyleDiffers: {
      platformStyleDiffers: {
        otherDiffers: {
          if(fontSizeType == 0L || TextUnitValue.isEqual(fontSize, style.fontSize)) {
            // The plain color is compared only when no brush is given and the color is specified.
            if(brush == null && color != 16L) {
              long currentColor = style.foreground.color();
              int marker = ColorOps.MARKER;
              if(!UnsignedLong.areEqual(color, currentColor)) {
                mergedBaselineShift = baselineShift;
                requestedShadow = shadow;
                break otherDiffers;
              }
            }
            // Each given value must equal the style's value. A null value, or letter spacing with
            // zero type bits, counts as equal, and alpha matters only when a brush is given.
            if((fontStyle == null || fontStyle.equals(style.fontStyle)) && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontFamily == null || fontFamily == style.fontFamily) && ((letterSpacing & 0xff00000000L) == 0L || TextUnitValue.isEqual(letterSpacing, style.letterSpacing))
                && (textDecoration == null || textDecoration.equals(style.textDecoration)) && ComposeLambdaFactory.areEqual(brush, style.foreground.brush())
                && (brush == null || alpha == style.foreground.alpha()) && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))) {
              if(baselineShift != null) {
                BaselineShift currentShift = style.baselineShift;
                mergedBaselineShift = baselineShift;
                if(!baselineShift.equals(currentShift)) {
                  requestedShadow = shadow;
                  break otherDiffers;
                }
              }
              else {
                mergedBaselineShift = baselineShift;
              }
              if(textGeometricTransform != null && !textGeometricTransform.equals(style.textGeometricTransform) || localeList != null && !localeList.equals(style.localeList)) {
                requestedShadow = shadow;
              }
              else {
                // A background of 16 is unspecified, so it is not compared.
                if(background != 16L) {
                  long currentBackground = style.background;
                  int marker = ColorOps.MARKER;
                  if(!UnsignedLong.areEqual(background, currentBackground)) {
                    requestedShadow = shadow;
                    break otherDiffers;
                  }
                }
                requestedShadow = shadow;
                if(shadow == null || shadow.equals(style.shadow)) {
                  requestedPlatformStyle = platformStyle;
                  if(platformStyle != null && !platformStyle.equals(style.platformStyle)) {
                    break platformStyleDiffers;
                  }
                  requestedDrawStyle = drawStyle;
                  if(drawStyle != null && !drawStyle.equals(style.drawStyle)) {
                    break drawStyleDiffers;
                  }
                  return style;
                }
              }
            }
            else {
              mergedBaselineShift = baselineShift;
              requestedShadow = shadow;
            }
          }
          else {
            mergedBaselineShift = baselineShift;
            requestedShadow = shadow;
          }
        }
        requestedPlatformStyle = platformStyle;
      }
      requestedDrawStyle = drawStyle;
    }
    UnspecifiedColorStyle unspecified = UnspecifiedColorStyle.INSTANCE;
    ScaledTimedValue foreground;
    // A ShaderBrush becomes a BrushStyle with the given alpha. A BorderBrush becomes a solid color
    // scaled by alpha, or unspecified if that gives 16. With no brush, the color is used, or
    // unspecified when it is 16.
    if(brush != null) {
      if(!(brush instanceof BorderBrush)) {
        if(!(brush instanceof ShaderBrush)) {
          // Any other Brush type goes to ErrorHandler.throwUnreachable.
          ErrorHandler.throwUnreachable();
          return null;
        }
        foreground = new BrushStyle(((ShaderBrush)brush), alpha);
      }
      else {
        long brushColor = ColorMath.modulate(alpha, ((BorderBrush)brush).color);
        if(brushColor != 16L) {
          foreground = new ColorStyle(brushColor);
        }
        else {
          foreground = unspecified;
        }
      }
    }
    else if(color != 16L) {
      foreground = new ColorStyle(color);
    }
    else {
      foreground = unspecified;
    }
    ScaledTimedValue currentForeground = style.foreground;
    boolean isBrush = foreground instanceof BrushStyle;
    // When both styles use a brush, the new brush wins; a NaN alpha inherits the old one, so NaN
    // over an old 0.5 gives 0.5.
    if(isBrush && currentForeground instanceof BrushStyle) {
      BrushStyle brushStyle = (BrushStyle)foreground;
      float brushAlpha = brushStyle.alpha;
      foreground = new BrushStyle(brushStyle.brush, Float.isNaN(brushAlpha) ? ((BrushStyle)currentForeground).alpha : brushAlpha);
    }
    else if((!isBrush || currentForeground instanceof BrushStyle) && (!isBrush && currentForeground instanceof BrushStyle || foreground.equals(unspecified))) {
      foreground = currentForeground;
    }
    if(fontFamily == null) {
      mergedFontFamily = style.fontFamily;
    }
    // A font size with zero type bits keeps the style's size.
    long mergedFontSize = fontSizeType == 0L ? style.fontSize : fontSize;
    FontWeight mergedFontWeight = fontWeight == null ? style.fontWeight : fontWeight;
    FontStyleValue mergedFontStyle = fontStyle == null ? style.fontStyle : requestedFontStyle;
    if(fontSynthesis == null) {
      mergedFontSynthesis = style.fontSynthesis;
    }
    if(fontFeatureSettings == null) {
      mergedFeatureSettings = style.fontFeatureSettings;
    }
    // The same rule applies to letter spacing, which is overwritten in place.
    if((letterSpacing & 0xff00000000L) == 0L) {
      letterSpacing = style.letterSpacing;
    }
    if(baselineShift == null) {
      mergedBaselineShift = style.baselineShift;
    }
    TextGeometricTransform mergedTransform = textGeometricTransform == null ? style.textGeometricTransform : textGeometricTransform;
    LocaleSpan2 mergedLocaleList;
    if(localeList == null) {
      mergedLocaleList = style.localeList;
    }
    else {
      mergedLocaleList = localeList;
    }
    // A background of 16 keeps the style's background.
    if(background == 16L) {
      background = style.background;
    }
    TextDecoration mergedDecoration = textDecoration == null ? style.textDecoration : textDecoration;
    Shadow mergedShadow = shadow == null ? style.shadow : requestedShadow;
    PlatformSpanStyle currentPlatformStyle = style.platformStyle;
    // The existing platform style wins whenever it is non-null; the given one is used only when
    // the style has none.
    PlatformSpanStyle mergedPlatformStyle = currentPlatformStyle == null ? requestedPlatformStyle : currentPlatformStyle;
    DrawStyle mergedDrawStyle = drawStyle == null ? style.drawStyle : requestedDrawStyle;
    return new TextSpanStyle(foreground, mergedFontSize, mergedFontWeight, mergedFontStyle, mergedFontSynthesis, mergedFontFamily, mergedFeatureSettings, letterSpacing, mergedBaselineShift, mergedTransform, mergedLocaleList, background, mergedDecoration, mergedShadow, mergedPlatformStyle, mergedDrawStyle);
  }

  /**
   * Steps rather than blends: 0.49 returns start and 0.5 returns stop.
   */
  public static final Object lerpObject(float fraction, Object start, Object stop) {
    if(fraction < 0.5) {
      return start;
    }
    return stop;
  }

  public static final long lerpTextUnit(long start, long stop, float fraction) {
    TextUnitType[] types = TextUnitValue.TYPES;
    long startType = start & 0xff00000000L;
    // Numeric interpolation runs only when both units carry a type; otherwise the value steps at
    // the halfway point through lerpObject.
    if(startType != 0L) {
      long stopType = 0xff00000000L & stop;
      if(stopType != 0L) {
        if(startType == 0L || stopType == 0L) {
          ErrorReporter.report("Cannot perform operation for Unspecified type.");
        }
        // Differing unit types are reported through ErrorReporter.report before the values are
        // combined.
        if(!TextUnitType.isSameType(TextUnitValue.typeOf(start), TextUnitValue.typeOf(stop))) {
          ErrorReporter.report("Cannot perform operation for " + TextUnitType.describe(TextUnitValue.typeOf(start)) + " and " + TextUnitType.describe(TextUnitValue.typeOf(stop)));
        }
        // The interpolated float is repacked with the start value's type bits.
        return TextUnits.packFloatBits(AlignmentMath.lerpFloat(TextUnitValue.rawValue(start), TextUnitValue.rawValue(stop), fraction), startType);
      }
    }
    // For example, an unspecified start with fraction 0.3 returns the start unchanged, and
    // fraction 0.7 returns the stop.
    return ((TextUnitValue)lerpObject(fraction, new TextUnitValue(start), new TextUnitValue(stop))).packed;
  }
}
