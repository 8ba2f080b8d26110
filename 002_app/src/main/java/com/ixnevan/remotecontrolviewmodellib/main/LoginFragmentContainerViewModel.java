/*
 * Adapts the partner list container view model from ContainerViewModelFactory to the login-aware
 * listener interface. The constructor registers a callback that relays each signal to
 * notifyListeners, and showOnlineView reads through to the wrapped model.
 */
package com.ixnevan.remotecontrolviewmodellib.main;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import common.ContainerViewModelFactory;
import common.IPartnerlistFragmentContainerViewModel;

public class LoginFragmentContainerViewModel extends AbstractLoginAwareContainerViewModel
{
	private IPartnerlistFragmentContainerViewModel viewModel = ContainerViewModelFactory.getPartnerlistFragmentContainerViewModel();
	private IGenericSignalCallback callback = new GenericSignalCallback()
	{
		@Override
		public void OnCallback()
		{
			notifyListeners();
		}
	};

	public LoginFragmentContainerViewModel()
	{
		viewModel.registerForChanges(callback);
	}

	@Override
	public boolean showOnlineView()
	{
		return viewModel.showOnlineView();
	}

}
