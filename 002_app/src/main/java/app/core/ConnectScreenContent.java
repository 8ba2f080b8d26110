/*
 * Composes the connect screen: a themed SessionKeypad with a top bar and dialog content, followed
 * by optional overlays driven by flags of the ConnectScreenUiState held in crashState. Each flag
 * is read from the live value at the point it is checked. Each conditional block opens its own
 * replace group, with an empty group in the else branch, so the composition's group structure
 * stays stable as flags toggle. Callbacks handed to the dialogs are remembered and rebuilt only
 * when the objects they capture change. The permanent banner is the one overlay that is not a
 * composable; it is shown by calling connectState directly.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Boolean visibility state passed to the session details sheet.
     */
    public final ValueSource2 supportState;
    public final ConnectFragment connectState;
    public final Function0 onCancel;

    public final ComposeView composeView;
    public final ValueSource2 loadingState;
    /**
     * Holds the whole ConnectScreenUiState, not only the crash flag; every overlay decision reads
     * it.
     */
    public final LiveValue crashState;

    public final ValueSource2 dialogVisible;
    public final Function1 onResolve;
    public final Function1 onError;
    public final ConnectScreenActions dialogState;
    public final ConnectViewModel navigator;
    public final MutexStateHolder settings;
    public final LayoutConfig sessionHost;
    public final WaitingRoomActions resources;

    public ConnectScreenContent(ConnectViewModel connectViewModel, ConnectFragment connectState, ComposeView composeView, Function1 onResolve, Function0 onCancel, Function1 onError, MutexStateHolder mutexStateHolder, LayoutConfig layoutConfig, ConnectScreenActions dialogActions, WaitingRoomActions waitingRoomActions, LiveValue crashState, LiveValue stateVisible, LiveValue dialogVisible, LiveValue loadingState) {
        this.navigator = connectViewModel;
        this.connectState = connectState;
        this.composeView = composeView;
        this.onResolve = onResolve;
        this.onCancel = onCancel;
        this.onError = onError;
        this.settings = mutexStateHolder;
        this.sessionHost = layoutConfig;
        this.dialogState = dialogActions;
        this.resources = waitingRoomActions;
        this.crashState = crashState;
        this.supportState = stateVisible;
        this.dialogVisible = dialogVisible;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // Standard Compose skipping: when the change bits report nothing new and the composer may
        // skip, the whole body is skipped with skipToGroupEnd.
        if (((changed & 0x3) != 0x2 || !composer.getSkipping())) {
            // The background color comes from the theme supplied through the composition local
            // sharedProvider.
            final long background = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).colors.background;
            final ShapeType shape = CertUtils.defaultShape;
            final ConnectViewModel navigator = this.navigator;
            final Function1 resolveCallback = this.onResolve;
            final Function0 cancelCallback = this.onCancel;
            final ConnectScreenActions dialogActions = this.dialogState;
            final LiveValue crashState = this.crashState;
            final ValueSource2 supportState = this.supportState;
            // The top bar and the dialog content are wrapped in composable lambdas with fixed
            // keys, so they keep their identity across recompositions.
            ScreenContentHolder.SessionKeypad(BorderModifiers.applyDrawModifier(Modifier.Companion, background, shape), null, null,
                    ComposableLambdaKt.composableLambda(composer, -932194385, true, new TopBarContent(this.settings, (byte) 0)), null, 0, 0L, 0L, null,
                    ComposableLambdaKt.composableLambda(composer, -115941192, true, new ComposableDialogContent(navigator, resolveCallback, cancelCallback, this.sessionHost, dialogActions, this.resources, crashState, supportState, this.dialogVisible, this.loadingState)),
                    composer, 805309440, 502);
            final boolean showCrashDialog = ((ConnectScreenUiState) crashState.getValue()).shouldShowCrashDialog;
            // connectState and composeView are captured for the crash dialog's second callback and
            // for the status banner.
            final ConnectFragment connectState = this.connectState;
            final View composeView = this.composeView;
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Logs and shows the crash dialog with two remembered callbacks: one depends on
            // navigator only, and the other also depends on connectState and composeView.
            if (showCrashDialog) {
                composer.startReplaceGroup(1942738884);
                Logger3.log("ConnectFragment", "TV crashed last time, show dialog");
                // Remember pattern: the callback is rebuilt only when navigator changed or the
                // slot holds nothing yet; otherwise the stored one is reused.
                final boolean navigatorChanged = composer.changed(navigator);
                Object primaryAction = composer.rememberedValue();
                if (navigatorChanged || primaryAction == empty) {
                    primaryAction = new ViewModelAction2(navigator, (byte) 0);
                    composer.updateRememberedValue(primaryAction);
                }
                final Function0 primaryCallback = (Function0) primaryAction;
                // The non-short-circuit | makes every changed call run on each pass; Compose
                // expects the same slot reads every time, which || could skip.
                final boolean inputsChanged = composer.changed(navigator) | composer.changed(connectState) | composer.changed(composeView);
                Object secondaryAction = composer.rememberedValue();
                if (inputsChanged || secondaryAction == empty) {
                    secondaryAction = new StateMachineAction(navigator, connectState, composeView, (byte) 9);
                    composer.updateRememberedValue(secondaryAction);
                }
                ByteArrays.showCrashDialog(0, primaryCallback, (Function0) secondaryAction, composer, null);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1943189593);
                composer.endReplaceGroup();
            }
            // The progress section needs both the banner flag and a non-null sessionJob; both ways
            // of not showing it use the same empty group key.
            if (((ConnectScreenUiState) crashState.getValue()).shouldShowBannerDialog) {
                if (navigator.sessionJob != null) {
                    composer.startReplaceGroup(1943289723);
                    final DialogHost2 sessionJob = navigator.sessionJob;
                    // Shows progress for the sessionJob currently held by navigator.
                    ComposeHelpers4.ProgressSection(sessionJob, null, composer, 0);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(1943441561);
                    composer.endReplaceGroup();
                }
            }
            else {
                composer.startReplaceGroup(1943441561);
                composer.endReplaceGroup();
            }
            // The shortcut unavailable dialog gets a dismiss callback remembered against navigator
            // alone.
            if (((ConnectScreenUiState) crashState.getValue()).shouldShowShortcutUnavailableDialog) {
                composer.startReplaceGroup(1943517883);
                final boolean navigatorChanged = composer.changed(navigator);
                Object dismissAction = composer.rememberedValue();
                if (navigatorChanged || dismissAction == empty) {
                    dismissAction = new ViewModelAction2(navigator, (byte) 1);
                    composer.updateRememberedValue(dismissAction);
                }
                UiUtils4.ThemedContainer(0, (Function0) dismissAction, composer, null);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1943700473);
                composer.endReplaceGroup();
            }
            // No group is opened here: showStatusBanner is called directly during composition, so
            // it runs again on every recomposition while the flag stays set.
            if (((ConnectScreenUiState) crashState.getValue()).shouldShowPermanentBannerSnackbar) {
                final BannerInfo banner = navigator.bannerViewModel.getBanner();
                final Context context = composeView.getContext();
                connectState.showStatusBanner(banner, resolveCallback, cancelCallback, context, this.onError);
            }
            // The details sheet uses an outer group and an inner one that splits on whether a
            // current session exists; without a session, nothing is shown.
            if (((ConnectScreenUiState) crashState.getValue()).shouldShowSessionDetailsBottomSheet) {
                composer.startReplaceGroup(2002381658);
                // The session is read again from the current state, not taken from the value
                // checked above.
                final SupportSession currentSession = ((ConnectScreenUiState) crashState.getValue()).currentSession;
                if (currentSession == null) {
                    composer.startReplaceGroup(1944289255);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(1944289256);
                    // Unboxing the visibility value throws if the state holds null.
                    final boolean visible = (Boolean) supportState.getValue();
                    // dialogActions is compared by identity through changedInstance, while
                    // navigator goes through changed.
                    final boolean inputsChanged = composer.changed(navigator) | composer.changedInstance(dialogActions);
                    Object firstAction = composer.rememberedValue();
                    if (inputsChanged || firstAction == empty) {
                        firstAction = new DeferredAction5(navigator, dialogActions, (byte) 22);
                        composer.updateRememberedValue(firstAction);
                    }
                    final Function0 firstCallback = (Function0) firstAction;
                    final boolean navigatorChanged = composer.changed(navigator);
                    Object secondAction = composer.rememberedValue();
                    if (navigatorChanged || secondAction == empty) {
                        secondAction = new ViewModelAction2(navigator, (byte) 2);
                        composer.updateRememberedValue(secondAction);
                    }
                    SupportSessionComposablesKt.SessionActionButtons(visible, currentSession, firstCallback, (Function0) secondAction, null, null, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1945003961);
                composer.endReplaceGroup();
            }
            // Same remembered-dismiss pattern as the shortcut dialog, here for the session
            // unavailable dialog.
            if (((ConnectScreenUiState) crashState.getValue()).shouldShowSessionUnavailableDialog) {
                composer.startReplaceGroup(1945085088);
                final boolean navigatorChanged = composer.changed(navigator);
                Object dismissAction = composer.rememberedValue();
                if (navigatorChanged || dismissAction == empty) {
                    dismissAction = new ViewModelAction2(navigator, (byte) 3);
                    composer.updateRememberedValue(dismissAction);
                }
                RemoteSessionLauncher.sessionUnavailableDialog(0, (Function0) dismissAction, composer, null);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1945447385);
                composer.endReplaceGroup();
            }
        }
        else {
            // A skipped composition leaves all previously emitted groups in place.
            composer.skipToGroupEnd();
        }
        // The shared marker instance is the function's result in both branches.
        return SentinelMarker.INSTANCE;
    }
}
