/*
 * Six motion presets: default, fast and slow, for spatial and for effects.
 */
package app.core;

public enum MotionPreset
{
   DefaultSpatial,
   FastSpatial,
   SlowSpatial,
   DefaultEffects,
   FastEffects,
   SlowEffects
}
