/*
 * Native accessor returning the biometrics statistics view model as a raw address.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class BiometricsStatisticsViewModelFactorySWIGJNI {
  public final static native long BiometricsStatisticsViewModelFactory_GetBiometricsStatisticsViewModel();
}
