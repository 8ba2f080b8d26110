package app.core;

import android.content.res.Resources;

import com.ixnevan.teamviewerlib.event.EventHub;

import kotlin.jvm.functions.Function0;

/**
 * Builds the resolution setting's ChangeResolutionPreferenceViewModel, the holder's fallback when
 * no native session is running: the role of ViewModelFactory7's kind 3, written beside the R8-merged
 * class with the same body (that class keeps its case 3).
 */
public final class ChangeResolutionPreferenceViewModelFactory implements Function0 {
    public final ViewModelFactoryHolder holder;

    public ChangeResolutionPreferenceViewModelFactory(ViewModelFactoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelFactoryHolder holder = this.holder;
        ComputerConnector resolutionConnector = holder.connectionState;
        EventHub resolutionHub = holder.eventHub;
        Resources resolutionResources = holder.application.getResources();
        resolutionResources.getClass();
        return new ChangeResolutionPreferenceViewModel(resolutionConnector, resolutionHub, resolutionResources);
    }
}
