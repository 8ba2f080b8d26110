/*
 * Composable row content packaged as a two-argument function that takes a Composer and a changed
 * mask. kind is fixed by the constructor that ran and picks what invoke renders. Kind 0 draws a
 * labeled option, kind 1 a contact item, and kind 2 a full-width selectable column that hosts the
 * stored composable content. Every branch returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RowContentLambda implements BinaryFunction {
    /**
     * 0 from the String constructor, 1 from the Contact constructor and 2 from the Modifier-first
     * constructor. invoke casts data, callback and extra back according to it.
     */
    public final byte kind;
    public final Object data;
    public final boolean selected;
    public final FunctionMarker callback;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object extra;

    public RowContentLambda(Modifier modifier, boolean selected, androidx.compose.material3.c data, boolean enabled,
                            Function0 callback, ComposableLambda extra) {
        this.kind = 2;
        this.modifier = modifier;
        this.selected = selected;
        this.data = data;
        this.enabled = enabled;
        this.callback = callback;
        this.extra = extra;
    }

    public RowContentLambda(boolean selected, boolean enabled, String data,
                            Function1 callback, Function1 extra, Modifier modifier, int changed) {
        this.kind = 0;
        this.selected = selected;
        this.enabled = enabled;
        this.data = data;
        this.callback = callback;
        this.extra = extra;
        this.modifier = modifier;
    }

    public RowContentLambda(int changed, Function1 callback, Contact data, ContactListener extra,
                            Modifier modifier, boolean selected, boolean enabled) {
        this.kind = 1;
        this.data = data;
        this.selected = selected;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        byte kind = this.kind;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        Object extra = this.extra;
        FunctionMarker callback = this.callback;
        Object data = this.data;
        switch (kind) {
            case 0: {
                String title = (String) data;
                Function1 selectValue = (Function1) callback;
                Function1 enterSelectMode = (Function1) extra;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Kinds 0 and 1 pass updateChangedFlags(1) down instead of the incoming mask.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ByteArrays.labeledOption(selected, enabled, title, selectValue, enterSelectMode, modifier, composer, changed);
                return unit;
            }
            case 1: {
                Contact contact = (Contact) data;
                Function1 onStar = (Function1) callback;
                ContactListener listener = (ContactListener) extra;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ModifierLayout.contactItem(RecomposeScopeImplKt.updateChangedFlags(1), onStar, contact, listener, composer, modifier, selected, enabled);
                return unit;
            }
            default: {
                ParamHolder paramHolder = (ParamHolder) data;
                Function0 function0 = (Function0) callback;
                ComposableLambda composableLambda2 = (ComposableLambda) extra;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                // Compose skip test: when the low two bits of the mask equal 2 and the composer
                // allows skipping, the whole group is skipped; otherwise the column is emitted.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    ToggleColorSpec toggleColorSpec = new ToggleColorSpec(4);
                    // The selectable modifier carries the selected state, the stored data, the
                    // enabled flag, a ToggleColorSpec and the click callback. fillMaxWidth(1.0f)
                    // then spans the full available width.
                    Modifier c = SizeKt.fillMaxWidth(CoroutineUtils.selectable(modifier, selected, null, paramHolder, enabled, toggleColorSpec, function0), 1.0f);
                    HorizontalBias2 d = LayoutKeys.DEFAULT_HORIZONTAL;
                    // Column policy with top arrangement and LayoutKeys.DEFAULT_HORIZONTAL
                    // alignment.
                    androidx.compose.ui.layout.MeasurePolicy measureRule = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), d, composer, 54);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node opens, so they describe this position in the composition.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4Y = ComposedModifierKt.materializeModifier(composer, c);
                    // Between startReusableNode and endNode the node is either created, on first
                    // composition while inserting, or reused. Breaking this pairing would
                    // unbalance the composer's groups.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Values reach the node through the ComposeUiNode setters only while the node
                    // is open.
                    NodeUpdater.set(measureRule, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    CommonUtils.updateCompositeKey(composer);
                    NodeUpdater.set(modifier4Y, ComposeUiNode.Companion.getSetModifier(), composer);
                    Integer changed = 6;
                    // The child content renders inside the column, with
                    // FillWeightModifiers.INSTANCE as its scope.
                    composableLambda2.render(FillWeightModifiers.INSTANCE, composer, changed);
                    composer.endNode();
                } else {
                    // Reached only when nothing changed and skipping is allowed; the earlier
                    // output stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
