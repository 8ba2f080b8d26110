/*
 * Backs the solutions download page. It publishes a fixed initial page state holding the download
 * page link and the card list, and relays the purchase-state provider's visibility updates into
 * LiveData. It forwards card clicks to a native view model and builds store and web links for a
 * card's package. One-shot no-browser events travel through an unbuffered channel exposed as a
 * flow. onCleared releases the native view model and destroys the provider.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.ISolutionsViewModel;
import com.ixnevan.remotecontrollib.swig.ISolutionsViewModelSWIGJNI;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SolutionsDownloadViewModel extends androidx.lifecycle.ViewModel {
    public final ISolutionsViewModel viewModel;
    public final InAppPurchaseStateProvider navigator;
    public final SolutionsAppsSource dispatcher;
    public final androidx.lifecycle.MutableLiveData<Boolean> urlLiveData;
    public final Channel<Unit> eventChannel;
    public final Flow<Unit> eventFlow;
    public final MutableStateFlow<SolutionsViewModel> downloadState;
    public final kotlinx.coroutines.flow.StateFlow<SolutionsViewModel> stateFlow;

    public SolutionsDownloadViewModel(ISolutionsViewModel viewModel, InAppPurchaseStateProvider navigator) {
        super();
        SolutionsAppsSource dispatcher = new SolutionsAppsSource();
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        this.urlLiveData = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
        // Capacity 0 with SUSPEND gives a rendezvous channel with no buffer. receiveAsFlow hands
        // each event to one collector only.
        Channel<Unit> channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);

        SolutionCards sessionTask = new SolutionCards();
        // The lazy is read right below, so the card list is built here in the constructor, not
        // later.
        Lazy lazyValue = LazyKt.lazy(sessionTask);

        // Initial state: the general download page link, two fixed flags, the card list and an
        // empty second list. downloadState is the writable handle and stateFlow its read-only
        // view.
        SolutionsViewModel solutionsViewModel = new SolutionsViewModel(
                "https://www.vendor.example/en/download/android/",
                true,
                false,
                (List<SolutionCard>) lazyValue.getValue(),
                kotlin.collections.CollectionsKt.emptyList()
        );
        this.downloadState = StateFlowKt.MutableStateFlow(solutionsViewModel);

        this.stateFlow = FlowKt.asStateFlow(downloadState);

        // postValue is used rather than setValue, so the callback may arrive on any thread;
        // LiveData delivers the value on the main thread.
        navigator.subscribe(visible -> {
            urlLiveData.postValue(visible);
            return Unit.INSTANCE;
        });
    }

    /** The events the page shows the no-browser snackbar for. */
    public final Flow<Unit> getNoBrowserEvents() {
        return this.eventFlow;
    }

    /** Neither the store nor a browser could open a card's link: the page is told to offer the download page. */
    public final void onNoBrowserAvailable() {
        // Without a collector at that moment (the page is not shown) the event is dropped.
        this.eventChannel.offer(Unit.INSTANCE);
    }

    /** A card click, reported to the native view model by the card's tag. */
    public final void reportEvent(String event) {
        // A null tag throws NullPointerException before the native call is made.
        event.getClass();
        ISolutionsViewModel iSolutionsViewModel = this.viewModel;
        ISolutionsViewModelSWIGJNI.ISolutionsViewModel_ReportActionEvent(iSolutionsViewModel.swigCPtr, iSolutionsViewModel, event);
    }

    public final String getMainIntentUrl(String packageName) {
        packageName.getClass();
        // Builds the store-app link by appending the package name to the store scheme's details
        // query.
        return "market://details?id=" + packageName;
    }

    public final String getFallbackIntentUrl(String packageName) {
        packageName.getClass();
        // Only this one package gets a web store page; every other package falls back to the
        // general download page.
        if (packageName.equals("com.ixnevan.blizz.market")) {
            return "https://play.google.com/store/apps/details?id=com.ixnevan.blizz.market";
        }
        return "https://www.vendor.example/en/download/android/";
    }

    @Override
    public final void onCleared() {
        viewModel.release();
        navigator.destroy();
    }
}
