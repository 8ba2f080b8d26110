/*
 * Chooses which layout wrapper is used for measurement. current returns whatever the stored action
 * yields, and lookahead prefers a lookahead-measure wrapper over the wrapper it is given.
 */
package app.core;

public final class ModifierResolver implements ModifierSource {
    public LayoutNodeAction action;

    @Override
    public final IntrinsicSize current(PainterModifier painterModifier) {
        LayoutNodeAction layoutNodeAction = this.action;
        // action must be assigned before current is called; a null field throws through
        // getClass().
        layoutNodeAction.getClass();
        return (IntrinsicSize) layoutNodeAction.get();
    }

    @Override
    public final IntrinsicSize lookahead(IntrinsicSize layoutNodeWrapper) {
        // Resolution order: the argument itself if it is already a LookaheadWrapper, then the
        // measure wrapper from its lookahead info, and otherwise the argument unchanged. An
        // argument that is neither type fails the cast.
        LookaheadWrapper lookaheadWrapper = layoutNodeWrapper instanceof LookaheadWrapper ? (LookaheadWrapper) layoutNodeWrapper : null;
        if (lookaheadWrapper != null) {
            return lookaheadWrapper;
        }
        layoutNodeWrapper.getClass();
        LayoutNodeWrapper layoutNodeWrapper2 = (LayoutNodeWrapper) layoutNodeWrapper;
        LookaheadInfo lookaheadInfo = layoutNodeWrapper2.getLookaheadInfo();
        if (lookaheadInfo != null) {
            LookaheadWrapper lookaheadWrapper2 = lookaheadInfo.lookaheadMeasure;
            if (lookaheadWrapper2 != null) {
                return lookaheadWrapper2;
            }
        }
        return layoutNodeWrapper2;
    }
}
