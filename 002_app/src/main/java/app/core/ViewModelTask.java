/*
 * Runs one of four actions on a RemoteSessionPresenter, chosen by mode: unpausing and refreshing
 * open activities, reporting whether the zoom layout is too small, syncing the mirror flag into a
 * lock state, or reloading two lazy live values from their suppliers.
 */
package app.core;

import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ViewModelTask implements Function0 {
	public final byte mode;
	public final RemoteSessionPresenter viewModel;

	public ViewModelTask(RemoteSessionPresenter remoteSessionPresenter, byte mode) {
		this.mode = mode;
		this.viewModel = remoteSessionPresenter;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		byte mode = this.mode;
		SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
		RemoteSessionPresenter remoteSessionPresenter = this.viewModel;
		switch (mode) {
			case 0:
				remoteSessionPresenter.pausedState.setValue(Boolean.FALSE);
				Iterator it = remoteSessionPresenter.activities.iterator();
				while (it.hasNext()) {
					// Activities are held through weak references; ones already collected return
					// null and are skipped.
					M2MClientActivity activity = (M2MClientActivity) ((WeakReference) it.next()).get();
					if (activity != null) {
						activity.refresh();
					}
				}
				return sentinelMarker;
			case 1:
				ZoomGestureDetector zoomGestureDetector = remoteSessionPresenter.zoomController;
				if (zoomGestureDetector != null) {
					return Boolean.valueOf(zoomGestureDetector.isLayoutTooSmall());
				}
				return Boolean.FALSE;
			case 2:
				// The comparison result is stored on surfaceHelper and also mapped to Locked when
				// equal and Unlocked otherwise.
				boolean matches = ObjectUtils.isEqual(remoteSessionPresenter.mirrorLive.getValue(), remoteSessionPresenter.mirrorEnabled);
				remoteSessionPresenter.surfaceHelper.isMirrored = matches;
				return matches ? LockState.Locked : LockState.Unlocked;
			default:
				LazyLiveData lazyLiveData = remoteSessionPresenter.mirrorLive;
				// Each value is recomputed by invoking its supplier and then set back.
				lazyLiveData.setValue(lazyLiveData.supplier.invoke());
				LazyLiveData lazyLiveData2 = remoteSessionPresenter.secondaryLive;
				lazyLiveData2.setValue(lazyLiveData2.supplier.invoke());
				return sentinelMarker;
		}
	}
}
