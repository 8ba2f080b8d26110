package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Builds a computer's ComputerDetailsHandler from its native details, with a new connector over the
 * holder's partner list, connection state and application: the role of DispatchFunction4's kind 7,
 * written beside the R8-merged class with the same body (that class keeps its case 7).
 */
public final class ComputerDetailsHandlerFactory implements Function0 {
    public final ViewModelFactoryHolder holder;
    public final ComputerDetailsViewModel computerDetailsViewModel;

    public ComputerDetailsHandlerFactory(ViewModelFactoryHolder holder, ComputerDetailsViewModel computerDetailsViewModel) {
        this.holder = holder;
        this.computerDetailsViewModel = computerDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        ViewModelFactoryHolder holder = this.holder;
        RemoteConnector connector = new RemoteConnector(holder.partnerListDependency, holder.connectionState, holder.application);
        return new ComputerDetailsHandler(this.computerDetailsViewModel, connector);
    }
}
