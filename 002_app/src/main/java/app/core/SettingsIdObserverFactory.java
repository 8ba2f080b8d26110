package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Builds the SettingsIdObserver (this device's formatted ID, kept current) over the holder's
 * settings store: the role of ViewModelFactory7's kind 1, written beside the R8-merged class with
 * the same body (that class keeps its case 1).
 */
public final class SettingsIdObserverFactory implements Function0 {
   public final ViewModelFactoryHolder holder;

   public SettingsIdObserverFactory(ViewModelFactoryHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      ViewModelFactoryHolder holder = this.holder;
      return new SettingsIdObserver(holder.settings);
   }
}
