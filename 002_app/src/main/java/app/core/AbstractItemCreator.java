/*
 * Supplies a NodeFactory whose create returns a new ActiveStateInitializer and whose update
 * ignores the node.
 */
package app.core;

import androidx.compose.ui.Modifier;


public abstract class AbstractItemCreator implements NodeFactory {
    public Modifier.Node create() {
        return new ActiveStateInitializer();
    }

    public void update(Modifier.Node node) {
    }
}
