package app.core

import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel

/**
 * Makes the view model of a login-state container from the container's native login-state model
 * and the account's licence model: the role of DispatchCallable kind 2 (R8-merged, not built),
 * written beside it with the same body; the containers hand it to their ViewModelFactory.
 */
class LoginStateViewModelCreator(private val loginStateViewModel: ILoginStateAwareContainerViewModel) : () -> LoginStateViewModel {
    override fun invoke(): LoginStateViewModel =
        LoginStateViewModel(loginStateViewModel, requireNotNull(ViewModelLocator.getLicenseViewModel()))
}
