/*
 * Holds an optional filter function that is compared by reference.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FilterConfig {
    public static final FilterConfig DEFAULT = new FilterConfig((Function1) null, 63);
    public final Function1 filter;

    public FilterConfig(Function1 filter, int mask) {
        // Bit 0 of mask discards the given filter, so DEFAULT, built with mask 63, has a null
        // filter.
        if ((mask & 1) != 0) {
            filter = null;
        }
        this.filter = filter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FilterConfig) && this.filter == ((FilterConfig) obj).filter;
    }

    public final int hashCode() {
        Function1 filter = this.filter;
        // A null filter hashes to 0. Because equals compares references, two configs holding
        // distinct function objects are unequal.
        return (filter != null ? filter.hashCode() : 0) * 28629151;
    }
}
