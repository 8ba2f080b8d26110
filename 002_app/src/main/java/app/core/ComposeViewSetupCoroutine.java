/*
 * Coroutine body that, once bound to a scope, launches three child coroutines there and returns at
 * once without waiting for them. create copies every captured dependency into a fresh instance and
 * records the scope argument, and invoke calls create and then runs invokeSuspend synchronously.
 * The children share the fragment and the two callbacks. One ViewModelCoroutine gets the
 * ComposeView. Two ViewStateCollectCoroutine instances, told apart by their byte argument, get the
 * view model plus either the dialog state and dispatch holder or the ComposeView and survey
 * callback.
 */
package app.core;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeViewSetupCoroutine extends SuspendingLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the scope passed to create, which invokeSuspend reads, so an instance built only
     * through the constructor has a null scope here.
     */
    public Object scope;
    public final ConnectFragment fragment;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final ComposeView composeView;
    public final ConnectViewModel viewModel;
    public final DialogsState dialogsState;
    public final CoroutineScopeHolder dispatchAction;
    public final Function1 onSurveyEvent;

    public ComposeViewSetupCoroutine(ConnectFragment fragment, Function1 onEvent, Function0 onDismiss, ComposeView composeView, ConnectViewModel viewModel, DialogsState dialogsState, CoroutineScopeHolder dispatchAction, Function1 onSurveyEvent, CoroutineContinuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.composeView = composeView;
        this.viewModel = viewModel;
        this.dialogsState = dialogsState;
        this.dispatchAction = dispatchAction;
        this.onSurveyEvent = onSurveyEvent;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ComposeViewSetupCoroutine composeViewSetupCoroutine = new ComposeViewSetupCoroutine(this.fragment, this.onEvent, this.onDismiss, this.composeView, this.viewModel, this.dialogsState, this.dispatchAction, this.onSurveyEvent, continuation);
        // Set after construction, so each created instance carries the scope it was created for
        // rather than this instance's scope.
        composeViewSetupCoroutine.scope = obj;
        return composeViewSetupCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ComposeViewSetupCoroutine composeViewSetupCoroutine = (ComposeViewSetupCoroutine) create((CoroutineScopeHolder) coroutineScope, (CoroutineContinuation) continuation);
        SentinelMarker unit = SentinelMarker.INSTANCE;
        // The result of invokeSuspend is ignored, and invoke always answers with the unit marker.
        composeViewSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) this.scope;
        ResultUtils.throwOnFailure(obj);
        // Starts the three collectors in the captured scope
        CoroutineUtils.launch(coroutineScope, null, null, new ViewModelCoroutine(this.fragment, this.onEvent, this.onDismiss, this.composeView, null, (byte) 4), 3);
        CoroutineUtils.launch(coroutineScope, null, null, new ViewStateCollectCoroutine(this.fragment, this.viewModel, this.onEvent, this.onDismiss, this.dialogsState, this.dispatchAction, null, (byte) 1), 3);
        CoroutineUtils.launch(coroutineScope, null, null, new ViewStateCollectCoroutine(this.fragment, this.viewModel, this.onEvent, this.onDismiss, this.composeView, this.onSurveyEvent, null, (byte) 2), 3);
        return SentinelMarker.INSTANCE;
    }
}
