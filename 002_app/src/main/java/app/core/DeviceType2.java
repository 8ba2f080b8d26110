/*
 * Three device categories, whose ordinals are Desktop 0, Mobile 1 and Unknown 2.
 */
package app.core;

public enum DeviceType2 {
   Desktop,
   Mobile,
   Unknown;
}
