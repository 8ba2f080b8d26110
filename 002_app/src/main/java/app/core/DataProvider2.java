package app.core;

/**
 * Declares a single method, provide, which hands back a Scope.
 */
public interface DataProvider2 {
    Scope provide();
}
