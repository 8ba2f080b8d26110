/*
 * Annotation kept at runtime that lists string values, with an opt-in flag for non-ASCII values
 * that defaults to false.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeStringValues {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
