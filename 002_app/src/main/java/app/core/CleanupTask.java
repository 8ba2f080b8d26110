/*
 * Runs one cleanup action on dispose(), and the byte kind given at construction picks which action
 * it is, so this one class serves as the cleanup handle for many unrelated owners. dispose() casts
 * target to the type that kind expects and releases what it holds. Depending on kind, that means
 * unregistering a launcher, dismissing a dialog and disposing its composition, removing a popup
 * from its window, finishing an action mode, or running a pending task. Other kinds close a
 * signal, cancel a job, reset view-model state, or clear a listener or stored reference. kind and
 * target are final, and a target of the wrong type fails with ClassCastException only when
 * dispose() runs.
 */
package app.core;

import android.view.ActionMode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.functions.Function1;

public final class CleanupTask implements Disposer {
   /**
    * Selects the dispose branch. Values 0 to 15 have their own cases, and every other value,
    * negatives included, reaches the default listener-clearing branch.
    */
   public final byte kind;
   /**
    * The owner being cleaned up. Its required type depends on kind and is checked only by the cast
    * in dispose().
    */
   public final Object target;

   public CleanupTask(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0: {
            ActivityLauncher launcher = ((ViewModelHolder)this.target).viewModel;
            // A null launcher means none was ever set, so throwIllegalState reports it and the
            // return skips unregister().
            if (launcher == null) {
               Companion.throwIllegalState("Launcher has not been initialized");
               return;
            }

            launcher.unregister();
            return;
         }
         case 1: {
            ComposeDialog dialog = (ComposeDialog)this.target;
            // The dialog is dismissed before its composition is disposed.
            dialog.dismiss();
            dialog.cleanup.disposeComposition();
            return;
         }
         case 2: {
            PopupView popupLayout = (PopupView)this.target;
            // The composition and the lifecycle-owner tag are cleared before the view leaves the
            // window. removeViewImmediate detaches it synchronously instead of on a later frame.
            popupLayout.disposeComposition();
            popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
            popupLayout.windowManager.removeViewImmediate(popupLayout);
            return;
         }
         case 3: {
            ActionModeHolder holder = (ActionModeHolder)this.target;
            CallbackSet callbacks = holder.callbacks;
            MultiDispatcher dispatcher = (MultiDispatcher)callbacks.dispatcher;
            // The dispatcher is optional. When present, it gets updateConfig() before the
            // callbacks are reset.
            if (dispatcher != null) {
               dispatcher.updateConfig();
            }

            callbacks.reset();
            ActionMode actionMode = holder.actionMode;
            if (actionMode != null) {
               actionMode.finish();
            }

            // The reference is cleared even when actionMode was already null, so a repeated
            // dispose finds nothing to finish.
            holder.actionMode = null;
            return;
         }
         case 4: {
            Executor2 executorHolder = (Executor2)this.target;
            Executor executor = executorHolder.executor;
            if (executor != null) {
               try {
                  // With an executor present, the close work is posted as a DeferredAction with
                  // code 16 rather than done on this thread.
                  executor.execute(new DeferredAction(executorHolder, (byte)16));
               } catch (RejectedExecutionException e) {
                  Runnable pendingTask;
                  synchronized(executorHolder) {
                     executorHolder.closed = true;
                     pendingTask = executorHolder.task;
                     executorHolder.task = null;
                  }

                  if (pendingTask != null) {
                     pendingTask.run();
                  }
               }
            } else {
               // Without an executor the same steps run directly on the calling thread; here task
               // is cleared only after it has run.
               executorHolder.closed = true;
               Runnable pendingTask = executorHolder.task;
               if (pendingTask != null) {
                  pendingTask.run();
               }

               executorHolder.task = null;
            }

            return;
         }
         case 5: {
            CloseableSignal signal = (CloseableSignal)((SuspendingStateHolder)this.target).content.getValue();
            // The holder's current value may be null, in which case there is nothing to close.
            if (signal != null) {
               signal.close();
            }

            return;
         }
         case 6: {
            BooleanCallback callback = (BooleanCallback)this.target;
            Presenter presenter = callback.presenterHolder.presenter;
            if (presenter != null) {
               Transport jobHandle = presenter.jobHandle;
               // A running transport job is cancelled and then nulled, so a later dispose does not
               // cancel it again. pendingRequest is cleared in every case.
               if (jobHandle != null) {
                  jobHandle.cancel(null);
                  presenter.jobHandle = null;
               }
            }

            callback.pendingRequest = null;
            return;
         }
         case 7: {
            kotlinx.coroutines.CancellableContinuationImpl job = ((FlowController)this.target).job;
            // When a job is waiting, it is completed with null; otherwise nothing happens.
            if (job != null) {
               job.complete(null);
            }

            return;
         }
         case 8:
            ((PlaybackController)this.target).release();
            return;
         case 9: {
            DeviceInfoViewModel viewModel = (DeviceInfoViewModel)this.target;
            viewModel.selectedKey = null;
            // The selection is cleared and loadVersion moves up by one before the UI state is
            // replaced.
            viewModel.loadVersion += 1L;
            kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
            Object previous;
            DeviceInfoScreenUiState state;
            do {
               previous = uiState.getValue();
               state = (DeviceInfoScreenUiState)previous;
            } while (!uiState.compareAndSet(previous, new DeviceInfoScreenUiState(null, state.isManaged, false, state.availablePolicies, 16252863)));
            return;
         }
         case 10:
            ((CallContext)this.target).result = null;
            return;
         case 11: {
            SessionTracker tracker = (SessionTracker)this.target;
            io.sentry.z7 sentry = tracker.sentry;
            // When present, the tracker's sentry object has its a field set to false, and the
            // reference is then dropped.
            if (sentry != null) {
               sentry.a = false;
            }

            tracker.sentry = null;
            return;
         }
         case 12: {
            Subscription subscription = (Subscription)this.target;
            // The subscription is marked cancelled with count 0 and removed from its owner's list
            // before the parent is detached. parent is then nulled, so a repeated dispose skips
            // detach().
            subscription.cancelled = true;
            subscription.count = 0;
            subscription.owner.subscriptions.remove(subscription);
            Subscription parent = subscription.parent;
            if (parent != null) {
               parent.detach();
            }

            subscription.parent = null;
            return;
         }
         case 13: {
            EdgeToEdgeDialog dialog = (EdgeToEdgeDialog)this.target;
            dialog.dismiss();
            dialog.composeView.disposeComposition();
            return;
         }
         case 14:
            ((Holder)this.target).value = null;
            return;
         case 15:
            ((Function1)((ValueProvider)this.target).getValue()).invoke(null);
            return;
         // Any kind outside 0 to 15 treats the target as a ListenerHost and removes its listener.
         default:
            ((ListenerHost)this.target).setListener(null);
      }
   }
}
