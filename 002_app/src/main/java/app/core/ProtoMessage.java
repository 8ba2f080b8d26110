/*
 * Message type that registers a single default instance with its base class and keeps two flagged
 * scalar fields plus one shared value slot. Static setters change an instance in place: the scalar
 * setters also set a bit in bitField0, while the record, event and timing setters overwrite one
 * slot and tag it through valueCase. The base class calls dispatch to get the initialization
 * state, schema info, new instances, builders and the default instance.
 */
package app.core;

public final class ProtoMessage extends BaseProtoMessage {
   private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
   private int bitField0;
   private Object value;
   private int index;
   private int mode;
   private int valueCase = 0;

   static {
      BaseProtoMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   public static void setIndex(ProtoMessage instance, int value) {
      // The stored index is one below the argument, so 5 is kept as 4; bit 1 of bitField0 records
      // that the field was set.
      instance.index = value - 1;
      instance.bitField0 |= 1;
   }

   public static ProtoMessageBuilder newBuilder() {
      BaseProtoMessage instance = DEFAULT_INSTANCE;
      return (ProtoMessageBuilder)instance.createBuilder();
   }

   public static void setMode(ProtoMessage instance, MessageMode type) {
      instance.mode = type.number;
      instance.bitField0 |= 2;
   }

   public static void setRecord(ProtoMessage instance, ProtoRecord value) {
      // Record, event and timing share this slot, so only the last one set is kept; valueCase
      // reads 2, 3 or 4 to say which, and 0 means none.
      instance.value = value;
      instance.valueCase = 2;
   }

   public static void setTiming(ProtoMessage instance, BooleanOptionMessage value) {
      instance.value = value;
      instance.valueCase = 4;
   }

   public static void setEvent(ProtoMessage instance, DeviceInfoMessage value) {
      instance.value = value;
      instance.valueCase = 3;
   }

   @Override
   public final Object dispatch(int methodToInvoke) {
      // Request numbers start at 1, so subtracting one maps requests 1, 3, 4, 5 and 6 to these
      // cases; request 2 and any other number fall through to the default branch.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 2:
            // This object table goes to ProtoInfo along with the default instance and the info
            // string; its key and class entries match the fields that the setters write.
            Object[] objects = new Object[]{"", "", "", "", PropertyKey.indexKey, ProtoRecord.class, DeviceInfoMessage.class, BooleanOptionMessage.class, "", PropertyKey.modeKey};
            return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessage();
         case 4:
            return new ProtoMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }

   public final BooleanOptionMessage getTiming() {
      // When the slot holds another case or nothing, the default BooleanOptionMessage is returned
      // instead of the stored object.
      if (this.valueCase == 4) {
         return (BooleanOptionMessage)this.value;
      }

      return BooleanOptionMessage.getDefaultInstance();
   }
}
