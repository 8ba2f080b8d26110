/*
 * Runtime-visible annotation that carries an encoding name, "binary" when none is given.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingHint {
  String encoding() default "binary";
}
