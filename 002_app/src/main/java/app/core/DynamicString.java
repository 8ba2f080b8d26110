/*
 * Wraps a string as a TextSource that compares by value and prints as DynamicString(value=...).
 */
package app.core;

public final class DynamicString implements TextSource
{
    public final String value;
    
    public DynamicString(final String value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        // Two instances are equal when ObjectUtils.equal matches their values. hashCode calls
        // value.hashCode directly, so value must be non-null for hashing.
        return this == obj || (obj instanceof DynamicString && ObjectUtils.equal(this.value, ((DynamicString)obj).value));
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DynamicString(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
