/*
 * Runtime-visible annotation with a required string value and an opt-in flag that defaults to
 * false.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowUnsafeValues {
  String value();

  /** Whether to allow non-ASCII values */
  boolean allowUnsafeNonAsciiValues() default false;
}
