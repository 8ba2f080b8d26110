/*
 * Passes each event to every listener in array order. An empty array does nothing, and a listener
 * that throws stops the remaining ones.
 */
package app.core;

public final class CompositeListener
  implements DispatchListener
{
  public final DispatchListener[] listeners;
  
  public CompositeListener(DispatchListener[] listeners)
  {
    this.listeners = listeners;
  }
  
  @Override
  public final void dispatch(DispatchEvent event)
  {
    int i = 0;
    for (;;)
    {
      DispatchListener[] arr = this.listeners;
      if (i >= arr.length) {
        break;
      }
      arr[i].dispatch(event);
      i += 1;
    }
  }
}
