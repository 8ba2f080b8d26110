/*
 * Builds a Compose modifier inside a replace group. It takes the remembered ChannelHandler, or one
 * from SourceFactory, and applies indication to it with the layout spec. It then chains a
 * ToggleStateMachine that gets the source, the same handler, the enabled flag, the colors and the
 * click callback. Only the second argument is used, and it must be a Composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeModifierFunction implements ThreeArgComposable {
    public final LayoutSpec layoutSpec;
    public final ToggleSource source;
    public final boolean enabled;
    public final ToggleColorSpec colorSpec;
    public final Function0 onClick;

    public ComposeModifierFunction(LayoutSpec layoutSpec, ToggleSource source, boolean enabled, ToggleColorSpec colorSpec, Function0 onClick) {
        this.layoutSpec = layoutSpec;
        this.source = source;
        this.enabled = enabled;
        this.colorSpec = colorSpec;
        this.onClick = onClick;
    }

    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        Modifier composed;
        Composer composer = (Composer) obj2;
        // startReplaceGroup and endReplaceGroup must stay paired; an early return between them
        // would leave the composer's group stack unbalanced.
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // a new handler is only created while nothing is remembered yet
        ChannelHandler channelHandler = (ChannelHandler) (remembered == EmptyMarker.EMPTY ? SourceFactory.create(composer) : remembered);
        Modifier indicated = IndicationModifiers.indication(BaseModifier.INSTANCE, channelHandler, this.layoutSpec);
        // The indication and the state machine both receive the same handler object, so they work
        // on one shared instance.
        composed = indicated.then(new ToggleStateMachine(this.source, channelHandler, null, this.enabled, this.colorSpec, this.onClick));
        composer.endReplaceGroup();
        return composed;
    }
}
