/*
 * Adapts the chat container view model from ContainerViewModelFactory to the login-aware listener
 * interface. The constructor registers a signal callback that relays each signal to
 * notifyListeners, and showOnlineView reads through to the wrapped model.
 */
package com.ixnevan.remotecontrolviewmodellib.main;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import common.ContainerViewModelFactory;
import common.IChatFragmentContainerViewModel;
import common.ILoginAwareContainerViewModel;

public class ChatLoginFragmentContainerViewModel extends AbstractLoginAwareContainerViewModel implements ILoginAwareContainerViewModel
{
	private IChatFragmentContainerViewModel viewModel = ContainerViewModelFactory.getChatFragmentContainerViewModel();
	private IGenericSignalCallback callback = new GenericSignalCallback()
	{

		@Override
		public void OnCallback()
		{
			notifyListeners();
		}
	};

	/**
	 * Field initializers run before this body, so viewModel and callback already exist when the
	 * callback is registered.
	 */
	public ChatLoginFragmentContainerViewModel()
	{
		viewModel.registerForChanges(callback);
	}

	@Override
	public boolean showOnlineView()
	{
		return viewModel.showOnlineView();
	}

}
