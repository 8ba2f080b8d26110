/*
 * Native accessor returning the alarms sums view model as a raw address.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class AlarmsSumsViewModelFactorySWIGJNI {
  public final static native long AlarmsSumsViewModelFactory_GetAlarmsSumsViewModel();
}
