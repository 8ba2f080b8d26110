/*
 * Base for factories that build a ResponseConverter for a type and its annotations; the second
 * hook returns null unless overridden.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract ResponseConverter createConverter(Type type, Annotation[] annotations, ListItemHolder retrofit);

    public ResponseConverter tryCreateConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, ListItemHolder retrofit) { return null;}
}
