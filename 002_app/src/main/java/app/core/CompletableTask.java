/*
 * A ResolvableNode that resolves at most once and then notifies every registered listener.
 */
package app.core;

import java.util.ArrayList;

public class CompletableTask extends ResolvableNode {
    public int retryCount;

    public CompletableTask(LayoutRun run) {
        super(run);
        // Kind is 2 for a HorizontalRun and 3 for any other run.
        this.kind = run instanceof HorizontalRun ? 2 : 3;
    }

    @Override
    public final void resolve(int value) {
        if (!this.resolved) {
            this.resolved = true;
            this.value = value;
            for (NodeListener listener : (ArrayList<NodeListener>) this.listeners) {
                listener.update(listener);
            }
        }
    }
}
