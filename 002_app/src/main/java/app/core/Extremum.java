/*
 * Two-value enum with constants Min and Max.
 */
package app.core;

public enum Extremum {
    Min,
    Max
}
