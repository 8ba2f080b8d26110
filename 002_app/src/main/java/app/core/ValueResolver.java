/*
 * Interface for producing a value from a LazyRequestBase request.
 */
package app.core;

public interface ValueResolver {
    Object resolve(LazyRequestBase request);
}
