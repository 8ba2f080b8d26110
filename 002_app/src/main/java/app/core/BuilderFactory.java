package app.core;

/**
 * Starts a builder with the given parts in order.
 */
public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static StringBuilder of(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
