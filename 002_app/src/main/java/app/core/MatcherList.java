package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * A [NodeVisitor] backed by a list of entries that are matched by name.
 */
public final class MatcherList implements NodeVisitor {
    public final ArrayList matchers;

    public MatcherList(ArrayList matcherList) {
        this.matchers = matcherList;
    }

    /**
     * Returns true when no entry in the list carries the given name.
     */
    @Override
    public final boolean accepts(AnnotationName fqName) {
        ArrayList matchers1 = this.matchers;
        // An empty list accepts every name.
        if (matchers1.isEmpty()) {
            return true;
        }
        Iterator matcherIterator = matchers1.iterator();
        while (matcherIterator.hasNext()) {
            Object current1 = matcherIterator.next();
            // Every element must be a PackageFragment, or the cast throws ClassCastException.
            if (ObjectUtils.equal(((PackageFragment) current1).fqName, fqName)) {
                // Stops at the first entry with an equal name.
                return false;
            }
        }
        return true;
    }

    /**
     * Adds every entry carrying the given name to the result list.
     */
    @Override
    public final void collect(AnnotationName fqName, ArrayList result) {
        // Duplicates are all added, in list order. Earlier contents of result are kept.
        Iterator matcherIterator = this.matchers.iterator();
        while (matcherIterator.hasNext()) {
            Object current = matcherIterator.next();
            if (ObjectUtils.equal(((PackageFragment) current).fqName, fqName)) {
                result.add(current);
            }
        }
    }

    @Override
    public final Collection collectWith(AnnotationName fqName, Function1 filter) {
        return SequenceUtils.toCollection(
                new FlatSequence(
                        new FilterSequence(new ArrayIterable(this.matchers, (byte) 1), Identity.INSTANCE),
                        true,
                        new PredicateMapper(fqName, (byte) 1)
                )
        );
    }
}
