/*
 * A no-argument callback whose behavior is chosen by the id byte. Id 0 rewrites the view model's
 * SessionInfoUiState, and any other id calls reset on the view model. Both paths then invoke the
 * Function0 currently held in state.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
   public final byte $id;
   public final SessionScreenViewModel $viewModel;
   public final MutableValueSource $state;

   public DeferredAction2(SessionScreenViewModel viewModel, MutableValueSource state, byte id) {
      this.$id = id;
      this.$viewModel = viewModel;
      this.$state = state;
   }

   @Override
   public final Object invoke() {
      byte id = this.$id;
      kotlin.Unit result = kotlin.Unit.INSTANCE;
      ValueSource2 state = this.$state;
      SessionScreenViewModel viewModel = this.$viewModel;
      switch(id) {
      case 0:
         MutableStateCell uiState = viewModel.state;

         Object current;
         // Retries until compareAndSet succeeds, so a concurrent write between getValue and the
         // swap is re-read rather than lost. Mask 16383 keeps the first fourteen fields of the
         // current value, so only the fifteenth argument, false, is applied.
         while(!uiState.compareAndSet(current = uiState.getValue(), SessionInfoUiState.copy$default((SessionInfoUiState)current, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, 16383))) {
         }

         ((Function0)state.getValue()).invoke();
         return result;
      default:
         viewModel.reset();
         ((Function0)state.getValue()).invoke();
         return result;
      }
   }
}
