/*
 * Computes a float from a long argument and a DensityConverter.
 */
package app.core;

public interface TimedFloatProvider {
  float computeFloat(long i, DensityConverter density);
}
