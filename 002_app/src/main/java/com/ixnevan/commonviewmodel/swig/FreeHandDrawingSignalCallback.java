package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

/**
 * <p>Concrete <i>FreeHandDrawingSignalCallback</i> implementation class</p>
 * <p>
 * Inherit from this class to register for free drawing element received signals
 * </p>
 */
public abstract class FreeHandDrawingSignalCallback extends IFreeHandDrawingSignalCallback
{
	public transient long swigCPtr;
	
	public FreeHandDrawingSignalCallback(long cPtr, boolean cMemoryOwn)
	{
		super(FreeHandDrawingSignalCallbackSWIGJNI.
				FreeHandDrawingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
		// Kept apart from the base class pointer, which receives the upcast address instead.
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(FreeHandDrawingSignalCallback pObj)
	{
		return (pObj == null) ? 0 : pObj.swigCPtr;
	}
	
	/**
	 * <p>Performs the callback operation.</p>
	 *
	 * @param pFreeHandDrawingData The FreeHandDrawingData object
	 */
	public void PerformCallback(FreeHandDrawingData pFreeHandDrawingData)
	{
		try
		{
			OnCallback(pFreeHandDrawingData);
		}
		catch(Throwable throwable)
		{
			ExceptionLogger.error("FreeHandDrawingSignalCallback",throwable);
			// Logged here, then rethrown so the failure still reaches the caller.
			throw throwable;
		}
	}
	
	/**
	 *
	 * <p>Called when the free hand drawing element is received.</p>
	 *
	 * @param pFreeHandDrawingData The free hand drawing element
	 */
	public abstract void OnCallback(final FreeHandDrawingData pFreeHandDrawingData);
	
	@Override
	public synchronized void delete()
	{
		// Zeroing the pointer makes repeated calls, including the one from finalize, do nothing
		// here. Native memory is freed only while this object owns it.
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				FreeHandDrawingSignalCallbackSWIGJNI.delete_FreeHandDrawingSignalCallback(swigCPtr);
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
		// Ownership is cleared first so delete only detaches and never frees the native object.
		swigCMemOwn = false;
		delete();
	}
	
	public void swigReleaseOwnership()
	{
		swigCMemOwn = false;
		FreeHandDrawingSignalCallbackSWIGJNI.FreeHandDrawingSignalCallback_change_ownership(this, swigCPtr, false);
	}
	
	public void swigTakeOwnership()
	{
		swigCMemOwn = true;
		FreeHandDrawingSignalCallbackSWIGJNI.FreeHandDrawingSignalCallback_change_ownership(this, swigCPtr, true);
	}
	
	public FreeHandDrawingSignalCallback()
	{
		this(FreeHandDrawingSignalCallbackSWIGJNI.new_FreeHandDrawingSignalCallback(), true);
		// Connected after construction so native signals reach OnCallback in the subclass.
		FreeHandDrawingSignalCallbackSWIGJNI.
				FreeHandDrawingSignalCallback_director_connect(this, swigCPtr, true, true);
	}
}
