/*
 * Wraps a LocaleList and delegates equality, hashing and text form to it.
 */
package app.core;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(final LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(final Object o) {
        // Casts without a type check, so a null or differently typed argument throws instead of
        // returning false.
        return this.localeList.equals(((LocaleListWrapper)o).localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}
