package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Builds the remote-cursor setting's RemoteCursorPreferenceViewModel for a command-channel session
 * (a SessionController): the role the holder's getRemoteCursorViewModel names ViewModelFactory4
 * kind 5 (the tree's ViewModelFactory4 is another role).
 */
public final class RemoteCursorPreferenceViewModelFactory implements Function0 {
    public final RemoteSessionBase session;
    public final ViewModelFactoryHolder holder;

    public RemoteCursorPreferenceViewModelFactory(RemoteSessionBase session, ViewModelFactoryHolder holder) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The holder builds this role only for a SessionController transport; any other throws here.
        SessionController sessionController = (SessionController) this.session;
        return new RemoteCursorPreferenceViewModel(sessionController, this.holder.settings);
    }
}
