/*
 * Builds, once at class initialization, an immutable map from state and modifier constants to
 * integer levels. PRIVATE entries get 0, IDLE and PROTECTED get 1, and BUSY gets 2.
 */
package app.core;

public abstract class LevelMapHolder {
    public static final ImmutableMapBuilder LEVEL_MAP;

    static {
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
        immutableMapBuilder.put(PrivateToThisModifier.INSTANCE, 0);
        immutableMapBuilder.put(PrivateMode.PRIVATE, 0);
        immutableMapBuilder.put(StateIdle.IDLE, 1);
        immutableMapBuilder.put(ProtectedMenuItem.PROTECTED, 1);
        immutableMapBuilder.put(StateBusy.BUSY, 2);
        LEVEL_MAP = immutableMapBuilder.build();
    }
}
