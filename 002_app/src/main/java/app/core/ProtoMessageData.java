/*
 * A message type with a bit field and a provider_ string, whose single shared default instance is
 * registered with ProtoMessageBase when the class loads.
 */
package app.core;

public final class ProtoMessageData extends ProtoMessageBase {
   private static final ProtoMessageData DEFAULT_INSTANCE = new ProtoMessageData();
   private int bitField0_;
   private String provider_ = "";

   static {
      ProtoMessageBase.registerDefaultInstance(ProtoMessageData.class, DEFAULT_INSTANCE);
   }

   // Dispatches the generated message operations by their index
   @Override
   public final Object dispatch(int var1) {
      // var1 1 yields byte 1, 3 the ProtoInfo, 4 a new instance, 5 a builder over the default, and
      // 6 the default itself; any other value throws.
      switch (var1 - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = {"", ""};
            return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessageData();
         case 4:
            return new ProtoMessageDataBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
