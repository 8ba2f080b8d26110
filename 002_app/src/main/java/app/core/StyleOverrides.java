/*
 * Applies optional overrides to a base text style and returns base itself when nothing would
 * change. Each argument is either unset or replaces base's field. Unset means 0 for int fields,
 * null for object fields, and a size with no bits in 0xFF00000000. Each unset field is copied from
 * base into the new style.
 */
package app.core;

public abstract class StyleOverrides
{
  public static final int UNSET;
  public static final long UNSPECIFIED_SIZE;
  
  static
  {
    UNSET = 0;
    ServiceFullServiceDescriptor[] entries = StyleDefaults.ENTRIES;
    UNSPECIFIED_SIZE = StyleDefaults.UNSPECIFIED;
  }
  
  public static final TextStyleBase withOverrides(TextStyleBase base, int weight, int style, long size, TextColor color, PlatformParagraphStyle paragraphStyle, Shadow2 shadow, int alignment, int direction, TextDecorationStyle decoration)
  {
    // Fast path: base is returned unchanged only when every argument is unset or equal to base's
    // field; sizes are compared through StyleDefaults.matchesMask.
    if ((weight == 0) || (weight == base.weight))
    {
      ServiceFullServiceDescriptor[] entries = StyleDefaults.ENTRIES;
      if ((((size & 0xFF00000000L) == 0L) || (StyleDefaults.matchesMask(size, base.size)))
          && ((color == null) || (color.equals(base.color)))
          && ((style == 0) || (style == base.style))
          && ((paragraphStyle == null) || (paragraphStyle.equals(base.paragraphStyle)))
          && ((shadow == null) || (shadow.equals(base.shadow)))
          && ((alignment == 0) || (alignment == base.alignment))
          && ((direction == 0) || (direction == base.direction))
          && ((decoration == null) || (decoration.equals(base.decoration)))) {
        return base;
      }
    }
    ServiceFullServiceDescriptor[] entries = StyleDefaults.ENTRIES;
    // a size without unit bits counts as unspecified
    long resolvedSize = (size & 0xFF00000000L) == 0L ? base.size : size;
    TextColor resolvedColor = color == null ? base.color : color;
    int resolvedWeight = weight == 0 ? base.weight : weight;
    int resolvedStyle = style == 0 ? base.style : style;
    PlatformParagraphStyle baseParagraph = base.paragraphStyle;
    // Same effect as taking paragraphStyle when given and base's value otherwise; both null gives
    // null.
    PlatformParagraphStyle resolvedParagraph = baseParagraph != null && paragraphStyle == null ? baseParagraph : paragraphStyle;
    Shadow2 resolvedShadow = shadow == null ? base.shadow : shadow;
    int resolvedAlignment = alignment == 0 ? base.alignment : alignment;
    int resolvedDirection = direction == 0 ? base.direction : direction;
    TextDecorationStyle resolvedDecoration = decoration == null ? base.decoration : decoration;
    // Example: base weight 400 and style 1, with weight 0, style 2 and the rest unset, yields
    // weight 400, style 2 and every other field taken from base.
    return new TextStyleBase(resolvedWeight, resolvedStyle, resolvedSize, resolvedColor, resolvedParagraph, resolvedShadow, resolvedAlignment, resolvedDirection, resolvedDecoration);
  }
}
