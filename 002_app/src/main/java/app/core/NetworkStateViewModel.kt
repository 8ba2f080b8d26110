package app.core

import androidx.lifecycle.ViewModel

/**
 * The network-state view model the offline page's connectivity view model is made with (kind 12 of
 * ViewModelFactory7 makes it as DefaultViewModel, which is not in the tree). ConnectivityViewModel
 * takes it and uses none of it; it has no members in the tree.
 */
class NetworkStateViewModel : ViewModel()
