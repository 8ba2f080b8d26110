/*
 * Holds one shared comparator, set once when the interface is initialized.
 */
package app.core;

public interface LoggerHolder2 {
    public static final ItemComparator LOGGER = createComparator();

    static ItemComparator createComparator() {
        Logger3.COMPANION.getClass();
        return DefaultItemComparator.INSTANCE;
    }
}
