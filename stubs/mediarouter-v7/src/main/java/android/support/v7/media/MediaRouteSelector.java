/*
 * Stand-in for mediarouter-v7's MediaRouteSelector: the control categories a caller wants routes
 * for.
 */
package android.support.v7.media;

import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MediaRouteSelector {

    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new LinkedHashSet<String>());

    private final Set<String> mCategories;

    private MediaRouteSelector(Set<String> categories) {
        mCategories = Collections.unmodifiableSet(categories);
    }

    public List<String> getControlCategories() {
        return new ArrayList<String>(mCategories);
    }

    public boolean hasControlCategory(String category) {
        return mCategories.contains(category);
    }

    public boolean isEmpty() {
        return mCategories.isEmpty();
    }

    /**
     * True when one of the filters has one of the selector's categories.
     */
    public boolean matchesControlFilters(List<IntentFilter> filters) {
        if (filters != null) {
            for (IntentFilter filter : filters) {
                for (String category : mCategories) {
                    if (filter.hasCategory(category)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaRouteSelector && mCategories.equals(((MediaRouteSelector) o).mCategories);
    }

    @Override
    public int hashCode() {
        return mCategories.hashCode();
    }

    public static final class Builder {
        private final Set<String> mCategories = new LinkedHashSet<String>();

        public Builder() {
        }

        public Builder(MediaRouteSelector selector) {
            mCategories.addAll(selector.mCategories);
        }

        public Builder addControlCategory(String category) {
            mCategories.add(category);
            return this;
        }

        public Builder addSelector(MediaRouteSelector selector) {
            mCategories.addAll(selector.mCategories);
            return this;
        }

        public MediaRouteSelector build() {
            return mCategories.isEmpty() ? EMPTY : new MediaRouteSelector(new LinkedHashSet<String>(mCategories));
        }
    }
}
