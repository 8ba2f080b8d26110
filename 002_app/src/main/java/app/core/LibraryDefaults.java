/*
 * A ClassifierDescriptor built from a DefaultsContext, with a shared LazyValue2 seeded from
 * Color2.DEFAULT when the class loads.
 */
package app.core;

public final class LibraryDefaults extends ClassifierDescriptor {

    public static final LazyValue2 DefaultSpec;

    static {
        Color2 color = Color2.DEFAULT;
        DefaultSpec = new LazyValue2(color);
    }

    public LibraryDefaults(DefaultsContext context) {
        super(context);
    }
}
