/*
 * Exposes a scaffold host together with a transition and its progress. transitionState and
 * scaffoldStateTransition start null and must be assigned before their getters run; otherwise
 * ObjectUtils.throwUninitialized is called with the field's name.
 */
package app.core;

public final class ScaffoldTransitionProvider implements ScaffoldTransitionSource {
   public final ScaffoldHost host;
   public ScaffoldTransition scaffoldStateTransition;
   public TransitionStateHolder transitionState;

   public ScaffoldTransitionProvider(ScaffoldHost host) {
      this.host = host;
   }

   @Override
   public final ScaffoldHost getHost() {
      return this.host;
   }

   @Override
   public final float getProgress() {
      TransitionStateHolder state = this.transitionState;
      if (state == null) {
         ObjectUtils.throwUninitialized("transitionState");
         // The throw null raises a NullPointerException if throwUninitialized ever returns, so the
         // method can never continue with a null state.
         throw null;
      }

      ScaffoldValue current = (ScaffoldValue)state.transition.currentState.getValue();
      TransitionStateHolder targetHolder = this.transitionState;
      if (targetHolder == null) {
         ObjectUtils.throwUninitialized("transitionState");
         throw null;
      }

      // Already at the target state: the transition is complete.
      if (ObjectUtils.areEqual(current, targetHolder.targetState())) {
         return 1.0F;
      }

      TransitionStateHolder progressHolder = this.transitionState;
      if (progressHolder == null) {
         ObjectUtils.throwUninitialized("transitionState");
         throw null;
      }

      // In every other case the raw fraction is returned as it is, while the target-reached check
      // above returns 1 even when fraction is below 1.
      return progressHolder.transition.fraction.floatValue();
   }

   @Override
   public final ScaffoldTransition getScaffoldStateTransition() {
      ScaffoldTransition transition = this.scaffoldStateTransition;
      if (transition == null) {
         ObjectUtils.throwUninitialized("scaffoldStateTransition");
         throw null;
      }

      return transition;
   }
}
