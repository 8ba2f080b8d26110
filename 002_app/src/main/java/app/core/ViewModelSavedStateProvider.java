/*
 * Saved-state provider with two modes, one per constructor. Kind 0 wraps a host: on save it lets
 * the host save its state and returns an empty bundle. Kind 1 keeps a set of class names and saves
 * them as a string list under classes_to_restore.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class ViewModelSavedStateProvider implements SavedStateProvider {
    public final byte kind;
    public final Object data;

    public ViewModelSavedStateProvider(AppCompatHost viewModel) {
        this.kind = (byte) 0;
        this.data = viewModel;
    }

    public ViewModelSavedStateProvider(RecentDeviceResolver recentDeviceResolver) {
        this.kind = (byte) 1;
        this.data = new LinkedHashSet();
        // Registration happens in the constructor under a fixed key, so the provider takes part in
        // saving from the moment it exists; the set starts empty.
        recentDeviceResolver.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        byte kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((AppCompatHost) data).onSaveState();
                return bundle;
            default:
                Bundle bundle2 = CertUtils.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
                List list = kotlin.collections.CollectionsKt.toList((LinkedHashSet) data);
                // The set's insertion order becomes the list order. A list that is already an
                // ArrayList is stored as is; any other list is copied.
                bundle2.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                return bundle2;
        }
    }
}
