/*
 * Composable function object that captures every argument of ScreenContent.render and passes them
 * on each time Compose invokes it with a composer. invoke only unboxes the incoming changed flags
 * and instead passes flags that RecomposeScopeImplKt.updateChangedFlags computes from a constant.
 * Each call therefore renders the captured values with the same flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements kotlin.jvm.functions.Function2 {
    public final ScreenViewModel viewModel;
    public final ScreenNavigator navigator;
    public final boolean enabled;
    public final SessionFactory theme;
    public final androidx.compose.ui.text.TextStyle strings;
    public final ActionsProvider actions;
    public final StateHolder state;
    public final ChannelHandler callbacks;
    public final ColorSet colors;
    public final BinaryIntOperator dimens;
    public final ContentBindListener icons;
    public final ImagesProvider images;
    public final boolean showHeader;

    public ScreenContentLambda3(ScreenViewModel viewModel, ScreenNavigator navigator, boolean enabled, SessionFactory theme, androidx.compose.ui.text.TextStyle strings, ActionsProvider actions, StateHolder state, ChannelHandler callbacks, ColorSet colors, BinaryIntOperator dimens, ContentBindListener icons, ImagesProvider images, boolean showHeader, int i) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.enabled = enabled;
        this.theme = theme;
        this.strings = strings;
        this.actions = actions;
        this.state = state;
        this.callbacks = callbacks;
        this.colors = colors;
        this.dimens = dimens;
        this.icons = icons;
        this.images = images;
        this.showHeader = showHeader;
    }

    @Override
    public final Object invoke(Object composer, Object chanced) {
        final Composer groupComposer = (Composer) composer;
        ((Integer) chanced).getClass();
        // The incoming flags are only unboxed, which throws if they are null; the flags passed on
        // come from the fixed constant.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // The argument order must match the parameters of ScreenContent.render exactly, with the
        // composer and flags last; swapping the two booleans or any two parameters of the same
        // type would still compile.
        ScreenContent.render(
                this.viewModel,
                this.navigator,
                this.enabled,
                this.theme,
                this.strings,
                this.actions,
                this.state,
                this.callbacks,
                this.colors,
                this.dimens,
                this.icons,
                this.images,
                this.showHeader,
                groupComposer,
                changedFlags
        );
        // Returns the shared SentinelMarker instance as the result of the lambda.
        return SentinelMarker.INSTANCE;
    }
}
