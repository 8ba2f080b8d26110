package app.core;

import java.util.HashMap;

public final class PropertyMap {
    public final HashMap properties;

    public PropertyMap(String str) {
        this.properties = new HashMap();
    }

    /**
     * A null key or value throws. A repeated key replaces the old value and is only logged.
     */
    public final void addProperty(String str, String str2) {
        str.getClass();
        str2.getClass();
        if (this.properties.put(str, str2) != null) {
            Logger3.debug("Category", "addProperty: property already exists and will be overridden");
        }
    }
}
