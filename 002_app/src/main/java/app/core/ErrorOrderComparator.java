/*
 * Comparable whose compareTo casts its argument to this type and compares Severity.ERROR with
 * itself, so it returns 0 for every argument of this type.
 */
package app.core;

public final class ErrorOrderComparator implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // An argument of another type throws ClassCastException, and null throws
        // NullPointerException at the getClass check.
        ErrorOrderComparator errorOrderComparator = (ErrorOrderComparator) other;
        errorOrderComparator.getClass();
        Severity severity = Severity.ERROR;
        return severity.compareTo(severity);
    }
}
