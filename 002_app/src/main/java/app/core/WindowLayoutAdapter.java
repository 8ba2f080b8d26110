/*
 * Passes a WindowLayoutComponent and class loader adapter unchanged to WindowBridgeV6 and adds no
 * behavior.
 */
package app.core;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter
  extends WindowBridgeV6
{
  public WindowLayoutAdapter(WindowLayoutComponent component, ClassLoaderAdapter adapter)
  {
    super(component, adapter);
  }
}
