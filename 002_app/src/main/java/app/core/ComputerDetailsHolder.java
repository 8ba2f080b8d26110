package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;

/**
 * The native details model of one computer, as AlertListAdapter reads its alerts from it (and hands
 * it to each alert row). Holds nothing else.
 */
public final class ComputerDetailsHolder {
    public final ComputerDetailsViewModel viewModel;

    public ComputerDetailsHolder(ComputerDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
