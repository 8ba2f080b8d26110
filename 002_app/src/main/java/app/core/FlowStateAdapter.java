/*
 * List adapter whose state source is a FlowState wrapping the given update function, with diff
 * callbacks chosen by a fixed selector code.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FlowStateAdapter extends DiffAdapterBase {
    public final FlowState delegate;

    public FlowStateAdapter(Function1 updateFlow) {
        super(new DiffCallbackSelector((byte) 15));
        this.delegate = new FlowState(updateFlow);
    }

    @Override // app.core.DiffAdapterBase
    public final o.ij8 getStateSource() {
        return this.delegate;
    }
}
