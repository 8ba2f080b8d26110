/*
 * Interface for looking up strings and quantity text by integer id, and for checking whether an id
 * is available.
 */
package app.core;

public interface ResourceLookup {
    boolean isAvailable(int id);

    String getString(int id);

    String getQuantityText(int id);
}
