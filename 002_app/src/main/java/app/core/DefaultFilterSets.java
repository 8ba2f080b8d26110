/*
 * Holds the default filter set, a single-element set containing ContentCategory.TEXT_ANY, built
 * once when the class loads.
 */
package app.core;

import java.util.Set;

public abstract class DefaultFilterSets {
    public static final Set DEFAULT_SET;

    static {
        Set textSet = CollectionUtils4.singletonSet(ContentCategory.TEXT_ANY);
        DEFAULT_SET = textSet;
        CollectionUtils4.singletonSet(ContentCategory.ANY);
    }

    public DefaultFilterSets() {
    }
}
