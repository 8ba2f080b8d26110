/*
 * Abstract coroutine context element exposing one shared TitleDialogFactory built with byte 15.
 */
package app.core;

public abstract class DefaultDispatcherHolder
  implements kotlin.coroutines.CoroutineContext.Element
{
  public static final TitleDialogFactory DEFAULT_DISPATCHER = new TitleDialogFactory((byte) 15);
}
