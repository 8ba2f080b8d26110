/*
 * Renders one of two composable screens from a single class, chosen by the variant byte that each
 * constructor sets. The connect variant switches between a search screen and the main connect
 * content based on the UI state. The sign-in variant keeps a remembered coroutine object, lays out
 * sign-in content for landscape or portrait, and shows a dialog when an owner value is present.
 * Fields are untyped and reused across variants, so renderContent casts each field to the type
 * that its variant's constructor stored.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import kotlin.Lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableDialogContent implements ThreeArgComposable {


    /**
     * Set to 0 by the ConnectViewModel constructor and 1 by the MainTabFragment constructor;
     * renderContent treats any value other than 0 as the sign-in variant.
     */
    public final byte variant;
    public final Object state;
    public final ValueSource2 defaultKey;
    public final Object defaultState;
    public final Function1 callbacks;
    public final Function0 events;
    public final Object variantId;
    /**
     * Holds a ComposeView in variant 1 and ConnectScreenActions in variant 0; store, variantId and
     * defaultState are likewise a Function0, a String and a Function0 in variant 1, but
     * WaitingRoomActions, a Lazy UI state and a ValueSource2 of quick-access items in variant 0.
     */
    public final Object adView;
    public final Object store;
    public final ValueSource2 viewState;
    public final LayoutConfig dimens;

    /**
     * Sign-in variant: the fragment supplies the viewModel used for dialog dismissal, and
     * defaultKey yields the ScopeOwner whose presence decides whether a dialog is shown.
     */
    public ComposableDialogContent(MainTabFragment state, Function1 callbacks,
                                   ComposeView adView, LayoutConfig dimens,
                                   Function0 events, Function0 store,
                                   String variantId, Function0 defaultState,
                                   ValueSource2 viewState,
                                   ValueSource2 defaultKey) {
        this.variant = (byte) 1;
        this.state = state;
        this.callbacks = callbacks;
        this.adView = adView;
        this.dimens = dimens;
        this.events = events;
        this.store = store;
        this.variantId = variantId;
        this.defaultState = defaultState;
        this.viewState = viewState;
        this.defaultKey = defaultKey;
    }

    /**
     * Connect variant: variantId must be a Lazy whose value is a ConnectScreenUiState, because
     * renderContent casts every read of it to that type.
     */
    public ComposableDialogContent(ConnectViewModel state, Function1 callbacks,
                                   Function0 events, LayoutConfig dimens,
                                   ConnectScreenActions adView,
                                   WaitingRoomActions store,
                                   Lazy variantId, ValueSource2 viewState,
                                   ValueSource2 defaultKey, ValueSource2 defaultState) {
        this.variant = (byte) 0;
        this.state = state;
        this.callbacks = callbacks;
        this.events = events;
        this.dimens = dimens;
        this.adView = adView;
        this.store = store;
        this.variantId = variantId;
        this.viewState = viewState;
        this.defaultKey = defaultKey;
        this.defaultState = defaultState;
    }

    @Override
    public final Object renderContent(final Object o, final Object o2, final Object o3) {
        // The composer's empty marker, compared against rememberedValue to tell a slot that was
        // never filled from one that holds a stored value.
        final Object sharedHelper = androidx.compose.runtime.Composer.Companion.getEmpty();
        final SentinelMarker unit = SentinelMarker.INSTANCE;
        // Variant 0 ignores the first argument; variant 1 takes it as the BoxScope.
        switch (this.variant) {
            case 0: {
                final ConnectViewModel connectViewModel = (ConnectViewModel) state;
                final ConnectScreenActions connectScreenActions = (ConnectScreenActions) adView;
                final WaitingRoomActions waitingRoomActions = (WaitingRoomActions) store;
                final Lazy uiState = (Lazy) variantId;
                final ValueSource2 quickAccessItems = (ValueSource2) defaultState;
                final Composer composer = (Composer) o2;
                final int changedFlags = (Integer) o3;
                // The body runs unless the change flags report no input change and the composer
                // allows skipping; in that case skipToGroupEnd keeps the previous output.
                if (((changedFlags & 0x11) != 0x10 || !composer.getSkipping())) {
                    if (((ConnectScreenUiState) uiState.getValue()).shouldShowSearchView) {
                        composer.startReplaceGroup(-850254490);
                        final boolean booleanValue = (Boolean) viewState.getValue();
                        final boolean viewModelChanged = composer.changedInstance(connectViewModel);
                        Object action = composer.rememberedValue();
                        // The search action is rebuilt only when the view-model instance changes
                        // or the slot is empty, so recompositions with the same view model reuse
                        // one Function0.
                        if (viewModelChanged || action == sharedHelper) {
                            action = new ViewModelAction2(connectViewModel, (byte) 4);
                            composer.updateRememberedValue(action);
                        }
                        final Function0 function = (Function0) action;
                        // Loading shows when either recent connections are loading or the
                        // defaultKey source is true; for example, false and true give true.
                        final boolean loading = ((ConnectScreenUiState) uiState.getValue()).isRecentConnectionsLoading || (Boolean) defaultKey.getValue();
                        final List accountQuickAccessList = ((ConnectScreenUiState) uiState.getValue()).accountQuickAccessList;
                        final List value = (List) quickAccessItems.getValue();
                        final SearchPreloadedData searchPreloadedData = new SearchPreloadedData(accountQuickAccessList, value, loading);
                        UiUtilsKt.SearchScreen(booleanValue, function, callbacks, events, SearchMode.DEFAULT, null, searchPreloadedData, null, null, composer, 27648, 416);
                        composer.endReplaceGroup();
                    }
                    else {
                        // Each branch opens a replace group with its own key, so the slot table
                        // keeps the remembered values of the search branch and the content branch
                        // apart when shouldShowSearchView flips.
                        composer.startReplaceGroup(-849403354);
                        final ConnectScreenUiState value = (ConnectScreenUiState) uiState.getValue();
                        CertificateChainCleaner.ConnectContent(dimens, value, connectScreenActions, waitingRoomActions, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final MainTabFragment mainTabFragment = (MainTabFragment) state;
                final ComposeView composeView = (ComposeView) adView;
                final Function0 function0 = (Function0) store;
                final String s = (String) variantId;
                final Function0 onStart = (Function0) defaultState;
                final BoxScope boxScope = (BoxScope) o;
                final Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                // When the scope's bits in the flags are unset, they are filled in from the
                // composer: 4 if boxScope changed, 2 if not.
                if ((changedFlags & 0x6) == 0) {
                    changedFlags |= !composer.changed(boxScope) ? 2 : 4;
                }
                // Example: incoming flags 0x10 with an unchanged boxScope become 0x12, and 0x12 &
                // 0x13 equals 0x12, so the body is skipped if the composer is skipping; a changed
                // boxScope gives 0x14, which forces the body to run.
                if (((changedFlags & 0x13) != 0x12 || !composer.getSkipping())) {
                    final Function1 callbacks = this.callbacks;
                    // The coroutine object is keyed on the fragment, the callbacks and the
                    // ComposeView; onStart is captured but is not a key, so a new onStart alone
                    // keeps the old remembered instance.
                    final boolean n = composer.changedInstance(mainTabFragment) | composer.changed(callbacks) | composer.changedInstance(composeView);
                    Object k = composer.rememberedValue();
                    if (n || k == sharedHelper) {
                        k = new ViewModelCoroutine2(mainTabFragment, callbacks, composeView, onStart, null, (byte) 8);
                        composer.updateRememberedValue(k);
                    }
                    // The key passed is the constant SentinelMarker, so it never changes between
                    // recompositions.
                    PermissionRequestor.launch(unit, (kotlin.jvm.functions.Function2) k, composer);
                    final boolean isLandscape = dimens.isLandscape;
                    final Modifier modifier = Modifier.Companion;
                    final Function0 events = this.events;
                    // Both orientations get the same BoxScope-scoped modifier and the viewState
                    // boolean; only the portrait call passes the two extra false arguments.
                    if (isLandscape) {
                        composer.startReplaceGroup(-390351078);
                        final Modifier modifier4 = CertificateChainCleaner.scoped(modifier, boxScope);
                        FontFileOpener.LandscapeSignInContent((Boolean) viewState.getValue(), events, function0, s, modifier4, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-389888093);
                        final Modifier modifier4 = CertificateChainCleaner.scoped(modifier, boxScope);
                        StringResources.SignInContent((Boolean) viewState.getValue(), events, function0, s, modifier4, false, false, composer, 0, 96);
                        composer.endReplaceGroup();
                    }
                    final ScopeOwner o5 = (ScopeOwner) defaultKey.getValue();
                    // The null branch still opens and closes an empty group, so the group
                    // structure stays parallel to the non-null branch across recompositions.
                    if (o5 == null) {
                        composer.startReplaceGroup(-389427496);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-389427495);
                        final boolean ownerChanged = composer.changedInstance(o5);
                        Object k2 = composer.rememberedValue();
                        if (ownerChanged || k2 == sharedHelper) {
                            k2 = new ScopeAction(o5, (byte) 2);
                            composer.updateRememberedValue(k2);
                        }
                        final Function0 function3 = (Function0) k2;
                        final LifecycleStateViewModel viewModel = mainTabFragment.viewModel;
                        // An unset viewModel ends rendering with an exception here instead of
                        // reaching showDialog.
                        if (viewModel == null) {
                            ObjectUtils.throwUninitialized("viewModel");
                            throw null;
                        }
                        final boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object k3 = composer.rememberedValue();
                        if (viewModelChanged || k3 == sharedHelper) {
                            // This bound reference to the view model's dismissDialog is rebuilt
                            // only when the view-model instance changes. It goes to showDialog as
                            // the dismiss callback, next to the ScopeAction.
                            final BoundMethodReference reference = new BoundMethodReference(0, viewModel, LifecycleStateViewModel.class, "dismissDialog", "dismissDialog()V", 0, (byte) 21);
                            composer.updateRememberedValue(reference);
                            k3 = reference;
                        }
                        AppComponents.showDialog(o5, function3, (Function0) (ExtendedCallback2) k3, null, null, composer, 0, 24);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
