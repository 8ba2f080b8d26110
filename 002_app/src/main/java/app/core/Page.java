/*
 * Value holding one page of items, with a nullable token for fetching the next page.
 */
package app.core;

import java.util.List;

public final class Page {
    public final List items;
    public final String nextToken;

    public Page(List items, String nextToken) {
        // Items must be non-null; getClass throws a NullPointerException otherwise.
        items.getClass();
        this.items = items;
        this.nextToken = nextToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Page))
            return false;
        Page page = (Page) obj;
        return ObjectUtils.areEqual(this.items, page.items) && ObjectUtils.areEqual(this.nextToken, page.nextToken);
    }

    @Override
    public final int hashCode() {
        // The hash is the items hash times 31 plus the token hash, or plus 0 for a null token;
        // items hashing to 2 with no token give 62.
        int hashCode = this.items.hashCode() * 31;
        String nextToken = this.nextToken;
        return hashCode + (nextToken == null ? 0 : nextToken.hashCode());
    }

    @Override
    public final String toString() {
        return "Page(items=" + this.items + ", nextToken=" + this.nextToken + ")";
    }
}
