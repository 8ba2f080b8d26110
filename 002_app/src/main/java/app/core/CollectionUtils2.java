/*
 * Collection and exception helpers: one joins a list into text, with a bit mask that switches off
 * individual arguments in favour of fixed defaults, and two throw standard exceptions.
 */
package app.core;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtils2 {
    /**
     * Flag bit 1 replaces str with ", ", bit 2 drops the "[\n\t" prefix, bit 4 drops the "\n]"
     * postfix, and bit 32 ignores transform. For example, the list [a, b] with flags 1 gives
     * "[\n\ta, b\n]", and with flags 7 gives "a, b".
     */
    public static String joinToString(List list, String str, ActionDispatcher2 transform, int flags) {
        int separatorDefault = flags & 1;
        String defaultSeparator = ", ";
        str = separatorDefault != 0 ? defaultSeparator : str;
        String prefix = (flags & 2) != 0 ? "" : "[\n\t";
        String postfix = (flags & 4) != 0 ? "" : "\n]";
        if ((flags & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) prefix);
        int size = list.size();
        int appended = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            appended++;
            // The separator goes before every element except the first, so an empty list yields
            // just the prefix followed by the postfix.
            if (appended > 1) {
                sb.append((CharSequence) str);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(element));
            } else {
                // Null and CharSequence elements are appended directly, and StringBuilder writes a
                // null element as "null". Character elements are appended as a char, and any other
                // element through toString.
                if (element != null ? element instanceof CharSequence : true) {
                    sb.append((CharSequence) element);
                } else if (element instanceof Character) {
                    sb.append(((Character) element).charValue());
                } else {
                    sb.append((CharSequence) element.toString());
                }
            }
        }
        sb.append((CharSequence) postfix);
        return sb.toString();
    }

    /**
     * Declared to return Void only so callers can use it in an expression position; it always
     * throws.
     */
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
