package app.core;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable body that draws a scaffold over the theme's primary color and passes the dialog
 * callbacks on to its content.
 */
public final class ContentComposable implements TwoArgFunction {
    public final MutexStateHolder state;
    public final MainTabFragment navigation;
    public final Function1 onDismiss;
    public final ComposeView composeView;
    public final LayoutConfig scaffoldState;
    public final Function0 onClose;
    public final Function0 onBack;
    public final String title;
    public final Function0 onRetry;
    public final ValueSource2 keyboardState;
    public final ValueSource2 focusState;

    public ContentComposable(MutexStateHolder state, MainTabFragment navigation, Function1 onDismiss, ComposeView composeView, LayoutConfig scaffoldState, Function0 onClose, Function0 onBack, String title, Function0 onRetry, LazyValue keyboardState, LazyValue focusState) {
        this.state = state;
        this.navigation = navigation;
        this.onDismiss = onDismiss;
        this.composeView = composeView;
        this.scaffoldState = scaffoldState;
        this.onClose = onClose;
        this.onBack = onBack;
        this.title = title;
        this.onRetry = onRetry;
        this.keyboardState = keyboardState;
        this.focusState = focusState;
    }

    @Override // app.core.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the composer reports nothing to run, the group is skipped and the previous output
        // stays.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // The background color is read from the current theme on each composition, so theme
        // changes recolor the scaffold.
        long j = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).themeHolder.primaryColor;
        CollectionUtils4.renderScaffold(BorderModifiers.applyDrawModifier(Modifier2.companion, j, CertUtils.defaultShape), null, null, UiHelpers6.composableLambda(2030734916, new ContentSlotLambda(this.state, (byte) 7), composer), null, 0, 0L, 0L, null, UiHelpers6.composableLambda(1490848411, new ComposableDialogContent(this.navigation, this.onDismiss, this.composeView, this.scaffoldState, this.onClose, this.onBack, this.title, this.onRetry, this.keyboardState, this.focusState), composer), composer, 805309440, 502);
        return UnitValue.INSTANCE;
    }
}
