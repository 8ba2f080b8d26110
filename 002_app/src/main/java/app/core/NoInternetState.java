/*
 * Singleton state for having no internet connection.
 */
package app.core;

public final class NoInternetState extends ObjectUtils {
    public static final NoInternetState INSTANCE = new NoInternetState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoInternetState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which treats every instance of this class as the same.
        return -206350904;
    }

    @Override
    public final String toString() {
        return "NoInternet";
    }
}
