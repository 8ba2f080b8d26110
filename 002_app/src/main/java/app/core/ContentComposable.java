/*
 * A composable two-argument lambda that draws a scaffold filled with the theme's primary color in
 * the default shape. One slot holds a ContentSlotLambda over the shared state. Another holds a
 * ComposableDialogContent built from the navigation fragment, callbacks, title and keyboard and
 * focus sources. The constructor only stores its arguments; all drawing happens in invoke, which
 * receives the Composer and a change mask.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentComposable implements kotlin.jvm.functions.Function2 {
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
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The group is skipped, keeping the previous output, when the low two bits of the mask
        // equal 2 and the composer reports skipping. For example, a mask of 6 (binary 110) with
        // skipping on is skipped, while a mask of 7 always draws.
        if (!((intValue & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The color comes from the AppTheme2 supplied through sharedProvider at this point in the
        // tree, read with composer.consume.
        long j = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).themeHolder.primaryColor;
        // Both slot lambdas get fixed keys so Compose can track them across recompositions, and
        // the stored fields pass straight through to them.
        CollectionUtils4.renderScaffold(BorderModifiers.applyDrawModifier(Modifier.Companion, j, CertUtils.defaultShape), null, null, ComposableLambdaKt.composableLambda(composer, 2030734916, true, new ContentSlotLambda(this.state, (byte) 7)), null, 0, 0L, 0L, null, ComposableLambdaKt.composableLambda(composer, 1490848411, true, new ComposableDialogContent(this.navigation, this.onDismiss, this.composeView, this.scaffoldState, this.onClose, this.onBack, this.title, this.onRetry, this.keyboardState, this.focusState)), composer, 805309440, 502);
        return kotlin.Unit.INSTANCE;
    }
}
