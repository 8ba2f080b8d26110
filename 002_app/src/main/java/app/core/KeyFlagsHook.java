package app.core;

/**
 * What SessionInputSender keeps in its gestureDetector field when a modifier-key toolbar is bound
 * to it: target is that toolbar's ModifierKeysController, whose flags the sender resets after a
 * key. One role of the R8-merged MultiDispatcher (target + kind); that class keeps its cases.
 */
public final class KeyFlagsHook {
    public final Object target;

    public KeyFlagsHook(Object target) {
        this.target = target;
    }
}
