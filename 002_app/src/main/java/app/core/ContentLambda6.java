/*
 * Runs one of three composable bodies when called with a composer and change flags. Variant 0
 * either lays out a modifier inside a sized layout node or passes it directly to ContentSlot.
 * Variant 1 shows a StatusBadge with a callback, and variant 2 draws an icon resolved from the
 * current chat session, with a label. Every variant reads the same two fields, a long and an
 * object, whose meaning depends on the variant.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

/**
 * One kotlin.jvm.functions.Function2 holding three composable bodies. Each constructor fixes the variant it runs.
 */
public final class ContentLambda6 implements kotlin.jvm.functions.Function2 {
    // Selects which of the three composable bodies this lambda runs
    public final byte variant;
    /**
     * Long input: the size for variant 0, the first StatusBadge argument for variant 1 and the
     * icon's long argument for variant 2.
     */
    public final long packedValue;
    public final Object argument;

    /**
     * Builds variant 1; the int parameter is never stored or read.
     */
    public ContentLambda6(long size, Function0 function0, int i) {
        this.variant = 1;
        this.packedValue = size;
        this.argument = function0;
    }

    /**
     * Builds variant 0 from a packed size and the modifier to lay out.
     */
    public ContentLambda6(long j, Modifier modifier4) {
        this.variant = 0;
        this.packedValue = j;
        this.argument = modifier4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.argument;
                Composer it = (Composer) obj;
                int changed = (Integer) obj2;
                // Skips only when the low two change bits equal 2 and the composer reports
                // skipping; any other value runs the body.
                if (((changed & 3) != 2 || !it.getSkipping())) {
                    // When the packed value differs from this constant, its width and height size
                    // a new node; when it is equal, the modifier goes to ContentSlot unchanged.
                    if (this.packedValue != 9205357640488583168L) {
                        it.startReplaceGroup(-1244013944);
                        Modifier sizedModifier = androidx.compose.foundation.layout.b.j(modifier, DpSizes.width(this.packedValue), DpSizes.height(this.packedValue), 0.0F, 0.0F, 12);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int currentCompositeKeyHash = it.getCompoundKeyHash();
                        CompositionLocalMap rememberedCompositionContext = it.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierLayout.materialize(it, sizedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // Creates the node on first insertion and reuses the existing one on
                        // recomposition; the setters below must run after this and before endNode.
                        it.startReusableNode();
                        if (it.getInserting()) {
                            it.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            it.useNode();
                        }
                        // Measure policy, locals, key hash and the materialized modifier are
                        // applied to the node, each through a keyed effect.
                        CommonUtils.keyedEffect(measurePolicy, AccountRepository.setMeasurePolicy, it);
                        CommonUtils.keyedEffect(rememberedCompositionContext, AccountRepository.setLocals, it);
                        CommonUtils.keyedEffect(currentCompositeKeyHash, AccountRepository.setCompositeKeyHash, it);
                        CommonUtils.installEffect(it);
                        CommonUtils.keyedEffect(materialized, AccountRepository.setModifier, it);
                        // Content inside the node gets a null modifier because the caller's
                        // modifier is already on the node through sizedModifier.
                        ContentSlot.render(null, it, 0, 1);
                        it.endNode();
                        it.endReplaceGroup();
                    } else {
                        it.startReplaceGroup(-1243644858);
                        ContentSlot.render(modifier, it, 0, 0);
                        it.endReplaceGroup();
                    }
                } else {
                    it.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                Function0 function = (Function0) this.argument;
                Composer it2 = (Composer) obj;
                // Ignores the incoming change flags and always passes updateChangedFlags(1), so
                // the badge sees a fixed flag value.
                UiUtils2.StatusBadge(this.packedValue, function, it2, RecomposeScopeImplKt.updateChangedFlags(1));
                return SentinelMarker.INSTANCE;
            }
            default: {
                String label = (String) this.argument;
                Composer it3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (((changed3 & 3) != 2 || !it3.getSkipping())) {
                    // Resolves the icon from the session provider's current value on every run and
                    // draws it with the label and the packed long.
                    IconKt.render(ChatRepository.resolve((ChatSession) SessionProvider.instance.getValue(), it3), label, null, this.packedValue, it3, 8, 4);
                } else {
                    it3.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 2 from a label and a long.
     */
    public ContentLambda6(String str, long j) {
        this.variant = 2;
        this.argument = str;
        this.packedValue = j;
    }
}
