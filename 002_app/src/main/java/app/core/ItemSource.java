/*
 * Contract for a titled list source that can be enabled; getDecoration defaults to null.
 */
package app.core;

import java.util.List;

public interface ItemSource {
    List getItems();

    int count();

    String getTitle();

    boolean isEnabled();

    List getChildren();

    default TabKey getDecoration() {
        return null;
    }
}
