/*
 * Enumerates two surface kinds, with Real at ordinal 0 and Virtual at 1.
 */
package app.core;

public enum SurfaceType {
   Real,
   Virtual;
}
