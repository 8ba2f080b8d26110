/*
 * Wraps a name that must not be null. Two instances are equal when their names are equal, and both
 * the hash and toString are derived from the name.
 */
package app.core;

public final class Encoding
{
    public final String name;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        final String name = ((Encoding)o).name;
        return this.name.equals(name);
    }
    
    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 0xF4243;
    }
    
    @Override
    public final String toString() {
        return StringUtils2.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
    
    public Encoding(final String name) {
        // A null name is reported and then thrown on, so the constructor never completes with a
        // null name.
        if (name != null) {
            this.name = name;
            return;
        }
        ErrorThrower2.report("name is null");
        throw null;
    }
}
