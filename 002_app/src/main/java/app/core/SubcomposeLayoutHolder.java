/*
 * Holds the slot policy and layout node for a subcompose layout. It also holds three
 * SubcomposeAction objects, tagged 0, 1 and 2, each of which refers back to this holder and so
 * shares its node and policy.
 */
package app.core;

public final class SubcomposeLayoutHolder {
    public final SlotPolicy policy;
    /**
     * Stays null until it is set from outside, and requireNode fails while it is still unset.
     */
    public LayoutTreeNode node;
    public final SubcomposeAction attachAction;
    public final SubcomposeAction contextAction;
    public final SubcomposeAction policyAction;

    public SubcomposeLayoutHolder(SlotPolicy slotPolicy) {
        this.policy = slotPolicy;
        this.attachAction = new SubcomposeAction(this, (byte) 0);
        this.contextAction = new SubcomposeAction(this, (byte) 1);
        this.policyAction = new SubcomposeAction(this, (byte) 2);
    }

    public final LayoutTreeNode requireNode() {
        LayoutTreeNode layoutTreeNode = this.node;
        if (layoutTreeNode != null) {
            return layoutTreeNode;
        }
        Errors.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
