/*
 * A CancelableRequest tied to a RequestState. The constructor wraps the same state in a
 * ClipboardListener (variant 20) inside a new ComputerAlertsController, enqueues itself there and
 * keeps the controller. setEnabled writes straight to the state's flag.
 */
package app.core;

public final class StateBoundRequest extends CancelableRequest {
  public final RequestState state;
  public final ComputerAlertsController controller;

  public StateBoundRequest(RequestState state) {
    this.state = state;
    ComputerAlertsController alertsController = new ComputerAlertsController(new ClipboardListener(state, ((byte)20)));
    // The request is enqueued before the controller field is assigned, so anything the enqueue
    // reaches sees the field still null.
    alertsController.enqueue(this);
    this.controller = alertsController;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.state.enabled = enabled;
  }
}
