package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Implementations hand out a MutableLiveData; this interface declares no null contract.
 */
public interface ValueSupplier {
    MutableLiveData getValue();
}
