/*
 * Runtime-visible annotation carrying a path, a required method string and a hasBody flag.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
  String         path() default "";
  boolean hasBody() default false;
  String       method();
}
