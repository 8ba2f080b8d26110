/*
 * Message type holding device state: id, connected and online flags, timestamp, source type and
 * count. A shared default instance is created and registered when the class loads. newBuilder and
 * dynamicMethod both derive their results from that instance. The static setters each write one
 * field and mark its presence bit.
 */
package app.core;

public final class DeviceInfoMessage extends ProtoMessage {
    private static final DeviceInfoMessage defaultInstance;
    /**
     * Presence bits: 2 connected, 4 timestamp, 8 online, 0x10 source type, 0x20 count. For
     * example, setTimestamp followed by setCount leaves 0x24.
     */
    private int bitField0_;
    private int id_;
    private boolean isConnected_;
    private long timestamp_;
    private boolean isOnline_;
    private int sourceType_;
    private int count_;

    static {
        DeviceInfoMessage deviceInfoMessage = new DeviceInfoMessage();
        defaultInstance = deviceInfoMessage;
        ProtoMessage.registerDefaultInstance(DeviceInfoMessage.class, deviceInfoMessage);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) defaultInstance.createBuilder();
    }

    @Override // app.core.ProtoMessage
    public final Object dynamicMethod(int i) {
        // Dispatches on i - 1. i = 1 returns byte 1, 3 a ProtoInfo over the default instance, 4 a
        // new empty message, 5 a builder, and 6 the default instance. Any other value, such as 2,
        // reaches throw null and fails with a NullPointerException.
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex == 4) {
                        return new DeviceInfoBuilder(defaultInstance);
                    }
                    if (methodIndex != 5) {
                        throw null;
                    }
                    return defaultInstance;
                }
                return new DeviceInfoMessage();
            }
            Object[] objArr = {"", "", "", "", "", "", ""};
            DeviceInfoMessage deviceInfoMessage = defaultInstance;
            return new ProtoInfo(deviceInfoMessage, "", objArr);
        }
        return (byte) 1;
    }

    public static void setIsOnline(DeviceInfoMessage deviceInfoMessage, boolean z) {
        deviceInfoMessage.bitField0_ |= 8;
        deviceInfoMessage.isOnline_ = z;
    }

    public static void setSourceType(DeviceInfoMessage deviceInfoMessage, int i) {
        deviceInfoMessage.bitField0_ |= 0x10;
        deviceInfoMessage.sourceType_ = i;
    }

    public static void setTimestamp(DeviceInfoMessage deviceInfoMessage, long j) {
        deviceInfoMessage.bitField0_ |= 4;
        deviceInfoMessage.timestamp_ = j;
    }

    public static void setCount(DeviceInfoMessage deviceInfoMessage, int i) {
        deviceInfoMessage.bitField0_ |= 0x20;
        deviceInfoMessage.count_ = i;
    }

    public static void setConnected(DeviceInfoMessage deviceInfoMessage) {
        deviceInfoMessage.bitField0_ |= 2;
        deviceInfoMessage.isConnected_ = true;
    }
}
