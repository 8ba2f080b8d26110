package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;

import kotlin.jvm.functions.Function0;

/**
 * Makes the alerts screen's view model for one computer (AlertsOverviewFragment hands it to
 * ViewModelFactory kind 2): the computer's details model from the partner list locator, and the
 * account's license and logout models. Written from its caller.
 */
public final class BuddyAlertsViewModelFactory implements Function0 {
    public final int selectedTab;
    public final long buddyId;

    public BuddyAlertsViewModelFactory(int selectedTab, long buddyId) {
        this.selectedTab = selectedTab;
        this.buddyId = buddyId;
    }

    @Override
    public final Object invoke() {
        return new AlertsViewModel(this.selectedTab, ViewModelLocator.getComputerDetailsViewModel(new PListComputerID(this.buddyId)),
                ViewModelLocator.getLicenseViewModel(), ViewModelLocator.getLogoutViewModel());
    }
}
