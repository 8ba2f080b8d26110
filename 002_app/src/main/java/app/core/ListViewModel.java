/*
 * Contract for a list model: an id, LiveData for items and loading state, and a refresh callback.
 */
package app.core;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

public interface ListViewModel {
    int getId();

    LiveData getItems();

    LiveData getLoadingState();

    Function0 getRefreshCallback();
}
