/*
 * Builds the list of screen resolutions a user can pick for the remote display of the current
 * session, and applies the user's choice. The constructor registers a listener for
 * resolution-change events on the EventHub and loads the options once. Each later event reloads
 * them on the main thread, and onCleared unregisters that same listener. loadOptions reads the
 * session's RemoteSettings, publishes the current resolution's name through resolutionLabel and
 * rebuilds options with labelled entries at the top. dispatch turns a chosen CursorState into a
 * ResizeMode, stores it and asks for a resolution change, while createTracker hands options to a
 * choice dialog.
 */
package app.core;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChangeResolutionPreferenceViewModel extends androidx.lifecycle.ViewModel implements RenderTarget {

    /**
     * Read only as a SessionManager; every session lookup below casts it, so any other
     * ComputerConnector fails with ClassCastException.
     */
    public final ComputerConnector owner;

    public final EventHub eventHub;

    public final Resources resources;

    public final androidx.lifecycle.MutableLiveData resolutionLabel;

    /**
     * Kept in a field so onCleared can unregister the exact instance that was registered.
     */
    public final EventTypeListener resolutionChangeListener;

    /**
     * Sorted resolutions with labelled entries in front. It stays the empty list until loadOptions
     * finds a SessionController, and it is replaced whole rather than edited.
     */
    public List options;

    public ChangeResolutionPreferenceViewModel(ComputerConnector owner, EventHub eventHub, Resources resources) {
        this.owner = owner;
        this.eventHub = eventHub;
        this.resources = resources;
        this.resolutionLabel = new androidx.lifecycle.MutableLiveData();
        this.options = CollectionsKt.emptyList();
        // SessionEventHandler2's kind 13, written here as a lambda (the R8-merged listener keeps its
        // case): only resolution changes act, and the options are reloaded on the main thread
        // (ActionRunnable's kind 6).
        this.resolutionChangeListener = (type, properties) -> {
            if (type != EventType.EVENT_RESOLUTION_CHANGE) {
                Logger3.INSTANCE.warn("TVChangeResolutionPreferenceViewModel", "Unexpected EventType " + type.name());
                return;
            }
            TaskExecutor.MAIN.execute(() -> {
                Logger3.info("TVChangeResolutionPreferenceViewModel", "remote setting changed - refresh");
                loadOptions();
            });
        };
        // A failed registration is only logged: the options still load once below but are not
        // refreshed on later changes.
        if (!eventHub.registerEventListener(EventType.EVENT_RESOLUTION_CHANGE, this.resolutionChangeListener)) {
            Logger3.error("TVChangeResolutionPreferenceViewModel", " register ResolutionChangeListener failed");
        }
        loadOptions();
    }

    /**
     * Removes any entry equal to resolution (by CursorState.equals) and inserts a labelled
     * LabeledBounds copy at index 0. The option is therefore never listed twice, and the entry
     * added last ends up first.
     */
    public static void addOptionAtTop(ArrayList list, CursorState resolution, String label) {
        list.remove(resolution);
        LabeledBounds option = new LabeledBounds(resolution.width, resolution.height, resolution.bitsPerPixel, resolution.refreshRate);
        option.label = label;
        list.add(0, option);
    }

    /**
     * "<label> (<resolution>)" for an entry put at the top of the list, or "" without a resolution
     * (FontFileOpener.formatResolution in the merged code; the older TVChangeResolutionPreference's
     * formatResolutionLabel).
     */
    public static String formatResolution(CursorState resolution, Resources resources, int labelId) {
        StringBuilder label = new StringBuilder();
        if (resolution != null) {
            label.append(resources.getString(labelId));
            label.append(" (");
            label.append(resolution.getName());
            label.append(')');
        }
        return label.toString();
    }

    @Override
    public final void onCleared() {
        if (!this.eventHub.unregisterEventListener(this.resolutionChangeListener)) {
            Logger3.error("TVChangeResolutionPreferenceViewModel", " unregister ResolutionChangeListener failed");
        }
    }

    /**
     * MutableLiveData.setValue below must run on the main thread, which is why the listener posts
     * this call through TaskExecutor.MAIN.
     */
    public final void loadOptions() {
        Resources resources = this.resources;
        RemoteSessionBase baseSession = ((SessionManager) this.owner).transport;
        SessionController sessionControl = baseSession instanceof SessionController ? (SessionController) baseSession : null;
        // Without a SessionController transport, both the label and the options keep their
        // previous values.
        if (sessionControl == null) {
            return;
        }
        RemoteSettings controller = sessionControl.participantHandler;
        this.resolutionLabel.setValue(controller.currentResolution.getName());
        ArrayList arrayList;
        // Copies displayResolutions while holding its lock, so the sort below never reads that
        // shared list itself.
        synchronized (controller.displayResolutions) {
            arrayList = new ArrayList(controller.displayResolutions);
        }
        ArrayList list = new ArrayList(arrayList);
        // The natural ordering of CursorState decides the order of the plain entries; the labelled
        // ones are put in front afterwards.
        Collections.sort(list);
        CursorState[] remoteResolutions = controller.nativeResolutions;
        // currentMonitor must be a valid index into nativeResolutions.
        CursorState currentResolution = remoteResolutions != null ? remoteResolutions[controller.currentMonitor] : null;
        CursorState bestFitResolution = controller.bestFitResolution;
        // Three layouts follow. Without native resolutions, only a best-fit entry goes on top.
        // When the monitor's native resolution differs from best fit, best fit is inserted first
        // and the native one second, so the list starts with the don't-change entry and then best
        // fit. When they are equal, a single entry carries both labels.
        if (currentResolution == null) {
            addOptionAtTop(list, bestFitResolution, formatResolution(bestFitResolution, resources, R.string.tv_options_PreferredResolutionBestFit));
        } else if (!currentResolution.equals(bestFitResolution)) {
            addOptionAtTop(list, bestFitResolution, formatResolution(bestFitResolution, resources, R.string.tv_options_PreferredResolutionBestFit));
            addOptionAtTop(list, currentResolution, formatResolution(currentResolution, resources, R.string.tv_options_PreferredResolutionDontChange));
        } else {
            // For don't-change text D, best-fit text B and resolution name N, this gives "D & B
            // (N)".
            String resolution = resources.getString(R.string.tv_options_PreferredResolutionDontChange);
            Object[] args = {resolution, formatResolution(bestFitResolution, resources, R.string.tv_options_PreferredResolutionBestFit)};
            addOptionAtTop(list, bestFitResolution, String.format("%s & %s", Arrays.copyOf(args, 2)));
        }
        this.options = list;
    }

    /**
     * Applies a picked option. Values other than CursorState are ignored, as are calls made
     * without a SessionController or RemoteSettings.
     */
    @Override
    public final void dispatch(Object value) {
        if (value instanceof CursorState) {
            RemoteSessionBase baseSession = ((SessionManager) this.owner).transport;
            SessionController sessionControl = baseSession instanceof SessionController ? (SessionController) baseSession : null;
            if (sessionControl != null) {
                RemoteSettings controller = sessionControl.participantHandler;
                if (controller != null) {
                    CursorState resolution = (CursorState) value;
                    // The preference is derived as follows: equal to both best fit and native
                    // gives BestFit; equal to native only gives DontChange; equal to neither gives
                    // Custom; equal to best fit only keeps BestFit. So the merged "D & B" entry
                    // maps to BestFit.
                    boolean isBestFit = resolution.equals(controller.bestFitResolution);
                    ResizeMode preference = ResizeMode.BestFit;
                    CursorState[] remoteResolutions = controller.nativeResolutions;
                    CursorState currentResolution = remoteResolutions != null ? remoteResolutions[controller.currentMonitor] : null;
                    if (!isBestFit || !resolution.equals(currentResolution)) {
                        if (resolution.equals(currentResolution)) {
                            preference = ResizeMode.DontChange;
                        } else if (!resolution.equals(controller.bestFitResolution)) {
                            preference = ResizeMode.Custom;
                        }
                    }
                    String preferenceName = preference.name();
                    Logger3.info("RemoteSettings", "New preferred resolution: " + preferenceName);
                    controller.preferredResolution = preference;
                    // Only with touch input is the preference written to SharedPreferences under
                    // PREFERRED_RESOLUTION, using a synchronous commit, and then announced as
                    // EVENT_SETTINGS_CHANGED carrying that key.
                    if (controller.inputMethod == InputMethod.Touch) {
                        SharedPreferences preferences = CommonUtils.sharedPreferences;
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("PREFERRED_RESOLUTION", preference.name());
                            editor.commit();
                            EventProperties properties = new EventProperties();
                            properties.putString(EventParam.EP_SETTINGS_KEY, "PREFERRED_RESOLUTION");
                            EventHub.Companion.getInstance().triggerEvent(EventType.EVENT_SETTINGS_CHANGED, properties);
                        } else {
                            // Uninitialised sharedPreferences ends in a throw instead of skipping
                            // the save.
                            ObjectUtils.throwUninitializedPropertyAccess("sharedPreferences");
                            throw null;
                        }
                    }
                    // Compares against currentResolution, not the native resolution, so picking
                    // the resolution already in use updates only the preference.
                    if (!value.equals(controller.currentResolution)) {
                        controller.changeResolution(resolution);
                    }
                }
            }
        }
    }

    /**
     * Returns null without a SessionController. dialogFactory is only checked for initialisation
     * and is not used; the dialog receives currentResolution and the options from the last
     * loadOptions.
     */
    @Override
    public final ChoiceListDialogFragment createTracker() {
        RemoteSessionBase baseSession = ((SessionManager) this.owner).transport;
        SessionController sessionControl = baseSession instanceof SessionController ? (SessionController) baseSession : null;
        if (sessionControl == null) {
            return null;
        }
        RemoteSettings controller = sessionControl.participantHandler;
        TitleDialogFactory dialogFactory = UiHelpers.dialogFactory;
        if (dialogFactory != null) {
            return ChoiceDialogs.create(controller.currentResolution, this.options);
        }
        ObjectUtils.throwUninitializedPropertyAccess("dialogFactory");
        throw null;
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getState() {
        return this.resolutionLabel;
    }
}
