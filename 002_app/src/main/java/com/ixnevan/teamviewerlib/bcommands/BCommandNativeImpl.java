package com.ixnevan.teamviewerlib.bcommands;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.core.BooleanProperty;
import app.core.ByteProperty;
import app.core.ByteCoded;
import app.core.CommandType2;
import app.core.IntegerProperty;
import app.core.LongProperty;
import app.core.ObjectProperty;
import app.core.ParamDeserializer;
import app.core.Serializer2;

/**
 * A command (BCommand) of the session protocol: its class (CommandType2), its id within the class,
 * the stream it goes on, the participant it is for, and its parameters, each under a one-byte key
 * (a ByteCoded constant), as raw little-endian bytes (text as UTF-8). The native core holds the
 * command under nativeHandle; the handle of a command the core hands over is wrapped with the
 * one-argument constructor. A parameter set here goes to the native command and is kept with this
 * object as well; a getter reads it from there, else from the native command, and gives size 0
 * for a parameter the command does not carry.
 */
public class BCommandNativeImpl {
    public long nativeHandle;
    public final CommandType2 commandType;
    public final byte commandId;
    /**
     * Set by a handler that hands the command on to another thread or queue; the receiver then
     * does not release it.
     */
    public boolean retained;
    public final TreeMap<Byte, byte[]> params = new TreeMap<>();

    public BCommandNativeImpl(long handle) {
        this.nativeHandle = handle;
        this.commandType = CommandType2.fromValue(jniGetCommandClass(handle));
        this.commandId = jniGetCommandId(handle);
    }

    public BCommandNativeImpl(CommandType2 commandType, byte commandId) {
        this.commandType = commandType;
        this.commandId = commandId;
        this.nativeHandle = jniCreate(commandType.getValue(), commandId);
    }

    public final CommandType2 getCommandType() {
        return this.commandType;
    }

    public final void setStream(KnownStreams stream) {
        jniSetStream(this.nativeHandle, stream.swigValue());
    }

    public final void setParticipant(ParticipantIdentifier participant) {
        jniSetParticipant(this.nativeHandle, ParticipantIdentifier.getCPtr(participant));
    }

    public final void setAppId(int appId) {
        jniSetAppId(this.nativeHandle, appId);
    }

    public final void setValue(ByteCoded key, int value) {
        setParam(key, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
    }

    public final void setFlag(ByteCoded key, byte value) {
        setParam(key, new byte[] {value});
    }

    public final void setLong(ByteCoded key, long value) {
        setParam(key, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
    }

    public final void setString(ByteCoded key, String value) {
        setParam(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public final void setBytes(ByteCoded key, byte[] value) {
        setParam(key, value);
    }

    /**
     * The command's UUID: the id of what it describes (a modular session type the login offers).
     */
    public final void setUuid(String uuid) {
        jniSetUuid(this.nativeHandle, uuid);
    }

    /**
     * A list parameter: each item as the serializer gives its bytes, preceded by its length
     * (little-endian int, as the other parameters), one after the other.
     */
    public final void putList(ByteCoded key, List<?> items, Serializer2 serializer) {
        List<byte[]> encoded = new ArrayList<>();
        int size = 0;
        for (Object item : items) {
            byte[] bytes = serializer.serialize(item);
            encoded.add(bytes);
            size += 4 + bytes.length;
        }
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        for (byte[] bytes : encoded) {
            buffer.putInt(bytes.length).put(bytes);
        }
        setParam(key, buffer.array());
    }

    /**
     * A list parameter as putList lays it out, each item read by the deserializer (an item it
     * cannot read is null); null when the command does not carry the parameter.
     */
    public final <T> List<T> getList(ByteCoded key, ParamDeserializer deserializer) {
        byte[] data = getParam(key);
        if (data.length == 0) {
            return null;
        }
        List<T> items = new ArrayList<>();
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.remaining() >= 4) {
            int length = buffer.getInt();
            items.add((T) deserializer.decode(buffer, length));
        }
        return items;
    }

    /**
     * The whole command as the native core serializes it (a command inside another's list parameter).
     */
    public final byte[] toBytes() {
        return jniToBytes(this.nativeHandle);
    }

    private void setParam(ByteCoded key, byte[] data) {
        this.params.put(key.getValue(), data);
        jniSetParam(this.nativeHandle, key.getValue(), data);
    }

    /**
     * The raw parameter: as set here, else as the native command holds it; empty when absent.
     */
    private byte[] getParam(ByteCoded key) {
        byte[] data = this.params.get(key.getValue());
        if (data == null) {
            data = jniGetParam(this.nativeHandle, key.getValue());
        }
        return data != null ? data : new byte[0];
    }

    /**
     * An int parameter (little-endian; a shorter one is read as far as it goes). Size 0 when the
     * parameter is absent.
     */
    public final IntegerProperty getInt(ByteCoded key) {
        byte[] data = getParam(key);
        int value = 0;
        for (int i = Math.min(data.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (data[i] & 0xff);
        }
        return new IntegerProperty(value, data.length);
    }

    public final LongProperty getLong(ByteCoded key) {
        byte[] data = getParam(key);
        long value = 0;
        for (int i = Math.min(data.length, 8) - 1; i >= 0; i--) {
            value = (value << 8) | (data[i] & 0xff);
        }
        return new LongProperty(value, data.length);
    }

    /**
     * A one-byte parameter read as a flag: any value but 0 is true.
     */
    public final BooleanProperty getBoolean(ByteCoded key) {
        byte[] data = getParam(key);
        return new BooleanProperty(data.length > 0 && data[0] != 0, data.length > 0);
    }

    /**
     * What the session audio calls on a command before it sends it. Nothing is left to do here:
     * each parameter goes to the native command as it is set.
     */
    public final void prepare() {
    }

    /**
     * A one-byte parameter (its first byte); count 0 when the parameter is absent.
     */
    public final ByteProperty byteParam(ByteCoded key) {
        byte[] data = getParam(key);
        return new ByteProperty(data.length > 0 ? data[0] : 0, data.length);
    }

    public final ObjectProperty getString(ByteCoded key) {
        byte[] data = getParam(key);
        return new ObjectProperty(data.length > 0 ? new String(data, StandardCharsets.UTF_8) : null, data.length);
    }

    public final ObjectProperty getBytes(ByteCoded key) {
        byte[] data = getParam(key);
        return new ObjectProperty(data.length > 0 ? data : null, data.length);
    }

    /**
     * The participant the command came from, as its int64 form (ParticipantIdentifier.fromInt64).
     */
    public final long senderId() {
        return jniGetSender(this.nativeHandle);
    }

    /**
     * Frees the native command; later calls do nothing.
     */
    public void release() {
        long handle = this.nativeHandle;
        if (handle != 0) {
            this.nativeHandle = 0;
            jniRelease(handle);
        }
    }

    @Override
    public String toString() {
        return "BCommand(" + this.commandType + ", " + this.commandId + ", params " + this.params.keySet() + ")";
    }

    private static native long jniCreate(byte commandClass, byte commandId);

    private static native byte jniGetCommandClass(long handle);

    private static native byte jniGetCommandId(long handle);

    private static native void jniSetStream(long handle, int stream);

    private static native void jniSetParticipant(long handle, long participant);

    private static native void jniSetAppId(long handle, int appId);

    private static native void jniSetParam(long handle, byte key, byte[] data);

    private static native byte[] jniGetParam(long handle, byte key);

    private static native long jniGetSender(long handle);

    private static native void jniRelease(long handle);

    private static native void jniSetUuid(long handle, String uuid);

    private static native byte[] jniToBytes(long handle);
}
