/*
 * Comparator with two behaviours picked by mode: mode 0 chains a primary comparator with a
 * tie-breaker, and any other mode compares string keys extracted by a function.
 */
package app.core;

import java.text.Collator;
import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class CompositeComparator implements Comparator {

    public final byte mode;

    public final Object source;

    public final Comparator tieBreaker;

    public CompositeComparator(Object obj, Comparator comparator, byte b) {
        this.mode = b;
        this.source = obj;
        this.tieBreaker = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                int iCompare = ((Comparator) this.source).compare(obj, obj2);
                return iCompare != 0 ? iCompare : this.tieBreaker.compare(obj, obj2);
            default:
                Function1 function1 = (Function1) this.source;
                Collator collator = (Collator) this.tieBreaker;
                // Keys are trimmed, then ordered first by UiHelpers6.charKind and only within the
                // same kind by the Collator; kinds 1 and 3, for instance, give -2, so the first
                // key sorts earlier.
                String strB = StringUtils3.trim((String) function1.invoke(obj)).toString();
                String strB2 = StringUtils3.trim((String) function1.invoke(obj2)).toString();
                int iCharKind = UiHelpers6.charKind(strB);
                int iCharKind2 = UiHelpers6.charKind(strB2);
                return iCharKind != iCharKind2 ? iCharKind - iCharKind2 : collator.compare(strB, strB2);
        }
    }
}
