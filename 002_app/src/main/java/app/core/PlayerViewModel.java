/*
 * Node that holds an animated zoom value and an animated color. The constructor creates the zoom
 * animatable and attaches a DrawInvalidator child. onAttach launches a PlaybackSeek coroutine in
 * the node's scope and creates the color animatable once, from config or from theme values.
 * startLoading launches two more PlaybackSeek coroutines, and loadItems clears isActive before
 * handing source.interactions and a new list to d37.n.
 */
package app.core;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

import java.util.ArrayList;

import app.core.c72;
import app.core.d37;
import app.core.pd7;

public final class PlayerViewModel extends BaseState implements PropertyAnimatable {
    public boolean isActive;
    public pd7 loadJob;
    public AnimatableFloat stateFlow;
    public boolean isInteractive;
    public ChannelHandler source;
    public float startScale;
    public float endScale;
    public ColorResolver config;
    public BorderShape callbacks;
    public final AnimatableFloat zoomState;
    public final DrawInvalidator inputStream;

    public PlayerViewModel(boolean z, ChannelHandler channelHandler, ColorResolver colorResolver, BorderShape borderShape) {
        this.isInteractive = z;
        this.source = channelHandler;
        this.startScale = 2.0f;
        this.endScale = 1.0f;
        this.config = colorResolver;
        this.callbacks = borderShape;
        // isActive still holds its default false here, so the start value is 1.0f whatever z is.
        float f = (!this.isActive || !z) ? 1.0f : 2.0f;
        c72 dp = new c72(f);
        FunctionPair functionPair = ModifierLayout.SCALE_CONVERTER;
        this.zoomState = new AnimatableFloat(dp, functionPair, null, 12);
        DrawInvalidator drawInvalidator = new DrawInvalidator(new DrawState(), new SwitchLambda(this, (byte) 28));
        // Attached before the field is assigned; its SwitchLambda is bound to this node.
        attachNode(drawInvalidator);
        this.inputStream = drawInvalidator;
    }

    @Override
    public final boolean isAutoAttached() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Launched again on every attach, with the newest job replacing loadJob.
        this.loadJob = CoroutineUtils.launch(coroutineScope(), null, null, new PlaybackSeek((byte) 2, this), 3);
        // Built only on the first attach; later attaches keep the existing animatable even if
        // config, isInteractive or isActive have changed since.
        if (this.stateFlow == null) {
            ColorResolver colorResolver = this.config;
            if (colorResolver == null) {
                // Without an explicit config, a resolver is derived from the theme palette and the
                // indication tint, both read through CoroutineUtils.readLocal at attach time.
                colorResolver = ColorSchemes.forTheme(((AppTheme2) CoroutineUtils.readLocal(this, ThemedContentHelper.sharedProvider)).palette, (IndicationTint) CoroutineUtils.readLocal(this, IndicationTintKeys.LOCAL));
            }
            long d = colorResolver.resolveColor(this.isInteractive, false, this.isActive);
            Color3 color3 = new Color3(d);
            // The color space of the resolved value is captured into the converter pair, alongside
            // SwitchFunction.DEFAULT.
            ColorSpace colorSpace2 = Color3.colorSpaceOf(d);
            SwitchFunction switchFunction = SwitchFunction.DEFAULT;
            FunctionPair functionPair = new FunctionPair(switchFunction, new io.sentry.okhttp.b(colorSpace2, (byte) 5));
            AnimatableFloat animatableFloat = new AnimatableFloat(color3, functionPair, null, 12);
            this.stateFlow = animatableFloat;
        }
    }

    public final void startLoading() {
        // Two independent coroutines; neither job is kept.
        CoroutineUtils.launch(coroutineScope(), null, null, new PlaybackSeek((byte) 0, this), 3);
        CoroutineUtils.launch(coroutineScope(), null, null, new PlaybackSeek((byte) 1, this), 3);
    }

    public final void loadItems(kotlin.coroutines.jvm.internal.SuspendLambda suspendLambda2) {
        // Cleared before the interactions are handed on, with a fresh list for each call.
        this.isActive = false;
        ArrayList arrayList = new ArrayList();
        d37.n(this.source.interactions, new CoroutineDispatchLambda(arrayList, this, (byte) 6), suspendLambda2);
    }
}
