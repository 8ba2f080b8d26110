package app.core;

/**
 * A mutable state that also exposes the comparator it uses.
 */
public interface SnapshotProvider extends MutableState {
    ValueComparator getSnapshot();
}
