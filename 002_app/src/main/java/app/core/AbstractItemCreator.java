package app.core;

import app.core.nw4;

public abstract class AbstractItemCreator implements NodeFactory {
    /**
     * Returns a new ActiveStateInitializer on every call, and update does nothing.
     */
    public nw4 create() {
        return new ActiveStateInitializer();
    }

    public void update(nw4 node) {
    }
}
