/*
 * Forwards input method changes and toolbar events to the native session toolbar view model held
 * by the presenter, each as a numeric event code through the JNI ReportEvent call.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModel;
import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModelSWIGJNI;

public final class SessionToolbarEventHandler implements InputMethodCallback, ToolbarEventListener {

	public final SessionToolbarPresenter owner;

	public SessionToolbarEventHandler(final SessionToolbarPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onInputMethodChanged(final InputMethod activeInputMethod) {
		// The enum's ordinal is looked up in InputMethodSwitchMap.MAPPING; an entry of 1 reports
		// code 4, and any other entry reports 5.
		final int index = InputMethodSwitchMap.MAPPING[activeInputMethod.ordinal()];
		final ISessionToolbarViewModel viewModel = owner.viewModel;
		switch (index) {
			case 1:
				ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 4);
				break;
			default:
				ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 5);
				break;
		}
	}

	@Override
	public void onToolbarEvent() {
		final ISessionToolbarViewModel viewModel = owner.viewModel;
		ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 0);
	}
}
