/*
 * Insertion-ordered map that can be frozen. Each mutating override calls checkMutable first, and
 * checkMutable throws through PlatformAdapter once the mutable flag is false. EMPTY is a shared
 * frozen instance, and copyAsMutable gives a writable copy. equals and hashCode treat byte-array
 * values by content rather than by identity.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedMap extends LinkedHashMap {
  public static final FrozenLinkedMap EMPTY;

  static {
    FrozenLinkedMap frozenLinkedMap = new FrozenLinkedMap();
    EMPTY = frozenLinkedMap;
    frozenLinkedMap.mutable = false;
  }

  /**
   * The map-copy constructor leaves this false, so a map built from another map stays frozen until
   * a caller sets the flag to true.
   */
  public boolean mutable;

  public FrozenLinkedMap() {
    mutable = true;
  }

  public FrozenLinkedMap(Map map) {
    super(map);
  }

  /**
   * Byte arrays hash by content, seeded with their length. For {1, 2} the value goes 2, then
   * 2*31+1 = 63, then 63*31+2 = 1955. A result of 0 is replaced by 1. EnumEntry values throw.
   */
  public static int hashOf(Object obj) {
    if (obj instanceof byte[]) {
      byte[] bArr = (byte[]) obj;
      int length = bArr.length;
      Charset charset = EncodingDefaults.CHARSET;
      int i = length;
      for (int i2 = 0; i2 < length; i2++) {
        i = (i * 31) + bArr[i2];
      }
      return i != 0 ? i : 1;
    }
    if (obj instanceof EnumEntry) {
      PlatformAdapter.throwUnsupported();
      return 0;
    }
    return obj.hashCode();
  }

  public final void checkMutable() {
    if (!this.mutable) {
      PlatformAdapter.throwUnsupported();
    }
  }

  /**
   * An empty map yields a new mutable map; otherwise the map is copied and the flag is switched
   * on.
   */
  public final FrozenLinkedMap copyAsMutable() {
    if (isEmpty()) {
      return new FrozenLinkedMap();
    }
    FrozenLinkedMap frozenLinkedMap = new FrozenLinkedMap(this);
    frozenLinkedMap.mutable = true;
    return frozenLinkedMap;
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set entrySet() {
    return isEmpty() ? Collections.emptySet() : super.entrySet();
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof Map)) {
      return false;
    }
    Map map = (Map) obj;
    if (this == map) {
      return true;
    }
    if (size() != map.size()) {
      return false;
    }
    for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
      if (!map.containsKey(entry.getKey())) {
        return false;
      }
      Object value = entry.getValue();
      Object obj2 = map.get(entry.getKey());
      // byte[] values are compared with Arrays.equals, matching hashOf, so maps holding byte
      // arrays with equal contents are equal.
      if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
        if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
          return false;
        }
      } else if (!value.equals(obj2)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
      // Summing the per-entry hashes makes the result independent of insertion order.
      i += hashOf(entry.getValue()) ^ hashOf(entry.getKey());
    }
    return i;
  }

  @Override
  public final Object put(Object obj, Object obj2) {
    checkMutable();
    Charset charset = EncodingDefaults.CHARSET;
    // The getClass calls throw a NullPointerException on a null key or value before anything is
    // stored.
    obj.getClass();
    obj2.getClass();
    return super.put(obj, obj2);
  }

  @Override
  public final void putAll(Map map) {
    checkMutable();
    for (Object str : map.keySet()) {
      Charset charset = EncodingDefaults.CHARSET;
      str.getClass();
      map.get(str).getClass();
    }
    super.putAll(map);
  }

  @Override
  public final Object remove(Object obj) {
    checkMutable();
    return super.remove(obj);
  }
}
