/*
 * Keeps one k7 value, set once at construction, as a ModelBase subtype.
 */
package app.core;

import app.core.k7;

public final class ModelHolder extends ModelBase {
    public final k7 source;

    public ModelHolder(k7 source) {
        this.source = source;
    }
}
