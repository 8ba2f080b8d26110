/*
 * Static helpers over FrozenLinkedMap that take plain Objects and cast them, so an argument of any
 * other type fails with ClassCastException.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapOps {
  /**
   * Throws if {@code span} is null and the map holds any entry.
   */
  public static void assertEmpty(
      Object source, Object span) {
    FrozenLinkedMap target = (FrozenLinkedMap) source;
    if (span == null) {
      if (!target.isEmpty()) {
        Iterator iterator = target.entrySet().iterator();
        if (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          entry.getKey();
          entry.getValue();
          throw null;
        }
      }
      return;
    }
    // Reached only when span is non-null; the map's contents are not inspected on this path.
    io.sentry.h2.f();
  }

  public static FrozenLinkedMap mergeInto(
      Object source, Object span) {
    FrozenLinkedMap target = (FrozenLinkedMap) source;
    FrozenLinkedMap source2 = (FrozenLinkedMap) span;
    // An empty source returns the same target instance, with no copy made. Otherwise a target
    // whose mutable flag is false is replaced by copyAsMutable, the source is put into it, and
    // that map is returned.
    if (!source2.isEmpty()) {
      FrozenLinkedMap mutable = target.mutable ? target : target.copyAsMutable();
      mutable.checkMutable();
      if (!source2.isEmpty()) {
        mutable.putAll(source2);
      }
      return mutable;
    }
    return target;
  }
}
