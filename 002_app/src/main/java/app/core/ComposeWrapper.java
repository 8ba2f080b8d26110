/*
 * Stores every argument of one ObjectUtils.composeContent call so the same content can be run
 * again later as a two-argument function. invoke casts its first argument to the Composer, unboxes
 * the int in the second without using it, and returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ComposeWrapper extends AbstractArityFunction implements BinaryFunction {
    public final int flags;
    public final Modifier modifier;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final ContentLambda shape;
    public final ContentState state;

    public ComposeWrapper(ContentState contentState, Modifier uiModifier, Function1 function1, Function1 function12, Function1 function13, ContentLambda contentLambda, int i) {
        // The arity of 2 matches invoke, which takes the Composer and an int.
        super(2);
        this.state = contentState;
        this.modifier = uiModifier;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.shape = contentLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set and pass through updateChangedFlags before
        // composeContent receives them.
        ObjectUtils.composeContent(this.state, this.modifier, this.onFirst, this.onSecond, this.onThird, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return SentinelMarker.INSTANCE;
    }
}
