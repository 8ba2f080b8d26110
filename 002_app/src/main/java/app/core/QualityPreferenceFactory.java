package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Builds the session-quality setting's QualityPreference for a command-channel session (a
 * SessionController): the role the holder's getSessionQualityViewModel names ViewModelFactory4
 * kind 0 (the tree's ViewModelFactory4 is another role). Its arguments are QualityPreference's
 * constructor's, taken from the holder.
 */
public final class QualityPreferenceFactory implements Function0 {
    public final RemoteSessionBase session;
    public final ViewModelFactoryHolder holder;

    public QualityPreferenceFactory(RemoteSessionBase session, ViewModelFactoryHolder holder) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelFactoryHolder holder = this.holder;
        // The holder builds this role only for a SessionController transport; any other throws here.
        SessionController sessionController = (SessionController) this.session;
        return new QualityPreference(sessionController, holder.application.getResources(), holder.sessionManager, holder.preferences);
    }
}
