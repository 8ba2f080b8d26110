package app.core;

import androidx.lifecycle.MediatorLiveData;

/**
 * Live data whose value is recomputed from other live data sources: the served
 * MediatorLiveData (addSource / removeSource) under the name its callers use.
 */
public class CombinedLiveData<T> extends MediatorLiveData<T> {
}
