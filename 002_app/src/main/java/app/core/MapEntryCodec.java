/*
 * Serializes and rebuilds maps by flattening each entry into two consecutive element indices, key
 * then value, under one MapDescriptor built from the key and value codecs. When writing, the
 * element count comes from sizeOfCollection, and the key and value of each entry go to n with
 * indices 2k and 2k+1. When reading, a LinkedHashMap serves as the accumulator. readElement
 * consumes one key and its value per call and returns the same map from finishAccumulator, so
 * insertion order is kept.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.fg7;
import app.core.t04;

public final class MapEntryCodec extends CollectionDecoder {
    public final MapDescriptor descriptor;
    public final t04 keyCodec;
    public final t04 valueCodec;

    public MapEntryCodec(t04 keySerializer, t04 valueSerializer) {
        keySerializer.getClass();
        valueSerializer.getClass();
        this.keyCodec = keySerializer;
        this.valueCodec = valueSerializer;
        // Both codecs must be non-null; the getClass calls above throw otherwise. The descriptor
        // is derived from them once and shared by every read and write.
        this.descriptor = new MapDescriptor(keySerializer.d(), valueSerializer.d());
    }

    @Override
    public final void writeEntries(fg7 encoder, Object obj) {
        int sizeOfCollection = sizeOfCollection(obj);
        MapDescriptor descriptor2 = this.descriptor;
        fg7 elementEncoder = encoder.a(descriptor2);
        Iterator iteratorOf = iteratorOf(obj);
        int i = 0;
        while (iteratorOf.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorOf.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Worked example: entries (a,1) then (b,2) give key a at 0, value 1 at 1, key b at 2
            // and value 2 at 3, because i advances by 2 per entry.
            int i2 = i + 1;
            elementEncoder.n(descriptor2, i, this.keyCodec, key);
            i += 2;
            elementEncoder.n(descriptor2, i2, this.valueCodec, value);
        }
        elementEncoder.s(descriptor2);
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object createAccumulator() {
        return new LinkedHashMap();
    }

    @Override
    public final int sizeOf(Object obj) {
        AbstractMap map = (LinkedHashMap) obj;
        map.getClass();
        // Counts elements rather than entries, since each entry takes two indices. For example,
        // three entries give 6.
        return map.size() * 2;
    }

    @Override
    public final Iterator iteratorOf(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public final int sizeOfCollection(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.size();
    }

    @Override
    public final void readElement(FieldAccessor compositeDecoder, int i, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        Object value = null;
        Object key = compositeDecoder.readMessage(this.descriptor, i, this.keyCodec, null);
        int valueIndex = compositeDecoder.readIndex(this.descriptor);
        // The decoder must report the value's index directly after the key's. Any other index ends
        // in the illegal-argument path below, and no entry is stored.
        if (valueIndex == i + 1) {
            t04 valueCodec = this.valueCodec;
            // If the key is already present and the value kind is not a TypedConstant, the stored
            // value is handed to readMessage as the previous value. Otherwise null is passed. In
            // both cases put then replaces the entry for a duplicate key.
            if (!map.containsKey(key) || (valueCodec.d().getKind() instanceof TypedConstant)) {
                value = compositeDecoder.readMessage(this.descriptor, valueIndex, valueCodec, value);
            } else {
                value = compositeDecoder.readMessage(this.descriptor, valueIndex, valueCodec, MapUtilsKt.getValueOrThrow(key, map));
            }
            map.put(key, value);
            return;
        }
        PlatformAdapter.throwIllegalArgument(BuilderUtils.concatStringInts("Value must follow key in a map, index for key: ", i, valueIndex, ", returned index for value: "));
    }

    @Override
    public final Object finishAccumulator(Object obj) {
        LinkedHashMap map = (LinkedHashMap) obj;
        map.getClass();
        return map;
    }
}
