/*
 * Owns a native monitoring endpoint list view model and releases its native side with delete when
 * the ViewModel is cleared.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewEndpointListViewModel;

public final class MonitoringRefreshAction extends androidx.lifecycle.ViewModel {
   public final IMonitoringOverviewEndpointListViewModel viewModel;

   public MonitoringRefreshAction(IMonitoringOverviewEndpointListViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public final void onCleared() {
      this.viewModel.delete();
   }
}
