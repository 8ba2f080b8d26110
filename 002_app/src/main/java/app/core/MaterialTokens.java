/*
 * Layout constants: five screen-size categories with widths rising from 540 to 1024, each paired
 * with a fraction, and five padding sets. The categories are exposed in ascending order as the
 * breakpoints list, and the widest one is also kept alone as largeBreakpoint.
 */
package app.core;

import java.util.List;

public abstract class MaterialTokens {
   public static final ScreenSizeCategory largeBreakpoint;
   public static final EdgePadding widePadding;
   public static final EdgePadding mediumPadding;
   public static final EdgePadding compactPadding;
   public static final EdgePadding defaultPadding;
   public static final EdgePadding uniformPadding;
   public static final List breakpoints;

   static {
      ScreenSizeCategory[] categories = new ScreenSizeCategory[5];
      categories[0] = new ScreenSizeCategory(540.0F, 0.04F);
      categories[1] = new ScreenSizeCategory(640.0F, 0.18F);
      categories[2] = new ScreenSizeCategory(740.0F, 0.25F);
      categories[3] = new ScreenSizeCategory(870.0F, 0.35F);
      largeBreakpoint = new ScreenSizeCategory(1024.0F, 0.4F);
      widePadding = new EdgePadding(48.0F, 16.0F, 48.0F, 16.0F);
      mediumPadding = new EdgePadding(16.0F, 12.0F, 16.0F, 12.0F);
      compactPadding = new EdgePadding(8.0F, 4.0F, 8.0F, 4.0F);
      // Built through PaddingFactory with a flag value instead of the EdgePadding constructor used
      // by the other paddings.
      defaultPadding = PaddingFactory.create(48.0F, 0.0F, 48.0F, 0.0F, 10);
      uniformPadding = new EdgePadding(8.0F, 8.0F, 8.0F, 8.0F);
      // The last slot is filled with the same object as largeBreakpoint, so the list's final entry
      // and the field are identical.
      categories[4] = largeBreakpoint;
      breakpoints = AppHelpers.listOf(categories);
   }
}
