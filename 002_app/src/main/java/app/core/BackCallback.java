/*
 * Turns a series of back-event calls into one task fed by a channel. r() opens a fresh
 * EventChannel and launches a SessionSuspendLambda over this object in scope. q() sends each
 * BackEventInfo into the open channel. p() makes sure a channel exists and offers null into it.
 * o() closes the channel with a CancellationException and cancels the task. All four methods share
 * channel, task and started, and o() resets the three together.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class BackCallback extends io.sentry.l6 {
   public EventChannel channel;
   public LaunchedTask task;
   /**
    * Set only by r() when it opens a session; cleared by o() and at the end of p().
    */
   public boolean started;
   public final TaskScope scope;
   public ContentLambda handler;

   public BackCallback(TaskScope scope, BackHandlerParams params) {
      super(params);
      this.scope = scope;
      this.handler = new OnBackLambda(2, null, (byte)8);
   }

   public final void setEnabled(boolean enabled) {
      // Disabling mid-session cancels only while super.m() holds and the task is still running; a
      // finished task is left as it is.
      if (!enabled && super.m()) {
         CancellableTask running = this.task;
         if (running != null && !running.isCompleted()) {
            this.o();
         }
      }

      ((BackPressedHandler)this.a).setEnabled(enabled);
      ((BackEventDispatcher)this.b_2).setEnabled(enabled);
   }

   @Override
   public final void o() {
      EventChannel current = this.channel;
      if (current != null) {
         current.close(new CancellationException("onBack cancelled"), true);
      }

      CancellableTask running = this.task;
      if (running != null) {
         running.cancel(null);
      }

      this.channel = null;
      this.task = null;
      this.started = false;
   }

   @Override
   public final void p() {
      // If the open channel was not opened by r(), it is torn down first. So each p() outside an
      // r() session offers into a brand-new channel and task, while inside one it reuses the
      // session's channel.
      if (this.channel != null && !this.started) {
         this.o();
      }

      if (this.channel == null) {
         this.started = false;
         this.channel = EventChannels.create(-2, 4, OverflowPolicy.SUSPEND);
         SessionSuspendLambda body = new SessionSuspendLambda(this, null, (byte)23);
         this.task = TaskLauncher.launch(this.scope, null, null, body, 3);
      }

      EventChannel current = this.channel;
      if (current != null) {
         current.offer(null);
      }

      this.started = false;
   }

   @Override
   public final void q(BackEventInfo event) {
      EventSink sink = this.channel;
      if (sink != null) {
         sink.send(event);
      }

   }

   @Override
   public final void r() {
      this.o();
      if (super.m()) {
         this.started = true;
         this.channel = EventChannels.create(-2, 4, OverflowPolicy.SUSPEND);
         SessionSuspendLambda body = new SessionSuspendLambda(this, null, (byte)23);
         this.task = TaskLauncher.launch(this.scope, null, null, body, 3);
      }

   }
}
