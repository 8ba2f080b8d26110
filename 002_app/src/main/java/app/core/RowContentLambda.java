package app.core;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class backs three row bodies. kind is fixed by the constructor that ran (0, 1 or 2) and
 * selects the branch in invoke.
 */
public final class RowContentLambda implements BinaryFunction {
    public final byte kind;
    public final Object data;
    public final boolean selected;
    public final FunctionMarker callback;
    public final Modifier4 modifier;
    public final boolean enabled;
    public final Object extra;

    public RowContentLambda(Modifier4 modifier, boolean selected, androidx.compose.material3.c data, boolean enabled,
                            Function0 callback, ComposableLambda2 extra) {
        this.kind = 2;
        this.modifier = modifier;
        this.selected = selected;
        this.data = data;
        this.enabled = enabled;
        this.callback = callback;
        this.extra = extra;
    }

    public RowContentLambda(boolean selected, boolean enabled, String data,
                            Function1 callback, Function1 extra, Modifier4 modifier, int changed) {
        this.kind = 0;
        this.selected = selected;
        this.enabled = enabled;
        this.data = data;
        this.callback = callback;
        this.extra = extra;
        this.modifier = modifier;
    }

    public RowContentLambda(int changed, Function1 callback, Contact data, ContactListener extra,
                            Modifier4 modifier, boolean selected, boolean enabled) {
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
                CompositionWriter composer = (CompositionWriter) param1;
                ((Integer) param2).getClass();
                // param2 is only null-checked above; the row always receives interleaveBits(1) as
                // its changed value.
                int changed = ComposeUtilsKt.interleaveBits(1);
                ByteArrays.labeledOption(selected, enabled, title, selectValue, enterSelectMode, modifier, composer, changed);
                return unit;
            }
            case 1: {
                Contact contact = (Contact) data;
                Function1 onStar = (Function1) callback;
                ContactListener listener = (ContactListener) extra;
                CompositionWriter composer = (CompositionWriter) param1;
                ((Integer) param2).getClass();
                ModifierLayout.contactItem(ComposeUtilsKt.interleaveBits(1), onStar, contact, listener, composer, modifier, selected, enabled);
                return unit;
            }
            default: {
                ParamHolder paramHolder = (ParamHolder) data;
                Function0 function0 = (Function0) callback;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) extra;
                CompositionWriter composer = (CompositionWriter) param1;
                int intValue = (Integer) param2;
                // Bit 0 of param2, and whether its low two bits equal 2, decide whether this group
                // runs or is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ToggleColorSpec toggleColorSpec = new ToggleColorSpec(4);
                    // Selection state, enabled and the click callback all go into the selectable
                    // modifier.
                    Modifier4 c = androidx.compose.foundation.layout.b.c(CoroutineUtils.selectable(modifier, selected, null, paramHolder, enabled, toggleColorSpec, function0), 1.0f);
                    HorizontalBias2 d = LayoutKeys.DEFAULT_HORIZONTAL;
                    MeasureRule measureRule = StateFactory.rememberState(Arrangements.DEFAULT_VERTICAL, d, composer, 54);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues locals = composer.currentLocals();
                    Modifier4 modifier4Y = ModifierLayout.resolveModifier(composer, c);
                    composer.startReusableNode();
                    // A new node is created while inserting; otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.e0);
                    } else {
                        composer.useNode();
                    }
                    // The setters must run after the node is created or reused and before the
                    // content renders into it.
                    CommonUtils.keyedEffect(measureRule, LayoutKeys.MEASURE_POLICY_SETTER, composer);
                    CommonUtils.keyedEffect(locals, LayoutKeys.LOCALS_SETTER, composer);
                    CommonUtils.keyedEffect(keyHash, LayoutKeys.KEY_HASH_SETTER, composer);
                    CommonUtils.updateCompositeKey(composer);
                    CommonUtils.keyedEffect(modifier4Y, LayoutKeys.MODIFIER_SETTER, composer);
                    Integer changed = 6;
                    // Content renders inside the node, which must then be closed with endNode.
                    composableLambda2.render(FillWeightModifiers.INSTANCE, composer, changed);
                    composer.endNode(true);
                } else {
                    // Skipping still closes the group, keeping composition balanced.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
