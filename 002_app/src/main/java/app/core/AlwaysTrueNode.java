/*
 * Node that always reports itself active and never removed, and returns itself as its own node
 * list.
 */
package app.core;

public final class AlwaysTrueNode extends AbstractNode implements ScopedStore2 {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final AlwaysTrueNode getNodeList() {
        return this;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
