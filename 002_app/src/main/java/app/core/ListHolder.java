/*
 * Holds one mutable raw ArrayList, created empty; the final field is never replaced.
 */
package app.core;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items;

    public ListHolder() {
        this.items = new ArrayList();
    }
}
