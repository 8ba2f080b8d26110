/*
 * Declares a final subclass of CompletableFutureAdapterFactory that adds no members of its own.
 */
package app.core;

public final class DefaultRequestContext extends CompletableFutureAdapterFactory {
}
