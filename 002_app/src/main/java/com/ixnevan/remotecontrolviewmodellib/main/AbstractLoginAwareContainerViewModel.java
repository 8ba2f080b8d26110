/*
 * Keeps weakly referenced change listeners and calls each live one from notifyListeners. Any
 * exception a listener throws goes to ExceptionHandler, so the later listeners still run. Only
 * weak references are held, so a caller must keep its own strong reference or its listener may
 * stop being called.
 */
package com.ixnevan.remotecontrolviewmodellib.main;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

import common.ExceptionHandler;
import common.ILoginAwareContainerViewModel;
import o.y;

public abstract class AbstractLoginAwareContainerViewModel extends y implements ILoginAwareContainerViewModel
{
	private Set<WeakReference<Callable<Void>>> m_listeners = new HashSet<WeakReference<Callable<Void>>>();

	@Override
	public void registerForChanges(Callable<Void> onChanged)
	{
		m_listeners.add(new WeakReference<>(onChanged));
	}

	@Override
	public void unregisterFromChanges(Callable<Void> onChanged)
	{
		Iterator<WeakReference<Callable<Void>>> iterator = m_listeners.iterator();
		while (iterator.hasNext())
		{
			Callable<Void> listener = iterator.next().get();
			// A cleared reference yields null, which never equals onChanged. Every entry wrapping
			// an equal listener is removed, including the duplicates left by repeated
			// registration.
			if (onChanged.equals(listener))
			{
				iterator.remove();
			}
		}
	}

	protected final void notifyListeners()
	{
		for (WeakReference<Callable<Void>> weakListener : m_listeners)
		{
			Callable<Void> listener = weakListener.get();
			if (listener != null)
			{
				try
				{
					listener.call();
				}
				catch (Exception e)
				{
					ExceptionHandler.handle(e);
				}
			}
		}
	}

}
