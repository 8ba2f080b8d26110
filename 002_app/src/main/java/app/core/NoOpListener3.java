/*
 * Completion listener that ignores completion, for callers requiring one.
 */
package app.core;

public final class NoOpListener3 implements CompletionListener
{
    @Override
    public final void onCompleted() {
    }
}
