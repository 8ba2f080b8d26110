/*
 * Declares one operation that builds a BaseSpec from a message, a name and two types.
 */
package app.core;

public interface TypeBinder {

    public BaseSpec bindType(ProfileMessage message, String name, AnnotatedType firstType, AnnotatedType secondType);
}
