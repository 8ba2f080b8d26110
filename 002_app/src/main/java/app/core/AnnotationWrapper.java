/*
 * Keeps one Annotation instance as an AnnotationHolder, set once at construction.
 */
package app.core;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements AnnotationHolder {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
