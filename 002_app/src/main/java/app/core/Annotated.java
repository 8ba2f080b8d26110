/*
 * Marks types that can hand out their annotations as an ItemCollection.
 */
package app.core;

public interface Annotated {
    ItemCollection getAnnotations();
}
