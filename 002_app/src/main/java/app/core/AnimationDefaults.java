package app.core;

import java.util.Map;

/**
 * Holds the shared fade spec, built once when this class first loads.
 */
public abstract class AnimationDefaults {
   public static final DurationSpec fadeAnimationSpec;

   static {
      // Forces ConverterRegistry to be initialized before the spec is built.
      Map converters = ConverterRegistry.map;
      fadeAnimationSpec = UiHelpers3.defaultSpecFactory(0.0F, 400.0F, new PackedIntPair(4294967297L), 1);
   }
}
