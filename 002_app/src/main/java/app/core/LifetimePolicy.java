/*
 * Three constants, RUNTIME, BINARY and SOURCE, with no fields or methods.
 */
package app.core;

public enum LifetimePolicy {
  RUNTIME,
  BINARY,
  SOURCE
}
