package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The marker text field's view model (the field view holds it as its viewModel; the
 * field's other copies call it PilotMarkerViewModel / IPilotMarkerTextInputViewModel). Whether the
 * field is shown lives here, so it survives rotation: the viewer page sets it when marker input starts
 * or ends and observes it to show or hide the field. The field starts hidden.
 */
public final class PilotMarkerTextInputViewModel extends ViewModel {
    public final MutableLiveData<Boolean> textInputVisible = new MutableLiveData<>(Boolean.FALSE);
}
