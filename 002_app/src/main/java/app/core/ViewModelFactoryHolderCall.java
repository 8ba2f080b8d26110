package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;

import kotlin.jvm.functions.Function0;

/**
 * Makes the alarm list of one computer under a filter for BuddyAlarmOverviewFragment's view model
 * factory: an AlertListAdapter over the computer's native details model (the locator's, by the
 * computer's ID). It keeps the holder and the fragment the page hands it; the list needs neither.
 */
public final class ViewModelFactoryHolderCall implements Function0 {
    public final ViewModelFactoryHolder holder;
    public final Object fragment;
    public final long buddyId;
    public final AlarmFilter filter;

    public ViewModelFactoryHolderCall(ViewModelFactoryHolder holder, Object fragment, long buddyId, AlarmFilter filter) {
        this.holder = holder;
        this.fragment = fragment;
        this.buddyId = buddyId;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        return new AlertListAdapter(new ComputerDetailsHolder(ViewModelLocator.getComputerDetailsViewModel(new PListComputerID(this.buddyId))), this.buddyId, this.filter);
    }
}
