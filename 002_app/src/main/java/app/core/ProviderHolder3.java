package app.core;

/**
 * A Labeled item that also exposes its Orientation2 source.
 */
public interface ProviderHolder3 extends Labeled {
    Orientation2 getSource();
}
