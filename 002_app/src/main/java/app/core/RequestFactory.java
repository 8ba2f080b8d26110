/*
 * Turns one RequestSpec into a RequestResult through its single create method.
 */
package app.core;

public interface RequestFactory {
    RequestResult create(RequestSpec request);
}
