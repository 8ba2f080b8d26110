package app.core;

/**
 * Single-method source of a ContentLambda3 factory.
 */
public interface FactoryProvider {
    ContentLambda3 getFactory();
}
