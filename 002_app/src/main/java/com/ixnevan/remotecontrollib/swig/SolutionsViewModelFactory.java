package com.ixnevan.remotecontrollib.swig;

/**
 * The native core's factory of the solutions tab's view model (the ISolutionsViewModel that
 * SolutionsDownloadViewModel reports card clicks to). Written from that caller, in the form of the
 * other view-model factories (InAppPurchaseViewModelFactory).
 */
public final class SolutionsViewModelFactory {
  private SolutionsViewModelFactory() {
  }

  /**
   * A zero native pointer means there is no view model and gives null. Otherwise the wrapper owns
   * the native object.
   */
  public static ISolutionsViewModel GetSolutionsViewModel() {
    long cPtr = SolutionsViewModelFactorySWIGJNI.SolutionsViewModelFactory_GetSolutionsViewModel();
    if (cPtr == 0L) {
      return null;
    }
    ISolutionsViewModel model = new ISolutionsViewModel();
    model.swigCMemOwn = true;
    model.swigCPtr = cPtr;
    return model;
  }
}
