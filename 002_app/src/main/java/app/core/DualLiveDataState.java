package app.core;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

/**
 * Carries primaryValue and secondaryValue in addition to the primary and secondary LiveData handed
 * to kotlinx.coroutines.flow.MutableStateFlow.
 */
public final class DualLiveDataState extends kotlinx.coroutines.flow.MutableStateFlow {
   public final LiveData primaryValue;
   public final LiveData secondaryValue;

   public DualLiveDataState(int id, DisplayValue label, DisplayValue description, LiveData primary, LiveData secondary, LiveData primaryValue, LiveData secondaryValue, Function0 valueProvider) {
      super(id, label, description, primary, secondary, valueProvider);
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
   }

}
