/*
 * Reports whether it is ready and gives access to its AlwaysTrueNode scope.
 */
package app.core;

public interface ScopedStore2 {
    boolean isReady();

    AlwaysTrueNode getScope();
}
