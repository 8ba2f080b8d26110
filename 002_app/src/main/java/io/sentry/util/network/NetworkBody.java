/*
 * Holds one of three roles, chosen by the constructor: a network body with warnings and a limit, a
 * pair of velocity trackers fed by packed offsets, or a two-level memory cache. Only the methods
 * of the chosen role may be called, since each casts body and warnings to that role's types.
 */
package io.sentry.util.network;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.AlertDialogBuilder;
import app.core.MemoryImage;
import app.core.MemoryKey;
import app.core.MemoryValue;
import app.core.VelocityTracker2;

// a selects the role: 0 network body, 1 pair of velocity trackers, 2 memory cache
public final class NetworkBody {
   public final Object warnings;
   public byte a;
   public long b;
   public final Object body;

   public NetworkBody(Object body, List warnings, long limit) {
      this.a = 0;
      this.body = body;
      this.warnings = warnings;
      this.b = limit;
   }

   public NetworkBody(Object body, List warnings) {
      this(body, warnings, -1L);
   }

   public NetworkBody() {
      this.a = 1;
      this.body = new VelocityTracker2();
      this.warnings = new VelocityTracker2();
   }

   // the body slot holds the weak cache, the warnings slot the size-bounded cache
   public NetworkBody(long maxSize, AlertDialogBuilder weakCache) {
      this.a = 2;
      this.b = maxSize;
      this.body = weakCache;
      this.warnings = new io.sentry.android.replay.gestures.c(this, maxSize);
   }

   // the offset packs x in the upper 32 bits and y in the lower 32 bits
   public void a(long time, long offset) {
      ((VelocityTracker2)this.body).add(Float.intBitsToFloat((int)(offset >> 32)), time);
      ((VelocityTracker2)this.warnings).add(Float.intBitsToFloat((int)(offset & 4294967295L)), time);
   }

   @Override
   public String toString() {
      switch(this.a) {
      case 0:
         // Only the network-body role prints its fields; the other roles fall back to Object's
         // default text.
         return "NetworkBody{body=" + this.body + ", warnings=" + (List)this.warnings + "}";
      default:
         return super.toString();
      }
   }

   /**
    * Entries no larger than maxSize go into the bounded map: o_3 is raised by g of the new value
    * and lowered by g of any replaced value, and then h(n) runs. Larger entries remove any stored
    * copy under the key and go to the weak cache; with maxSize 100, size 150 takes that second
    * path.
    */
   public void b(MemoryKey key, MemoryImage image, Map extras, long size) {
      io.sentry.android.replay.gestures.c cache = (io.sentry.android.replay.gestures.c)this.warnings;
      long maxSize = cache.n;
      Map entries = (LinkedHashMap)cache.m;
      if (size <= maxSize) {
         MemoryValue value = new MemoryValue(image, extras, size);
         Object previous = entries.put(key, value);
         cache.o_3 = cache.d() + cache.g(key, value);
         if (previous != null) {
            cache.o_3 = cache.d() - cache.g(key, previous);
            cache.c(key, previous, value);
         }

         cache.h(cache.n);
      } else {
         Object removed = entries.remove(key);
         if (removed != null) {
            cache.o_3 = cache.d() - cache.g(key, removed);
            cache.c(key, removed, null);
         }

         ((AlertDialogBuilder)this.body).store(key, image, extras, size);
      }

   }
}
