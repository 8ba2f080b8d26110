/*
 * Callback that refreshes a ServiceQueueFragment. For classId 0 it refreshes the adapter, if one
 * is set, and then updates the empty state; any other id only updates the empty state. Every path
 * returns SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class FragmentCallback implements Function0 {
    public final byte classId;
    public final ServiceQueueFragment fragment;

    public FragmentCallback(ServiceQueueFragment fragment, byte classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SentinelMarker marker = SentinelMarker.INSTANCE;

        switch (classId) {
            case 0: {
                ServiceQueueFragment fragment = this.fragment;
                ChatAdapter adapter = fragment.adapter;
                // The adapter may still be null, and in that case only the empty state is updated.
                if (adapter != null) {
                    adapter.refresh();
                }
                fragment.updateEmptyState();
                return marker;
            }
            default: {
                ServiceQueueFragment fragment = this.fragment;
                int initialState = ServiceQueueFragment.INITIAL_STATE;
                fragment.updateEmptyState();
                return marker;
            }
        }
    }
}
