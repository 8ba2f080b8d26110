/*
 * Tree-visiting callback whose behaviour depends on the variant byte; results go into the shared
 * holder's value. Variant 0 overwrites the value with each node and returns TRUE. Variants 1 and 3
 * store the first match and return false. Variant 2 keeps the first node with pendingExit set. Any
 * other variant collects each node's SessionTracker into a list.
 */
package app.core;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewTreeVisitor implements Function1 {
    public final byte variant;
    public final CoroutineScopeHolder result;

    public ViewTreeVisitor(CoroutineScopeHolder coroutineScopeHolder, byte b) {
        this.variant = b;
        this.result = coroutineScopeHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z2 = true;
        CoroutineScopeHolder coroutineScopeHolder = this.result;
        switch (this.variant) {
            case 0:
                FocusTarget focusTarget = (FocusTarget) obj;
                Class cls = AndroidComposeView.U0;
                coroutineScopeHolder.value = focusTarget;
                return Boolean.TRUE;
            case 1:
                Labeled labeled = (Labeled) obj;
                // A Labeled node whose label equals "waiting" is stored and answered with false;
                // any other node gets true.
                if (ComposeLambdaFactory.areEqual(labeled.getLabel(), "waiting")) {
                    coroutineScopeHolder.value = labeled;
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 2:
                AbstractFocusableNode abstractFocusableNode = (AbstractFocusableNode) obj;
                Object obj2 = coroutineScopeHolder.value;
                // Once a node is stored, later nodes leave it unchanged and are only null-checked.
                if (obj2 == null && abstractFocusableNode.pendingExit) {
                    coroutineScopeHolder.value = abstractFocusableNode;
                } else if (obj2 != null) {
                    abstractFocusableNode.getClass();
                }
                return Boolean.TRUE;
            case 3:
                ValueSource valueSource = (ValueSource) obj;
                // The cast requires a WriterModifierNode; an active one is stored and answered
                // with false.
                if (((WriterModifierNode) valueSource).state.isActive) {
                    coroutineScopeHolder.value = valueSource;
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            default:
                ValueSource valueSource2 = (ValueSource) obj;
                valueSource2.getClass();
                SessionTracker sessionTracker = ((TreeValueSource) valueSource2).tracker;
                // The holder value must be a List or null; the first visit creates a list with
                // this tracker, and later visits append to it.
                List list = (List) coroutineScopeHolder.value;
                if (list != null) {
                    list.add(sessionTracker);
                } else {
                    list = ArrayUtils.newArrayList(new SessionTracker[]{sessionTracker});
                }
                coroutineScopeHolder.value = list;
                // Skipping the subtree continues with other nodes but not this node's children, so
                // nested matches below a collected node are not added.
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
