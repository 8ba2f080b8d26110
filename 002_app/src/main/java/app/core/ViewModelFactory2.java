/*
 * Builds one of three wrappers around a stored argument, chosen by factoryId; the requested class
 * is ignored.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IGroupMemberListSearchViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewEndpointListViewModel;

public final class ViewModelFactory2 implements ViewModelProviderFactory {
    public final byte factoryId;
    public final Object argument;

    public ViewModelFactory2(Object obj, byte b) {
        this.factoryId = b;
        this.argument = obj;
    }

    /**
     * Id 0 expects a monitoring endpoint list view model, and 1 a group member search view model.
     * Any other id expects a RemoteSessionBase that is also a Host. An argument of the wrong type
     * fails with a ClassCastException, and each call builds a new object.
     */
    @Override
    public final CloseableHolder create(Class cls) {
        byte b = this.factoryId;
        Object obj = this.argument;
        switch (b) {
            case 0:
                return new MonitoringRefreshAction((IMonitoringOverviewEndpointListViewModel) obj);
            case 1:
                return new GroupMemberListSearchViewModelWrapper((IGroupMemberListSearchViewModel) obj);
            default:
                return new ClientScreenModule((Host) ((RemoteSessionBase) obj));
        }
    }
}
