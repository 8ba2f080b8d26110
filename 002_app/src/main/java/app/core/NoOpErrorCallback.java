/*
 * An ErrorCallback that ignores every result. onError and onSuccess only read the variant byte and
 * return, and the four private handlers have empty bodies. Each variant value therefore behaves
 * the same way.
 */
package app.core;

import com.ixnevan.commonviewmodel.swig.ErrorCode;

public final class NoOpErrorCallback extends ErrorCallback {
  public final byte variant;

  public NoOpErrorCallback(byte variant) {
    this.variant = variant;
  }

  private final void handleError(ErrorCode errorCode) {
  }

  private final void handleFailure(ErrorCode errorCode) {
  }

  private final void handleSuccess() {
  }

  private final void handleCompletion() {
  }

  @Override  // app.core.ErrorCallback
  public final void onError(ErrorCode errorCode) {
    byte variant = this.variant;
  }

  @Override  // app.core.ErrorCallback
  public final void onSuccess() {
    byte variant = this.variant;
  }
}
