/*
 * An immutable value describing one event: transport name, optional code, encoded payload,
 * wall-clock and uptime timestamps, a metadata map, and optional product, pseudonymous-ID and
 * experiment-ID fields. a and b read metadata entries with defaults, and c copies the fields back
 * into an EventBuilder. equals and hashCode cover all twelve fields, compare the byte arrays by
 * content and treat null optional fields as equal to each other.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventInternal {
   public final String transportName;
   public final Integer code;
   public final EncodedPayload encodedPayload;
   public final long eventMillis;
   public final long uptimeMillis;
   /**
    * a, b, equals, hashCode and c all call methods on this map directly, so it is expected to be
    * non-null.
    */
   public final Map autoMetadata;
   public final Integer productId;
   public final String pseudonymousId;
   public final byte[] experimentIdsClear;
   public final byte[] experimentIdsEncrypted;
   public final List experimentIdsEncryptedList;
   public final String pseudonymousIdUpdateReceiverClassName;

   /**
    * Each argument is stored as given: the map, the arrays and the list are kept by reference.
    */
   public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, HashMap autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted, List experimentIdsEncryptedList, String pseudonymousIdUpdateReceiverClassName) {
      this.transportName = transportName;
      this.code = code;
      this.encodedPayload = encodedPayload;
      this.eventMillis = eventMillis;
      this.uptimeMillis = uptimeMillis;
      this.autoMetadata = autoMetadata;
      this.productId = productId;
      this.pseudonymousId = pseudonymousId;
      this.experimentIdsClear = experimentIdsClear;
      this.experimentIdsEncrypted = experimentIdsEncrypted;
      this.experimentIdsEncryptedList = experimentIdsEncryptedList;
      this.pseudonymousIdUpdateReceiverClassName = pseudonymousIdUpdateReceiverClassName;
   }

   /**
    * Returns an empty string when the key is absent or maps to null.
    */
   public final String a(String key) {
      String value = (String)this.autoMetadata.get(key);
      return value == null ? "" : value;
   }

   /**
    * Returns 0 for an absent key. Otherwise Integer.valueOf parses the text and the result is
    * unboxed, so "42" gives 42 and non-numeric text throws NumberFormatException.
    */
   public final int b(String key) {
      String value = (String)this.autoMetadata.get(key);
      if (value == null) {
         return 0;
      }
      return Integer.valueOf(value);
   }

   /**
    * transportName and encodedPayload are checked in that order. When one is null,
    * ErrorHelpers.throwNull gets a message naming it and null is returned. The metadata map is
    * copied into a new HashMap so that edits on the builder leave this event's map alone, but the
    * arrays and the list are shared.
    */
   public final EventBuilder c() {
      EventBuilder builder = new EventBuilder();
      String transportName = this.transportName;
      if (transportName != null) {
         builder.transportName = transportName;
         builder.code = this.code;
         builder.productId = this.productId;
         builder.pseudonymousId = this.pseudonymousId;
         builder.experimentIdsClear = this.experimentIdsClear;
         builder.experimentIdsEncrypted = this.experimentIdsEncrypted;
         builder.experimentIdsEncryptedList = this.experimentIdsEncryptedList;
         builder.pseudonymousIdUpdateReceiverClassName = this.pseudonymousIdUpdateReceiverClassName;
         EncodedPayload encodedPayload = this.encodedPayload;
         if (encodedPayload != null) {
            builder.encodedPayload = encodedPayload;
            builder.eventMillis = this.eventMillis;
            builder.uptimeMillis = this.uptimeMillis;
            builder.autoMetadata = new HashMap(this.autoMetadata);
            return builder;
         }
         ErrorHelpers.throwNull("Null encodedPayload");
         return null;
      }
      ErrorHelpers.throwNull("Null transportName");
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof EventInternal) {
         EventInternal event = (EventInternal)other;
         // transportName, encodedPayload and autoMetadata are compared with a direct equals call.
         // The nullable Integer, String and List fields use null-safe checks, and the two byte
         // arrays go through Arrays.equals so that equal contents match.
         if (this.transportName.equals(event.transportName)) {
            Integer otherCode = event.code;
            Integer code = this.code;
            if ((code == null ? otherCode == null : code.equals(otherCode)) && this.encodedPayload.equals(event.encodedPayload) && this.eventMillis == event.eventMillis && this.uptimeMillis == event.uptimeMillis && this.autoMetadata.equals(event.autoMetadata)) {
               Integer otherProductId = event.productId;
               Integer productId = this.productId;
               if (productId == null ? otherProductId == null : productId.equals(otherProductId)) {
                  String otherPseudonymousId = event.pseudonymousId;
                  String pseudonymousId = this.pseudonymousId;
                  if ((pseudonymousId == null ? otherPseudonymousId == null : pseudonymousId.equals(otherPseudonymousId)) && Arrays.equals(this.experimentIdsClear, event.experimentIdsClear) && Arrays.equals(this.experimentIdsEncrypted, event.experimentIdsEncrypted)) {
                     List otherList = event.experimentIdsEncryptedList;
                     List list = this.experimentIdsEncryptedList;
                     if (list == null ? otherList == null : list.equals(otherList)) {
                        String otherReceiver = event.pseudonymousIdUpdateReceiverClassName;
                        String receiver = this.pseudonymousIdUpdateReceiverClassName;
                        if (receiver == null ? otherReceiver == null : receiver.equals(otherReceiver)) {
                           return true;
                        }
                     }
                  }
               }
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in, in the same order as equals, by XOR and then multiplication by
      // 1000003. The seed is transportName's hash XOR 0xf4243, which is 1000003 in decimal.
      int hash = (this.transportName.hashCode() ^ 0xf4243) * 1000003;
      int nullHash = 0;
      Integer code = this.code;
      int hash1 = ((hash ^ (code == null ? 0 : code.hashCode())) * 1000003 ^ this.encodedPayload.hashCode()) * 1000003;
      long eventMillis = this.eventMillis;
      long uptimeMillis = this.uptimeMillis;
      // Each long is reduced as (int)(x ^ x >>> 32). For example, 1L << 32 becomes 1, so values
      // that differ only in the high word still change the hash.
      int hash2 = (((hash1 ^ (int)(eventMillis ^ eventMillis >>> 32)) * 1000003 ^ (int)(uptimeMillis ^ uptimeMillis >>> 32)) * 1000003 ^ this.autoMetadata.hashCode()) * 1000003;
      Integer productId = this.productId;
      int hash3 = (hash2 ^ (productId == null ? 0 : productId.hashCode())) * 1000003;
      String pseudonymousId = this.pseudonymousId;
      int hash4 = (((hash3 ^ (pseudonymousId == null ? 0 : pseudonymousId.hashCode())) * 1000003 ^ Arrays.hashCode(this.experimentIdsClear)) * 1000003 ^ Arrays.hashCode(this.experimentIdsEncrypted)) * 1000003;
      List list = this.experimentIdsEncryptedList;
      int hash5 = (hash4 ^ (list == null ? 0 : list.hashCode())) * 1000003;
      String receiver = this.pseudonymousIdUpdateReceiverClassName;
      // A null field contributes 0, just as null optional fields count as equal in equals.
      return hash5 ^ (receiver != null ? receiver.hashCode() : nullHash);
   }

   @Override
   public final String toString() {
      // The byte arrays are printed with Arrays.toString, so their contents appear instead of
      // array identity strings.
      return StringUtils2.finish(new StringBuilder("EventInternal{transportName=").append(this.transportName).append(", code=").append(this.code)
            .append(", encodedPayload=").append(this.encodedPayload).append(", eventMillis=").append(this.eventMillis).append(", uptimeMillis=")
            .append(this.uptimeMillis).append(", autoMetadata=").append(this.autoMetadata).append(", productId=").append(this.productId)
            .append(", pseudonymousId=").append(this.pseudonymousId).append(", experimentIdsClear=").append(Arrays.toString(this.experimentIdsClear))
            .append(", experimentIdsEncrypted=").append(Arrays.toString(this.experimentIdsEncrypted)).append(", experimentIdsEncryptedList=")
            .append(this.experimentIdsEncryptedList).append(", pseudonymousIdUpdateReceiverClassName="), this.pseudonymousIdUpdateReceiverClassName, "}");
   }
}
