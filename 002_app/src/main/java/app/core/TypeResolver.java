/*
 * Single-method contract that looks up a ValueProvider for a TypeKey.
 */
package app.core;

public interface TypeResolver {
    ValueProvider resolveFromKey(TypeKey key);
}
