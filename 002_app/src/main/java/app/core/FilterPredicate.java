/*
 * A Predicate whose byte kind selects the check. Kind 0 passes the stored target and the tested
 * FilterItem to FilterRules.accepts. Any other kind casts the target to ScopedFilterItem and the
 * argument to FilterCandidate for acceptsCandidate.
 */
package app.core;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final byte kind;
    public final FilterRules filter;
    public final FilterItem target;

    public FilterPredicate(FilterRules rules, FilterItem item, byte b) {
        this.kind = b;
        this.filter = rules;
        this.target = item;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return this.filter.accepts(this.target, (FilterItem) obj);
            default:
                return this.filter.acceptsCandidate((ScopedFilterItem) this.target, (FilterCandidate) obj);
        }
    }
}
