/*
 * Stores the arguments of one composable call so that invoke can later make that call with a
 * Composer. invoke switches on variant to reach one of six targets: do0.a,
 * DeviceGroupUiKt.showGroupSelection, the stored lambda's own render, ComposeHost.RenderContent,
 * CommonUtils.renderContent or SettingsItemView.render. Each branch returns
 * SentinelMarker.INSTANCE. Each target receives the stored changedFlags run through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.do0;

/**
 * One Function2 for six composable calls. Each constructor fixes variant at 0 to 5 and stores its
 * arguments in the shared Object fields. invoke casts them back by variant, so each field's type
 * depends on which constructor ran.
 */
public final class ContinuationFunction implements Function2 {
    /**
     * Set only by the constructors, to 0 to 5; invoke sends any value outside 0 to 4 to the
     * default branch, which is written for variant 5.
     */
    public final byte variant;
    /**
     * The static type of this field and the five after it changes with variant: here a TypedValue2
     * in variants 0 and 5, a List in 1, a ComposableLambda in 2, a DelegatingStateHolder2 in 3 and
     * an ItemModel in 4.
     */
    public final Object subject;
    public final Object option;
    public final Object callback;
    public final Object extra;
    public final Object modifier;
    public final Object label;
    /**
     * Combined with 1 in different ways: variants 1, 3 and 4 OR 1 in before updateChangedFlags,
     * variant 2 ORs 1 into the result, and variants 0 and 5 pass it as a separate second flags
     * argument.
     */
    public final int changedFlags;

    public ContinuationFunction(TypedValue2 subject, String label, Modifier modifier, Function1 callback, Alignment option, LongCombiner extra, int i, int changedFlags) {
        this.variant = 0;
        this.subject = subject;
        this.label = label;
        this.modifier = modifier;
        this.callback = callback;
        this.option = option;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 5 stores a ComposableLambda in label, not a String.
     */
    public ContinuationFunction(TypedValue2 subject, Modifier modifier, Function1 callback, Alignment option, LongCombiner extra, ComposableLambda label, int i, int changedFlags) {
        this.variant = 5;
        this.subject = subject;
        this.modifier = modifier;
        this.callback = callback;
        this.option = option;
        this.extra = extra;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 2: subject is the lambda that invoke renders, and the other fields are its
     * arguments; modifier holds an Integer and option holds a Boolean, despite their names.
     */
    public ContinuationFunction(ComposableLambda subject, Object label, Integer modifier, ItemModel callback, Boolean option, Object extra, int changedFlags) {
        this.variant = 2;
        this.subject = subject;
        this.label = label;
        this.modifier = modifier;
        this.callback = callback;
        this.option = option;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 4: modifier holds ItemOptions and option holds a ComposableContent2, so the field
     * names do not match their contents here.
     */
    public ContinuationFunction(ItemModel subject, ItemOptions modifier, ItemStyle callback, String label, ComposableContent2 option, Function0 extra, int changedFlags) {
        this.variant = 4;
        this.subject = subject;
        this.modifier = modifier;
        this.callback = callback;
        this.label = label;
        this.option = option;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 3: label holds a StyleHolder and callback holds a StyleSource.
     */
    public ContinuationFunction(DelegatingStateHolder2 subject, Modifier modifier, StyleHolder label, StyleSource callback, ResultProvider option, ComposableLambda extra, int changedFlags) {
        this.variant = 3;
        this.subject = subject;
        this.modifier = modifier;
        this.label = label;
        this.callback = callback;
        this.option = option;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public ContinuationFunction(List subject, Set option, Function1 callback, Function0 extra, Modifier modifier, String label, int changedFlags) {
        this.variant = 1;
        this.subject = subject;
        this.option = option;
        this.callback = callback;
        this.extra = extra;
        this.modifier = modifier;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        int i = this.changedFlags;
        switch (b) {
            // Variant 0 passes a fixed updateChangedFlags(1) first and the stored flags second,
            // the same two-argument form that the default branch uses with 49.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                do0.a((TypedValue2) this.subject, (String) this.label, (Modifier) this.modifier, (Function1) this.callback, (Alignment) this.option, (LongCombiner) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(1), RecomposeScopeImplKt.updateChangedFlags(i));
                return sentinelMarker;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DeviceGroupUiKt.showGroupSelection((List) this.subject, (Set) this.option, (Function1) this.callback, (Function0) this.extra, (Modifier) this.modifier, (String) this.label, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return sentinelMarker;
            // Calls render on the stored ComposableLambda itself; label and extra are passed
            // uncast as plain Objects.
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ((ComposableLambda) this.subject).render(this.label, (Integer) this.modifier, (ItemModel) this.callback, (Boolean) this.option, this.extra, composer3, RecomposeScopeImplKt.updateChangedFlags(i) | 1);
                return sentinelMarker;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHost.RenderContent((DelegatingStateHolder2) this.subject, (Modifier) this.modifier, (StyleHolder) this.label, (StyleSource) this.callback, (ResultProvider) this.option, (ComposableLambda) this.extra, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return sentinelMarker;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommonUtils.renderContent((ItemModel) this.subject, (ItemOptions) this.modifier, (ItemStyle) this.callback, (String) this.label, (ComposableContent2) this.option, (Function0) this.extra, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return sentinelMarker;
            // Reached for variant 5 and for any other value outside 0 to 4; here label must hold a
            // ComposableLambda, not a String.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsItemView.render((TypedValue2) this.subject, (Modifier) this.modifier, (Function1) this.callback, (Alignment) this.option, (LongCombiner) this.extra, (ComposableLambda) this.label, composer6, RecomposeScopeImplKt.updateChangedFlags(49), RecomposeScopeImplKt.updateChangedFlags(i));
                return sentinelMarker;
        }
    }
}
