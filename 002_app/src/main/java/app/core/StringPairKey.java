/*
 * Key made of two strings that is equal to another key when both parts match. It describes itself
 * as the two strings joined with no separator. The constructor passes the byte 11 to UiUtils3.
 */
package app.core;

public final class StringPairKey extends UiUtils3 {
    public final String first;
    public final String second;

    public StringPairKey(String str, String str2) {
        super((byte) 11);
        this.first = str;
        this.second = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairKey)) {
            return false;
        }
        StringPairKey stringPairKey = (StringPairKey) obj;
        if (!ObjectUtils.areEqual(this.first, stringPairKey.first) || !ObjectUtils.areEqual(this.second, stringPairKey.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both strings must be non-null here, since their hashCode methods are called directly.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public String describeSelf() {
        // Example: ("ab", "c") and ("a", "bc") both describe themselves as abc, yet they remain
        // unequal keys.
        return this.first + this.second;
    }
}
