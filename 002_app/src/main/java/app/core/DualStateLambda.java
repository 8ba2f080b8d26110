/*
 * Packs two unrelated two-argument functions into one class, chosen by a branch byte fixed at
 * construction. Branch 0 is a predicate that checks two ClassDescriptorNode arguments against the
 * two stored FileSpec values. Any other branch is Compose content that renders the stored value
 * through the stored ComposableRenderer2. In that case stateHolder and valueHolder hold a renderer
 * and its argument instead of two FileSpecs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class DualStateLambda implements Function2 {
    public final byte branch;
    public final Object stateHolder;
    public final Object valueHolder;

    public DualStateLambda(Object stateHolder, Object valueHolder, byte b) {
        this.branch = b;
        this.stateHolder = stateHolder;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch (this.branch) {
            case 0:
                FileSpec fileSpec = (FileSpec) this.stateHolder;
                FileSpec fileSpec2 = (FileSpec) this.valueHolder;
                ClassDescriptorNode first = (ClassDescriptorNode) left;
                ClassDescriptorNode second = (ClassDescriptorNode) right;
                boolean z = false;
                // The result is true only when both pairs match: left against stateHolder and
                // right against valueHolder. A single match still gives false.
                if (ComposeLambdaFactory.areEqual(first, fileSpec) && ComposeLambdaFactory.areEqual(second, fileSpec2)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                Composer composer = (Composer) left;
                int intValue = ((Number) right).intValue();
                // The content renders unless the low two bits of the flags equal 2 and the
                // composer reports it may skip. For example, flags 6 gives 6 & 3 = 2, so it skips
                // when skipping is allowed. Flags 4 gives 0, so it always renders with flags 0.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    ((ComposableRenderer2) this.stateHolder).render(this.valueHolder, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
