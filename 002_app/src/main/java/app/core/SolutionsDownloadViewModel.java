package app.core;

import com.ixnevan.remotecontrollib.swig.ISolutionsViewModel;

import java.util.List;

public final class SolutionsDownloadViewModel extends androidx.lifecycle.ViewModel {
    public final ISolutionsViewModel viewModel;
    public final InAppPurchaseStateProvider navigator;
    public final MobileWakeHandler dispatcher;
    public final androidx.lifecycle.MutableLiveData urlLiveData;
    public final EventStream eventChannel;
    public final ScopeDelegate eventFlow;
    public final StateContainer downloadState;
    public final kotlinx.coroutines.flow.StateFlow stateFlow;

    public SolutionsDownloadViewModel(ISolutionsViewModel viewModel, InAppPurchaseStateProvider navigator) {
        super();
        MobileWakeHandler dispatcher = new MobileWakeHandler((byte) 1);
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        this.urlLiveData = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        // Events are sent here; observers read them through eventFlow.
        EventStream channel = ByteArrays.newEventStream(0, 7, null);
        this.eventChannel = channel;
        this.eventFlow = new ScopeDelegate(channel);

        SessionTask sessionTask = new SessionTask(this);
        // getValue() is called right away below, so the session task runs inside this constructor.
        LazyValue lazyValue = new LazyValue(sessionTask);

        SolutionsViewModel solutionsViewModel = new SolutionsViewModel(
                "https://www.vendor.example/en/download/android/",
                true,
                false,
                (List) lazyValue.getValue(),
                EmptyItems.INSTANCE
        );
        this.downloadState = CallableHelpers.stateOf(solutionsViewModel);

        // Read-only view for observers; updates go through downloadState.
        this.stateFlow = CollectionUtils4.readOnly(downloadState);

        // The navigator reports URL changes by calling postValue on urlLiveData.
        navigator.register(new SettingsLambda(1, urlLiveData, androidx.lifecycle.MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0, (byte) 11));
    }

    @Override
    public final void onCleared() {
        // Releases the native view model and disposes the navigator when the view model is
        // cleared.
        viewModel.release();
        navigator.dispose();
    }
}
