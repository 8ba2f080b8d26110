/*
 * Receives in-app purchase and product-detail results and routes each one to a success or error
 * callback. Results are dropped once the guard's job is no longer active. A nonzero response code,
 * or an empty product list, is logged and reported through onError. Otherwise the purchase list,
 * or the first product item, goes to onSuccess.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InAppPurchaseListener
  implements ContentDrawer
{
  public final ScopeGuard guard;
  public final Function0 onError;
  public final Function1 onSuccess;
  
  public InAppPurchaseListener(ScopeGuard scope, Function1 successCallback, Function0 errorCallback)
  {
    guard = scope;
    onSuccess = successCallback;
    onError = errorCallback;
  }
  
  /**
   * Fills the same three fields as the other constructor; only the argument order differs.
   */
  public InAppPurchaseListener(ScopeGuard scope, Function0 errorCallback, Function1 successCallback)
  {
    guard = scope;
    onError = errorCallback;
    onSuccess = successCallback;
  }
  
  @Override
  public void draw(ErrorResponseInfo result, List purchases)
  {
    // Results that arrive after the guard's job has stopped call neither callback.
    if (!ComposeSupportKt.isJobActive(guard)) {
      return;
    }
    if (result.responseCode != 0)
    {
      onError.invoke();
      StringBuilder builder = new StringBuilder();
      builder.append("Error getting purchases: ");
      builder.append(result.responseCode);
      String str = builder.toString();
      Logger3.instance.error("InAppPurchaseHandler", str);
      return;
    }
    onSuccess.invoke(purchases);
  }
  
  public void onProductDetailsResponse(ErrorResponseInfo result, ItemLists itemLists)
  {
    List items = itemLists.items;
    if (!ComposeSupportKt.isJobActive(guard)) {
      return;
    }
    Logger3.log("InAppPurchaseHandler", "Product list loaded");
    // A response code of 0 with an empty list still counts as a failure. Only the first item is
    // handed on, so three items pass just the first.
    if ((result.responseCode == 0) && (!items.isEmpty()))
    {
      Object first = kotlin.collections.CollectionsKt.first(items);
      onSuccess.invoke(first);
      return;
    }
    StringBuilder builder = new StringBuilder();
    builder.append("Error querying product details: ");
    builder.append(result.responseCode);
    String str = builder.toString();
    Logger3.instance.error("InAppPurchaseHandler", str);
    onError.invoke();
  }
}
