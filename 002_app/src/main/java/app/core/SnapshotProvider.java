/*
 * A MutableState that also hands out a ValueComparator from getSnapshot.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public interface SnapshotProvider extends MutableState {
    ValueComparator getSnapshot();
}
