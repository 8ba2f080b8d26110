/*
 * Serializes a StorageMetrics value through a Firebase ObjectEncoderContext, writing the current
 * cache size under tag 1 and the maximum cache size under tag 2. The shared INSTANCE holds no
 * state, so one encoder serves every call. encode casts both arguments, so any other value type
 * fails with ClassCastException.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class CacheSizeEncoder implements ObjectEncoder {
   public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
   public static final FieldDescriptor CURRENT_CACHE_SIZE_DESCRIPTOR = ProtoFields.withTag(1, FieldDescriptor.builder("currentCacheSizeBytes"));
   public static final FieldDescriptor MAX_CACHE_SIZE_DESCRIPTOR = ProtoFields.withTag(2, FieldDescriptor.builder("maxCacheSizeBytes"));

   @Override
   public final void encode(Object value, Object contextArg) throws IOException {
      StorageMetrics metrics = (StorageMetrics)value;
      ObjectEncoderContext context = (ObjectEncoderContext)contextArg;
      context.add(CURRENT_CACHE_SIZE_DESCRIPTOR, metrics.currentCacheSizeBytes);
      context.add(MAX_CACHE_SIZE_DESCRIPTOR, metrics.maxCacheSizeBytes);
   }
}
