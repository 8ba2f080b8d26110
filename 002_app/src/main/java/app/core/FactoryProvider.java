package app.core;

/**
 * Single-method source of a function factory.
 */
public interface FactoryProvider {
    kotlin.Function getFactory();
}
