/*
 * Holds a feedback model and a rating model and publishes a FeedbackUiState through a mutable
 * flow, with a read-only view of it exposed as state. Each update reads the current state, builds
 * a modified copy with FeedbackUiState.copy, passing a trailing integer alongside the new values,
 * and writes it back. onCleared releases both models.
 */
package app.core;

import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel;
import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.swigcallbacklib.BoolSignalCallback;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;


public final class FeedbackRatingViewModel extends ViewModelBase {
    public final IFeedbackViewModel feedbackModel;
    public final IRatingViewModel ratingModel;
    public DispatchingLambda listener;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final kotlinx.coroutines.flow.StateFlow state;
    public final BoolSignalCallback boolCallback;

    public FeedbackRatingViewModel(IFeedbackViewModel iFeedbackViewModel, IRatingViewModel iRatingViewModel) {
        this.feedbackModel = iFeedbackViewModel;
        this.ratingModel = iRatingViewModel;
        // state is a read-only view of this same flow, so observers of state see every value set
        // on uiState.
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = CallableHelpers.createStateFlow(new FeedbackUiState(0, "", "", false, false, true, true, false));
        this.uiState = stateFlow;
        this.state = CollectionUtils4.readOnly(stateFlow);
        // Created through the shared factory instance; it wraps a SwitchLambda bound to this view
        // model, so signals on the callback reach this object.
        this.boolCallback = SignalCallbackFactory.Companion.getInstance().boolSignalCallback(new SwitchLambda(this, (byte) 16));
    }

    @Override
    public final void onCleared() {
        // delete() on these wrappers frees the underlying native objects, so neither model may be
        // touched after onCleared.
        this.feedbackModel.delete();
        this.ratingModel.delete();
    }

    public final void resetFeedback() {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.uiState;
        FeedbackUiState currentState = (FeedbackUiState) mutableStateFlow.getValue();
        // Read-modify-write: the current value is copied with these arguments and the integer 416,
        // then set back as a new state object.
        FeedbackUiState updatedState = FeedbackUiState.copy(currentState, 0, "", false, false, false, false, 416);
        mutableStateFlow.setValue(updatedState);
    }

    public final void setCanSubmit(boolean z) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.uiState;
        FeedbackUiState currentState = (FeedbackUiState) mutableStateFlow.getValue();
        // Same copy-and-set pattern as resetFeedback, passing z and the integer 383 to copy.
        FeedbackUiState updatedState = FeedbackUiState.copy(currentState, 0, null, false, false, false, z, 383);
        mutableStateFlow.setValue(updatedState);
    }
}
