/*
 * Receives the camera's autofocus result and, whatever the success flag says, posts a task built
 * from this listener onto the owner's handler.
 */
package app.core;

import android.hardware.Camera;

public final class CameraAutoFocusListener implements Camera.AutoFocusCallback {
	public final CameraFocusController owner;

	public CameraAutoFocusListener(CameraFocusController owner) {
		this.owner = owner;
	}

	@Override // android.hardware.Camera.AutoFocusCallback
	public final void onAutoFocus(boolean success, Camera camera) {
		this.owner.handler.post(new io.sentry.b5(this, (byte) 27));
	}
}
