/*
 * Supplies values by calling source.getValue() again on every create call and storing nothing
 * itself.
 */
package app.core;

public final class ProviderDelegate extends UiUtilsKt {
    public final Path2 source;

    public ProviderDelegate(Path2 path2) {
        this.source = path2;
    }

    @Override
    public final ValueHolder create() {
        return this.source.getValue();
    }
}
