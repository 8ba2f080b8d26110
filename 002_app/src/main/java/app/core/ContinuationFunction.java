package app.core;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.do0;
import app.core.l13;
import app.core.xz2;

/**
 * One xz2 for six composable calls. Each constructor fixes variant at 0 to 5 and stores its
 * arguments in the shared Object fields. invoke casts them back by variant, so each field's type
 * depends on which constructor ran.
 */
public final class ContinuationFunction implements xz2 {
    public final byte variant;
    public final Object subject;
    public final Object option;
    public final Object callback;
    public final Object extra;
    public final Object modifier;
    public final Object label;
    public final int changedFlags;

    public ContinuationFunction(TypedValue2 subject, String label, Modifier4 modifier, Function1 callback, Alignment2 option, LongCombiner extra, int i, int changedFlags) {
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
     * Variant 5 stores a ComposableLambda2 in label, not a String.
     */
    public ContinuationFunction(TypedValue2 subject, Modifier4 modifier, Function1 callback, Alignment2 option, LongCombiner extra, ComposableLambda2 label, int i, int changedFlags) {
        this.variant = 5;
        this.subject = subject;
        this.modifier = modifier;
        this.callback = callback;
        this.option = option;
        this.extra = extra;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    public ContinuationFunction(ComposableLambda2 subject, Object label, Integer modifier, ItemModel callback, Boolean option, Object extra, int changedFlags) {
        this.variant = 2;
        this.subject = subject;
        this.label = label;
        this.modifier = modifier;
        this.callback = callback;
        this.option = option;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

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
     * Variant 3 keeps a StyleHolder in label and a StyleSource in callback.
     */
    public ContinuationFunction(DelegatingStateHolder2 subject, Modifier4 modifier, StyleHolder label, StyleSource callback, ResultProvider option, ComposableLambda2 extra, int changedFlags) {
        this.variant = 3;
        this.subject = subject;
        this.modifier = modifier;
        this.label = label;
        this.callback = callback;
        this.option = option;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public ContinuationFunction(List subject, Set option, Function1 callback, Function0 extra, Modifier4 modifier, String label, int changedFlags) {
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
        // obj is the composer, and obj2 is only null-checked with getClass(). Every case returns
        // the sentinel.
        switch (b) {
            case 0:
                l13 composer = (l13) obj;
                ((Integer) obj2).getClass();
                // Variants 0 and 5 pass two flag words: a fixed one (1 or 49) and changedFlags.
                // The other variants pass a single word derived from changedFlags with bit 0 set.
                do0.a((TypedValue2) this.subject, (String) this.label, (Modifier4) this.modifier, (Function1) this.callback, (Alignment2) this.option, (LongCombiner) this.extra, composer, ComposeUtilsKt.interleaveBits(1), ComposeUtilsKt.interleaveBits(i));
                return sentinelMarker;
            case 1:
                l13 composer2 = (l13) obj;
                ((Integer) obj2).getClass();
                DeviceGroupUiKt.showGroupSelection((List) this.subject, (Set) this.option, (Function1) this.callback, (Function0) this.extra, (Modifier4) this.modifier, (String) this.label, composer2, ComposeUtilsKt.interleaveBits(i | 1));
                return sentinelMarker;
            case 2:
                l13 composer3 = (l13) obj;
                ((Integer) obj2).getClass();
                ((ComposableLambda2) this.subject).render(this.label, (Integer) this.modifier, (ItemModel) this.callback, (Boolean) this.option, this.extra, composer3, ComposeUtilsKt.interleaveBits(i) | 1);
                return sentinelMarker;
            case 3:
                l13 composer4 = (l13) obj;
                ((Integer) obj2).getClass();
                ComposeHost.RenderContent((DelegatingStateHolder2) this.subject, (Modifier4) this.modifier, (StyleHolder) this.label, (StyleSource) this.callback, (ResultProvider) this.option, (ComposableLambda2) this.extra, composer4, ComposeUtilsKt.interleaveBits(i | 1));
                return sentinelMarker;
            case 4:
                l13 composer5 = (l13) obj;
                ((Integer) obj2).getClass();
                CommonUtils.renderContent((ItemModel) this.subject, (ItemOptions) this.modifier, (ItemStyle) this.callback, (String) this.label, (ComposableContent2) this.option, (Function0) this.extra, composer5, ComposeUtilsKt.interleaveBits(i | 1));
                return sentinelMarker;
            default:
                l13 composer6 = (l13) obj;
                ((Integer) obj2).getClass();
                SettingsItemView.render((TypedValue2) this.subject, (Modifier4) this.modifier, (Function1) this.callback, (Alignment2) this.option, (LongCombiner) this.extra, (ComposableLambda2) this.label, composer6, ComposeUtilsKt.interleaveBits(49), ComposeUtilsKt.interleaveBits(i));
                return sentinelMarker;
        }
    }
}
