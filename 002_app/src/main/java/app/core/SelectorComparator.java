/*
 * Orders two objects by applying each selector to both and comparing the two results. Selectors
 * are tried in array order, so later ones only break ties left by earlier ones. With no selectors,
 * or when every selector ties, the result is 0.
 */
package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Compares two objects by each selector in turn until one gives a non-zero result.
 */
public final class SelectorComparator implements Comparator {
    public final Function1[] selectors;

    public SelectorComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object first, Object second) {
        for (Function1 selector : this.selectors) {
            // Each selector result is cast to Comparable, so a selector that returns any other
            // type throws ClassCastException.
            int compareNullable = ComposeScreenA.compareNullable((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            if (compareNullable != 0) {
                return compareNullable;
            }
        }
        return 0;
    }
}
