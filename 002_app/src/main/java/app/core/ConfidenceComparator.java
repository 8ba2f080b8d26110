/*
 * Compares two ScoredItem objects by confidence in ascending order using Float.compare; any other
 * type fails the cast.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

public final class ConfidenceComparator implements Comparator, Serializable
{
    @Override
    public final int compare(final Object o, final Object o2) {
        return Float.compare(((ScoredItem)o).confidence, ((ScoredItem)o2).confidence);
    }
}
