/*
 * Holds a mutable size state that starts at a packed zero, plus a gesture state.
 */
package app.core;

public final class DataStoreHolder implements ColumnScope {
    public final MutableState size = CommonUtils.createMutableState(new PackedSize(0L));
    public final GestureState gestureState = new GestureState();
}
