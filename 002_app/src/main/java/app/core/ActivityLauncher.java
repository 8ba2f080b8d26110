/*
 * Launches an activity-result request registered under a key through an ActivityRegistry, and
 * unregisters that key on demand. launch looks up the key's request code, marks the key as
 * pending, then passes the code, contract, input and callback to dispatchLaunch. unregister passes
 * the key to the registry. The mode byte only picks between two switch branches that run the same
 * steps.
 */
package app.core;

import java.util.ArrayList;

public final class ActivityLauncher extends ResultHandler {
    public final byte mode;
    public final ActivityRegistry registry;
    public final String key;
    public final CoroutineLauncher contract;

    public ActivityLauncher(ActivityRegistry registry, String key, CoroutineLauncher contract, byte mode) {
        super();
        this.mode = mode;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch(Object input, ActivityLaunchCallback callback) {
        byte mode = this.mode;
        String key = this.key;
        ActivityRegistry registry = this.registry;
        CoroutineLauncher contract = this.contract;
        ArrayList pendingKeys;
        Object requestCode;
        switch (mode) {
            case 0:
                pendingKeys = registry.pendingKeys;
                // A null request code means the key has no registration, which goes to
                // ErrorReporter.fail instead of dispatching.
                requestCode = registry.requestCodes.get(key);
                if (requestCode != null) {
                    int intValue = ((Number)requestCode).intValue();
                    // The key is marked pending before dispatch and removed again if
                    // dispatchLaunch throws, so a failed launch leaves no pending entry; the
                    // exception is then rethrown unchanged.
                    pendingKeys.add(key);

                    try {
                        registry.dispatchLaunch(intValue, contract, input, callback);
                    } catch (Exception e) {
                        pendingKeys.remove(key);
                        throw e;
                    }
                } else {
                    ErrorReporter.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                break;
            default:
                // Same steps as case 0.
                pendingKeys = registry.pendingKeys;
                requestCode = registry.requestCodes.get(key);
                if (requestCode != null) {
                    int intValue2 = ((Number)requestCode).intValue();
                    pendingKeys.add(key);

                    try {
                        registry.dispatchLaunch(intValue2, contract, input, callback);
                    } catch (Exception e) {
                        pendingKeys.remove(key);
                        throw e;
                    }
                } else {
                    ErrorReporter.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
        }
    }

    public void unregister() {
        this.registry.unregister(this.key);
    }
}
