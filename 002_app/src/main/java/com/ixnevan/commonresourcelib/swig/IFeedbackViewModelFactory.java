/*
 * Wraps a native factory object behind a raw pointer and an ownership flag, and offers a static
 * call that asks native code for a feedback view model built from two strings. An instance keeps
 * its pointer until delete runs, whether it is called directly, through swigRelease or from
 * finalize. The native object is freed only while the flag says Java owns it.
 */
package com.ixnevan.commonresourcelib.swig;

public class IFeedbackViewModelFactory
{
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public IFeedbackViewModelFactory(long cPtr, boolean cMemOwn)
  {
    this.swigCMemOwn = cMemOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Returns null when native code yields a zero pointer. Otherwise the new wrapper owns the
   * result, so its own delete or finalization frees it.
   */
  public static IFeedbackViewModel GetFeedbackViewModel(String text1, String text2)
  {
    long modelPtr = FeedbackViewModelFactorySWIGJNI.IFeedbackViewModelFactory_GetFeedbackViewModel(text1, text2);
    IFeedbackViewModel model;
    if (modelPtr == 0L) {
      model = null;
    } else {
      model = new IFeedbackViewModel(modelPtr, true);
    }
    return model;
  }
  
  /**
   * The flag is cleared before delete, so delete zeros the pointer without freeing anything, and
   * the returned pointer then belongs to the caller. Null gives 0, and a wrapper that does not own
   * its pointer throws.
   */
  public static long swigRelease(IFeedbackViewModelFactory factory)
  {
    long l;
    if (factory != null)
    {
      if (factory.swigCMemOwn)
      {
        l = factory.swigCPtr;
        factory.swigCMemOwn = false;
        factory.delete();
      }
      else
      {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
    }
    else {
      l = 0L;
    }
    return l;
  }
  
  public synchronized void delete()
  {
    long l = this.swigCPtr;
    if (l != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        FeedbackViewModelFactorySWIGJNI.delete_IFeedbackViewModelFactory(l);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public static long getCPtr(IFeedbackViewModelFactory factory)
  {
    long l;
    if (factory == null) {
      l = 0L;
    } else {
      l = factory.swigCPtr;
    }
    return l;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  public IFeedbackViewModelFactory()
  {
    this(FeedbackViewModelFactorySWIGJNI.new_IFeedbackViewModelFactory(), true);
  }
}
