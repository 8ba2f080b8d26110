/*
 * Weak reference subclass that adds nothing to WeakReference beyond its own type.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakRef<V> extends WeakReference<V> {
  public WeakRef(V referent) {
    super(referent);
  }
}
