/*
 * Runs a caller's action behind a check made of injected callables: a condition, a primary test,
 * and then either a runner that takes over the action or a fallback step.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class GuardedExecutor {
   @NotNull
   public final ConditionProvider condition;
   @NotNull
   public final ChatStateAction primary;
   @NotNull
   public final ChatStateAction fallback;
   @NotNull
   public final QrAssignmentHandler runner;

   public GuardedExecutor(@NotNull ConditionProvider condition, @NotNull ChatStateAction primary, @NotNull ChatStateAction fallback, @NotNull QrAssignmentHandler runner) {
      super();
      this.condition = condition;
      this.primary = primary;
      this.fallback = fallback;
      this.runner = runner;
   }

   /**
    * If condition yields false, the action runs at once; if it yields true and primary also yields
    * true, the action goes to runner and is not invoked here; otherwise fallback runs first and
    * then the action. Both tests must return Boolean for the casts to succeed.
    */
   public final void runGuarded(@NotNull Function0 action) {
      if (!((Boolean)this.condition.invoke()).booleanValue()) {
         action.invoke();
      } else if (((Boolean)this.primary.invoke()).booleanValue()) {
         this.runner.invoke(action);
      } else {
         this.fallback.invoke();
         action.invoke();
      }

   }
}
