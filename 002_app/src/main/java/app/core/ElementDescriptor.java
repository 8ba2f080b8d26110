/*
 * Describes a serializable structure by its elements. Name, descriptor, annotations and
 * optionality are each looked up by element index, and indexOf maps a name back to its index. By
 * default it has no annotations and is neither inline nor nullable.
 */
package app.core;

import java.util.List;

public interface ElementDescriptor {
    default List getAnnotations() {
        return kotlin.collections.EmptyList.m;
    }

    List getElementAnnotations(int index);

    ElementDescriptor getElementDescriptor(int index);

    String getElementName(int index);

    String getName();

    UiUtils3 getKind();

    boolean isElementOptional(int index);

    default boolean isInline() {
        return false;
    }

    default boolean isNullable() {
        return false;
    }

    int indexOf(String name);

    int size();
}
