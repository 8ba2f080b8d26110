/*
 * Backs a resolution picker for a remote screen by adapting a native resolution view model. The
 * constructor subscribes forever to the native current resolution and republishes it as a width x
 * height string in resolutionsLiveData, which getState exposes; onCleared undoes that subscription
 * and frees the native objects. createTracker builds the choice dialog: it sorts every offered
 * resolution largest first, then moves the best fit for the local display and the original remote
 * resolution to the top with their labels. dispatch applies a picked item natively and, in touch
 * input mode, stores its resize mode as the preferred resolution.
 */
package app.core;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.Size;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataSize;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenInformationViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.ListOfResolutions;
import com.ixnevan.remotecontrolviewmodellib.swig.Resolution;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ChangeResolutionViewModel extends androidx.lifecycle.ViewModel implements RenderTarget {

    public final IChangeResolutionViewModel resolutionViewModel;
    public final IRemoteScreenInformationViewModel screenInfoViewModel;
    public final Resources resources;
    /**
     * Source of the local display size used to pick the best-fitting resolution.
     */
    public final ComputerAlertsController displayInfo;
    public final SharedPreferences preferences;
    public final androidx.lifecycle.MutableLiveData resolutionsLiveData;
    /**
     * Kept as a field because onCleared must remove this exact instance from the native live data.
     */
    public final androidx.lifecycle.Observer resolutionObserver;

    public ChangeResolutionViewModel(
        IChangeResolutionViewModel changeResolutionViewModel,
        IRemoteScreenInformationViewModel remoteScreenInformationViewModel,
        Resources resources,
        ComputerAlertsController displayInfo,
        SharedPreferences preferences) {
        this.resolutionViewModel = changeResolutionViewModel;
        this.screenInfoViewModel = remoteScreenInformationViewModel;
        this.resources = resources;
        this.displayInfo = displayInfo;
        this.preferences = preferences;
        final androidx.lifecycle.MutableLiveData resolutionLabel = new androidx.lifecycle.MutableLiveData();
        this.resolutionsLiveData = resolutionLabel;
        // LiveDataObserver's kind 11, written here as a lambda (the R8-merged observer keeps its case):
        // the current resolution is shown as width x height, for example 1920x1080.
        androidx.lifecycle.Observer observer = value -> {
            Resolution resolution = (Resolution) value;
            // Fails with a NullPointerException if the live data ever delivers null.
            resolution.getClass();
            StringBuilder sb = new StringBuilder();
            // The native pointer is read once and reused for both field reads.
            long cPtr = resolution.m_SwigCPtr;
            sb.append(IChangeResolutionViewModelSWIGJNI.Resolution_width_get(cPtr, resolution));
            sb.append('x');
            sb.append(IChangeResolutionViewModelSWIGJNI.Resolution_height_get(cPtr, resolution));
            resolutionLabel.setValue(sb.toString());
        };
        this.resolutionObserver = observer;
        // observeForever has no lifecycle owner, so the subscription lasts until onCleared removes
        // it.
        changeResolutionViewModel.getCurrentResolution().observeForever(observer);
    }

    /**
     * Finds the first item whose width and height equal size, removes it and reinserts a
     * relabelled copy with the given mode at index 0; later duplicates stay where they are, and a
     * list without a match is left unchanged. For example, [2560x1440, 1920x1080] with size
     * 1920x1080 becomes [1920x1080 with the label, 2560x1440].
     */
    public static void moveMatchingToTop(ArrayList items, Size size, String label, ResizeMode resizeMode) {
        Object match;
        Iterator it = items.iterator();
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                ResolutionItem resolutionItem = (ResolutionItem) match;
                if (resolutionItem.width == size.getWidth() && resolutionItem.height == size.getHeight()) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        ResolutionItem matchingItem = (ResolutionItem) match;
        if (matchingItem != null) {
            items.remove(matchingItem);
            items.add(0, new ResolutionItem(matchingItem, label, resizeMode));
        }
    }

    /**
     * Same move-to-top as moveMatchingToTop, but the target dimensions come from a native
     * Resolution and the copy always gets ResizeMode.BestFit.
     */
    public static void moveResolutionToTop(ArrayList items, Resolution resolution, String label) {
        Object match;
        Iterator it = items.iterator();
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                ResolutionItem resolutionItem = (ResolutionItem) match;
                // Width and height are fetched through JNI again for every item compared.
                if (resolutionItem.width == IChangeResolutionViewModelSWIGJNI.Resolution_width_get(resolution.m_SwigCPtr, resolution) && resolutionItem.height == IChangeResolutionViewModelSWIGJNI.Resolution_height_get(resolution.m_SwigCPtr, resolution)) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        ResolutionItem matchingItem = (ResolutionItem) match;
        if (matchingItem != null) {
            items.remove(matchingItem);
            items.add(0, new ResolutionItem(matchingItem, label, ResizeMode.BestFit));
        }
    }

    /**
     * Detaches the forever observer before deleteNative, because the removal goes through the
     * native view model that deleteNative frees.
     */
    @Override
    public final void onCleared() {
        IChangeResolutionViewModel iChangeResolutionViewModel = this.resolutionViewModel;
        iChangeResolutionViewModel.getCurrentResolution().removeObserver(this.resolutionObserver);
        iChangeResolutionViewModel.deleteNative();
        this.screenInfoViewModel.release();
    }

    @Override
    public final void dispatch(Object action) {
        // Any action other than a ResolutionItem is ignored.
        if (action instanceof ResolutionItem) {
            ResolutionItem resolutionItem = (ResolutionItem) action;
            IChangeResolutionViewModel iChangeResolutionViewModel = this.resolutionViewModel;
            IChangeResolutionViewModelSWIGJNI.IChangeResolutionViewModel_SelectResolution(iChangeResolutionViewModel.nativePtr, iChangeResolutionViewModel, resolutionItem.id);
            SharedPreferences sharedPreferences = this.preferences;
            // A missing preference reads as mode code 0; only the Touch input method stores the
            // preferred resize mode.
            int inputMethodCode = sharedPreferences.getInt("INPUT_METHOD_INT", 0);
            if (InputMethod.fromModeCode(inputMethodCode) == InputMethod.Touch) {
                ResizeMode preferredMode = resolutionItem.kind;
                Logger3.log("TVChangeResolutionPreferenceViewModel", "New preferred resolution: " + preferredMode.name());
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The enum constant's name is stored, and apply writes it asynchronously.
                edit.putString("PREFERRED_RESOLUTION", preferredMode.name());
                edit.apply();
            }
        }
    }

    /**
     * Returns null, and so no dialog, until both the resolution list and the current resolution
     * have values.
     */
    @Override
    public final ChoiceListDialogFragment createTracker() {
        ListOfResolutions listOfResolutions = (ListOfResolutions) this.resolutionViewModel.getAllResolutions().getValue();
        if (listOfResolutions == null) {
            return null;
        }
        Resolution resolution = (Resolution) this.resolutionViewModel.getCurrentResolution().getValue();
        if (resolution == null) {
            return null;
        }
        ArrayList items = new ArrayList();
        Iterable iterable = listOfResolutions;
        // Presized to the list's size when it is a Collection, else to 10.
        ArrayList mappedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // A null entry in the native list throws here instead of producing an item.
            Resolution entry = Objects.requireNonNull((Resolution) it.next());
            mappedItems.add(new ResolutionItem(entry));
        }
        items.addAll(mappedItems);
        // Widest first, then tallest (ActionDispatcher2's kinds 10 and 11 as lambdas; the R8-merged class keeps its cases).
        Function1 byWidth = item -> {
            ResolutionItem resolutionItem = (ResolutionItem) item;
            resolutionItem.getClass();
            return -resolutionItem.width;
        };
        Function1 byHeight = item -> {
            ResolutionItem resolutionItem = (ResolutionItem) item;
            resolutionItem.getClass();
            return -resolutionItem.height;
        };
        CollectionsKt.sortWith(items, ComparisonsKt.compareBy(new Function1[]{byWidth, byHeight}));
        IChangeResolutionViewModel iChangeResolutionViewModel = this.resolutionViewModel;
        // The original remote resolution may be null; in that case only the best fit is placed.
        Size size = (Size) NativeLiveDataSize.newInstance(IChangeResolutionViewModelSWIGJNI.IChangeResolutionViewModel_OriginalResolution(iChangeResolutionViewModel.nativePtr, iChangeResolutionViewModel), false).getValue();
        ComputerAlertsController computerAlertsController = this.displayInfo;
        Float scalingFactor = (Float) this.screenInfoViewModel.getServerScalingFactor().getValue();
        float scale;
        if (scalingFactor != null) {
            scale = scalingFactor.floatValue();
        } else {
            // An unknown server scaling factor counts as 1.0, meaning no scaling.
            scale = 1.0f;
        }
        Point displaySize = computerAlertsController.getDisplaySize();
        int width = displaySize.x;
        int height = displaySize.y;
        Resolution bestFit = BestFitResolution.findBestResolution(listOfResolutions, width, height, scale, true);
        if (bestFit == null) {
            // If the search with true as its last argument finds nothing, it is repeated with
            // false; both may still yield null.
            bestFit = BestFitResolution.findBestResolution(listOfResolutions, width, height, scale, false);
        }
        if (size != null) {
            // When the original size is the best fit, a single top entry stands for both choices
            // and carries BestFit.
            if (bestFit != null && size.getWidth() == IChangeResolutionViewModelSWIGJNI.Resolution_width_get(bestFit.m_SwigCPtr, bestFit) && size.getHeight() == IChangeResolutionViewModelSWIGJNI.Resolution_height_get(bestFit.m_SwigCPtr, bestFit)) {
                Resources resources = this.resources;
                String dontChangeLabel = resources.getString(R.string.tv_options_PreferredResolutionDontChange);
                String bestFitLabel = resources.getString(R.string.tv_options_PreferredResolutionBestFit);
                String format = String.format("", Arrays.copyOf(new Object[]{dontChangeLabel, bestFitLabel}, 2));
                moveMatchingToTop(items, size, format, ResizeMode.BestFit);
            } else {
                if (bestFit != null) {
                    String bestFitLabel = this.resources.getString(R.string.tv_options_PreferredResolutionBestFit);
                    // Order matters: the best fit goes to the top first and the original is then
                    // moved above it. With original 2560x1440 and best fit 1920x1080, the list
                    // starts 2560x1440 (DontChange), then 1920x1080 (BestFit).
                    moveResolutionToTop(items, bestFit, bestFitLabel);
                }
                String dontChangeLabel = this.resources.getString(R.string.tv_options_PreferredResolutionDontChange);
                moveMatchingToTop(items, size, dontChangeLabel, ResizeMode.DontChange);
            }
        } else if (bestFit != null) {
            String bestFitLabel = this.resources.getString(R.string.tv_options_PreferredResolutionBestFit);
            moveResolutionToTop(items, bestFit, bestFitLabel);
        }
        if (UiHelpers.dialogFactory == null) {
            // The shared dialogFactory must be set before a dialog is built; if it is null the
            // method ends by throwing rather than returning.
            ObjectUtils.throwUninitialized("dialogFactory");
            throw null;
        }
        // The current resolution is passed alongside the ordered items.
        return ChoiceDialogs.create(new ResolutionItem(resolution), items);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getState() {
        // Exposes the width x height label string, not the resolution list.
        return this.resolutionsLiveData;
    }
}
