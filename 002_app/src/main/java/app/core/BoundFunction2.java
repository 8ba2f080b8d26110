/*
 * A Compose restart callback that calls one of two composables again with the arguments captured
 * at construction. Each constructor fixes the kind: 0 for the selection list and 1 for the
 * settings item card, and the shared fields hold that call's arguments in order. invoke ignores
 * the integer argument except for unboxing it. It forwards the captured changed flags with the low
 * bit set, passed through updateChangedFlags, the way Compose restart lambdas do.
 */
package app.core;

import kotlin.Function;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundFunction2 implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * The modifier has its own typed field because both composables take it directly; the other
     * operands are stored as Object and cast back in invoke.
     */
    public final Modifier modifier;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function callback;
    public final int changed;
    /**
     * Stored as a byte, so only the low eight bits of the defaults mask given to the constructor
     * are kept.
     */
    public final byte defaults;

    public BoundFunction2(ComposableLambda composableLambda2, PromotionCardTitleData promotionCardTitleData, PromotionCardDescriptionData promotionCardDescriptionData, PromotionCardActionIcon promotionCardActionIcon, Modifier modifier4, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = (byte) 1;
        this.first = composableLambda2;
        this.second = promotionCardTitleData;
        this.third = promotionCardDescriptionData;
        this.fourth = promotionCardActionIcon;
        this.modifier = modifier4;
        this.fifth = function0;
        this.callback = (Function) function02;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    public BoundFunction2(List list, String str, Modifier modifier4, String str2, ListPaddingValues paddingValues, ListTypography typography, Function1 function1, int i, int i2) {
        this.kind = (byte) 0;
        this.first = list;
        this.second = str;
        this.modifier = modifier4;
        this.third = str2;
        this.fourth = paddingValues;
        this.fifth = typography;
        this.callback = (Function) function1;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 1 before updateChangedFlags follows the Compose convention for
                // recomposing a call from its restart scope.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CertUtils.SelectionList((List) this.first, (String) this.second, this.modifier, (String) this.third, (ListPaddingValues) this.fourth, (ListTypography) this.fifth, function1, composer, updatedChanged, this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SharedUtils.SettingsItemCard((ComposableLambda) this.first, (PromotionCardTitleData) this.second, (PromotionCardDescriptionData) this.third, (PromotionCardActionIcon) this.fourth, this.modifier, (Function0) this.fifth, function0, composer2, updatedChanged2, this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}
