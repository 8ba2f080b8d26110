/*
 * Runtime-visible annotation with one string value, empty by default.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface Tag {

    String value() default "";

}
