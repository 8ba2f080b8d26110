/*
 * Receives window layout updates, converts each with WindowLayoutConverter, stores the result as
 * the latest value and forwards it to every registered listener. One lock guards both the listener
 * set and the latest value. A listener added during an update therefore gets either the stored
 * value when it registers or the new one from accept, and never misses one.
 */
package app.core;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements PeerInfo, Consumer2 {
	public final ReentrantLock lock;
	/**
	 * Insertion-ordered; adding the same listener twice keeps a single entry.
	 */
	public final LinkedHashSet listeners;
	public final Context context;

	public ListWrapper latestInfo;

	public WindowLayoutTracker(Context context) {
		this.context = context;
		this.lock = new ReentrantLock();
		this.listeners = new LinkedHashSet();
	}

	public final void addListener(PluginHandle listener) {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			ListWrapper dataWrapper = this.latestInfo;
			if (dataWrapper != null) {
				// A new listener gets the current value at once; before the first update there is
				// nothing to send.
				listener.accept(dataWrapper);
			}
			this.listeners.add(listener);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public final void accept(Object obj) {
		WindowLayoutInfo info = (WindowLayoutInfo) obj;
        ((Object) info).getClass();
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// Stored before listeners are notified, so one registering later still sees this
			// value.
			ListWrapper dataWrapper = this.latestInfo = WindowLayoutConverter.translate(this.context, info);
			Iterator it = this.listeners.iterator();
			while (it.hasNext()) {
				((PeerInfo) it.next()).accept(dataWrapper);
			}
		} finally {
			lock.unlock();
		}
	}
}
