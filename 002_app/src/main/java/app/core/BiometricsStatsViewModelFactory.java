package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.BiometricsStatisticsViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Builds the biometric-protection page's BiometricsStatsViewModel over the app component's
 * preferences and the native biometrics statistics model: the role of ViewModelFactory7's kind 11,
 * written beside the R8-merged class with the same body (that class keeps its case 11).
 */
public final class BiometricsStatsViewModelFactory implements Function0 {
    public final ViewModelFactoryHolder holder;

    public BiometricsStatsViewModelFactory(ViewModelFactoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        IBiometricsStatisticsViewModel biometricsModel = null;
        Object result = null;
        SharedPreferences biometricsPreferences = this.holder.preferences;
        long biometricsPtr = BiometricsStatisticsViewModelFactorySWIGJNI.BiometricsStatisticsViewModelFactory_GetBiometricsStatisticsViewModel();
        if (biometricsPtr != 0L) {
            biometricsModel = new IBiometricsStatisticsViewModel();
            result = biometricsModel;
            biometricsModel.swigCMemOwn = true;
            biometricsModel.nativePtr = biometricsPtr;
        }

        // Stops with a NullPointerException if the biometrics pointer was zero.
        result.getClass();
        return new BiometricsStatsViewModel(biometricsPreferences, biometricsModel);
    }
}
