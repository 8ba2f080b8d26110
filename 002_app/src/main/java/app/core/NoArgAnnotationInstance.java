/*
 * Singleton value of the member-less NoArgAnnotation annotation, keeping the annotation rules for
 * equality, hash and text form.
 */
package app.core;

public final class NoArgAnnotationInstance implements NoArgAnnotation {
    public static final NoArgAnnotationInstance INSTANCE = new NoArgAnnotationInstance();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NoArgAnnotation;
    }

    @Override
    public int hashCode() {
        // Annotation hashes sum over their members; with no members the sum is zero.
        return 0;
    }

    @Override
    public String toString() {
        return "@" + NoArgAnnotation.class.getName() + "()";
    }

    @Override
    public Class annotationType() {
        return NoArgAnnotation.class;
    }
}
