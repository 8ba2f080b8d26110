/*
 * Singleton marker with value semantics: any NullRequestData equals any other, all share one fixed
 * hash, and it prints as its class name.
 */
package app.core;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NullRequestData;
    }

    @Override
    public int hashCode() {
        return 2113961193;
    }

    @Override
    public String toString() {
        return "NullRequestData";
    }
}
