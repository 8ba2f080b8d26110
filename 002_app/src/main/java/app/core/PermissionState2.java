/*
 * Tracks one runtime permission's status in a Compose MutableState, so composables that read
 * getStatus recompose when refreshStatus stores a new value. The status is computed once at
 * construction and changes after that only through refreshStatus.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;

public final class PermissionState2 implements NamedStatusItem {
	public final Context context;
	public final Activity activity;
	public final String permission;
	public final MutableState statusState;

	public PermissionState2(String permission, Context context, Activity activity) {
		// Throws NullPointerException for a null permission before any field is set.
		permission.getClass();
		this.permission = permission;
		this.context = context;
		this.activity = activity;
		this.statusState = CommonUtils.createMutableState(this.computeStatus());
	}

	@Override
	public final String getLabel() {
		return this.permission;
	}

	public final PermissionStatus computeStatus() {
		String permission = this.permission;
		permission.getClass();
		// A result of 0 counts as granted; any other result yields PermissionDenied, carrying
		// whether a rationale should be shown.
		if (CallableHelpers.checkSelfPermission(this.context, permission) == 0) {
			return PermissionGranted.INSTANCE;
		} else {
			boolean shouldShowRationale = CallableHelpers.shouldShowRequestPermissionRationale(this.activity, permission);
			return new PermissionDenied(shouldShowRationale);
		}
	}

	public final void refreshStatus() {
		PermissionStatus status = this.computeStatus();
		this.statusState.setValue(status);
	}

	@Override
	public final PermissionStatus getStatus() {
		return (PermissionStatus) this.statusState.getValue();
	}
}
