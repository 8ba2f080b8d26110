/*
 * Selector filter matching elements whose runtime class is the given type, with weight 1 and a
 * "::name" text form; a null element never matches.
 */
package app.core;

public final class ClassMatcher extends SelectableFilter {
    public final Class type;
    public final String description;

    public ClassMatcher(Class type, String name) {
        this.type = type;
        this.description = "::".concat(name);
    }

    @Override
    public final int weight() {
        return 1;
    }

    @Override
    public final boolean matchesItem(ElementNode element) {
        return this.type.isInstance(element);
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
