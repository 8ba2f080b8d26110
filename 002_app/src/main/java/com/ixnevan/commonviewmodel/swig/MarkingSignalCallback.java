package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

/**
 * <p>Concrete <i>MarkingSignalCallback</i> implementation class</p>
 * <p>
 * Inherit from this class to register for the marking received signal
 * </p>
 */
public abstract class MarkingSignalCallback extends IMarkingSignalCallback
{
	/**
	 * Kept apart from the base class pointer, which receives the upcast address instead.
	 */
	public transient long swigCPtr;
	
	public MarkingSignalCallback(long cPtr, boolean cMemoryOwn)
	{
		super(MarkingSignalCallbackSWIGJNI.
				MarkingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(MarkingSignalCallback pObj)
	{
		return (pObj == null) ? 0 : pObj.swigCPtr;
	}
	
	/**
	 * <p>Performs the callback operation.</p>
	 *
	 * @param pMarkingsDataAR The MarkingDataAR object
	 */
	public void PerformCallback(MarkingDataAR pMarkingsDataAR)
	{
		try
		{
			OnCallback(pMarkingsDataAR);
		}
		catch(Throwable throwable)
		{
			ExceptionLogger.error("MarkingSignalCallback",throwable);
			// Logged here, then rethrown so the failure still reaches the caller.
			throw throwable;
		}
	}
	
	/**
	 *
	 * <p>Called when a marking element has been received.</p>
	 *
	 * @param pMarkingDataAR The marking element
	 */
	public abstract void OnCallback(final MarkingDataAR pMarkingDataAR);
	
	@Override
	public synchronized void delete()
	{
		// A zeroed pointer makes later calls, including from finalize, do nothing here. Native
		// memory is freed only while owned.
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				MarkingSignalCallbackSWIGJNI.delete_MarkingSignalCallback(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	@Override
	public void finalize()
	{
		delete();
	}
	
	public void swigDirectorDisconnect()
	{
		// Ownership is cleared first so delete detaches without freeing.
		swigCMemOwn = false;
		delete();
	}
	
	public void swigReleaseOwnership()
	{
		swigCMemOwn = false;
		MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_change_ownership(this, swigCPtr, false);
	}
	
	public void swigTakeOwnership()
	{
		swigCMemOwn = true;
		MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_change_ownership(this, swigCPtr, true);
	}
	
	public MarkingSignalCallback()
	{
		this(MarkingSignalCallbackSWIGJNI.new_MarkingSignalCallback(), true);
		// Connected after construction so native signals reach OnCallback in the subclass.
		MarkingSignalCallbackSWIGJNI.
				MarkingSignalCallback_director_connect(this, swigCPtr, true, true);
	}
}
