package common;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The pages that are started now: a page registers in onStart and unregisters in onStop.
 */
public final class FragmentRegistry {
    private static final FragmentRegistry instance = new FragmentRegistry();

    private final Set<Object> startedFragments = new LinkedHashSet<>();

    public static FragmentRegistry getInstance() {
        return instance;
    }

    public synchronized void register(Object fragment) {
        startedFragments.add(fragment);
    }

    public synchronized void unregister(Object fragment) {
        startedFragments.remove(fragment);
    }
}
