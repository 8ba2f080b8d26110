/*
 * String key-value store backed by a HashMap. The category argument of the constructor is not
 * kept.
 */
package app.core;

import java.util.HashMap;

public final class PropertyMap {
    public final HashMap properties;

    public PropertyMap(String category) {
        this.properties = new HashMap();
    }

    /**
     * Rejects a null key or value. A duplicate key replaces the old value and logs that it did so.
     */
    public final void addProperty(String key, String value) {
        key.getClass();
        value.getClass();
        if (this.properties.put(key, value) != null) {
            Logger3.debug("Category", "addProperty: property already exists and will be overridden");
        }
    }
}
