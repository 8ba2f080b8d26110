package app.core;

/**
 * Implementations hand out a MutableLiveData; this interface declares no null contract.
 */
public interface ValueSupplier {
    androidx.lifecycle.MutableLiveData getValue();
}
