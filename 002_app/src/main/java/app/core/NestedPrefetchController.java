/*
 * Holds a host payload, a non-empty list of states and one prefetched-list slot per state, along
 * with a mutable item count, pending flag and state index.
 */
package app.core;

import java.util.List;

public final class NestedPrefetchController {
    public final OptionPayload host;
    public int itemCount;
    public boolean hasPendingPrefetch;
    public int stateIndex;
    public final List states;
    public final List[] prefetchedLists;

    public NestedPrefetchController(OptionPayload optionPayload, List list) {
        this.host = optionPayload;
        this.states = list;
        // Sized to match the state list; every slot starts null.
        this.prefetchedLists = new List[list.size()];
        // An empty list reaches ErrorThrower2.throwIllegalArgument, after a zero-length array has already been
        // allocated.
        if (!list.isEmpty()) {
            return;
        }
        ErrorThrower2.throwIllegalArgument("NestedPrefetchController shouldn't be created with no states");
    }
}
