package app.core;

/**
 * Implementations hand out a MutableFlag; this interface declares no null contract.
 */
public interface ValueSupplier {
    MutableFlag getValue();
}
