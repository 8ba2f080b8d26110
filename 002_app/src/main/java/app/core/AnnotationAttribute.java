/*
 * Holds an annotation alongside a name that the nc6 superclass stores.
 */
package app.core;

import java.lang.annotation.Annotation;

public final class AnnotationAttribute extends nc6 {
    public final Annotation annotation;

    public AnnotationAttribute(b35 name, Annotation annotation) {
        super(name);
        this.annotation = annotation;
    }
}
