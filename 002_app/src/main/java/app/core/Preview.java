/*
 * PreviewSection for one tab's search results. It keeps the full entry list but exposes at most 20
 * entries as preview items, and returns the tab as decoration only when there are more. The title
 * is computed once from SharedHelpers.getSearchResultsTag, and count returns the tab's id.
 */
package app.core;

import java.util.List;

public final class Preview implements PreviewSection {
    public final List entries;
    public final String title;
    public final int tabId;
    public final TabKey tab;

    public Preview(TabKey tab, List list) {
        this.tab = tab;
        this.entries = list;
        this.tabId = tab.id;
        this.title = SharedHelpers.getSearchResultsTag(tab);
    }

    @Override
    public int count() {
        return this.tabId;
    }

    @Override
    public boolean isPreview() {
        return true;
    }

    @Override
    public TabKey getDecoration() {
        // For example, 21 entries return the tab, while exactly 20 return null.
        if (this.entries.size() > 20) {
            return this.tab;
        }
        return null;
    }

    @Override
    public List getItems() {
        return this.entries;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public int hashCode() {
        return this.entries.hashCode() + (this.tab.hashCode() * 31);
    }

    @Override
    public List getPreviewItems() {
        return CollectionUtils.takeFirst(this.entries, 20);
    }

    public String toString() {
        return "Preview(tab=" + this.tab + ", entries=" + this.entries + ')';
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Tabs are compared by identity and entries with ObjectUtils.areEqual, matching the
            // two fields hashCode combines as 31 times the tab hash plus the entries hash.
            return (obj instanceof Preview) && this.tab == ((Preview) obj).tab && ObjectUtils.areEqual(this.entries, ((Preview) obj).entries);
        }
        return true;
    }
}
