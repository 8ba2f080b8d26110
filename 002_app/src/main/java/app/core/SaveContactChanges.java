/*
 * Singleton ActionEvent with no state: it equals any SaveContactChanges, always hashes to the same
 * constant and prints as its class name.
 */
package app.core;

public final class SaveContactChanges extends ActionEvent
{
    public static final SaveContactChanges INSTANCE;
    
    static {
        INSTANCE = new SaveContactChanges();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof SaveContactChanges;
    }
    
    @Override
    public final int hashCode() {
        return 1031429047;
    }
    
    @Override
    public final String toString() {
        return "SaveContactChanges";
    }
}
