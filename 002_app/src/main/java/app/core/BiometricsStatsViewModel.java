/*
 * Keeps shared preferences, a pending flag and a statistics view model for as long as this
 * androidx ViewModel lives.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModel;

public final class BiometricsStatsViewModel extends androidx.lifecycle.ViewModel {

	public boolean pending;
	public final SharedPreferences prefs;
	public final IBiometricsStatisticsViewModel statisticsViewModel;

	public BiometricsStatsViewModel(SharedPreferences prefs, IBiometricsStatisticsViewModel statisticsViewModel) {
		this.prefs = prefs;
		this.statisticsViewModel = statisticsViewModel;
	}

	/**
	 * Releases the statistics view model when this ViewModel is cleared.
	 */
	@Override
	public final void onCleared() {
		this.statisticsViewModel.release();
	}

}
