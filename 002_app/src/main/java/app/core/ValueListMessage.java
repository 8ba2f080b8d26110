/*
 * Generated message with one repeated items list. A shared default instance is registered when the
 * class loads, and builders are created from it. addAllItems appends a list to a message's items,
 * first copying them when they are not mutable.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class ValueListMessage extends GeneratedMessage {
    private static final ValueListMessage DEFAULT_INSTANCE;
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        ValueListMessage valueListMessage = new ValueListMessage();
        DEFAULT_INSTANCE = valueListMessage;
        GeneratedMessage.registerDefaultInstance(ValueListMessage.class, valueListMessage);
    }

    public static ValueListMessageBuilder newBuilder() {
        return (ValueListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllItems(ValueListMessage w, ArrayList list) {
        ProtoList protoList = w.items;
        // An immutable list is replaced by a mutable copy with room for twice its size; an empty
        // list is copied with capacity 0.
        if (!((AbstractProtoList) protoList).isMutable) {
            int size = protoList.size();
            protoList = protoList.copyWithCapacity(size + size);
            w.items = protoList;
        }
        int size2 = list.size();
        // Capacity is reserved up front so the adds below do not grow the array repeatedly.
        if (protoList instanceof ArrayList) {
            ((ArrayList) protoList).ensureCapacity(protoList.size() + size2);
        } else if (protoList instanceof ProtoArrayList) {
            ProtoArrayList arrayList = (ProtoArrayList) protoList;
            int i = arrayList.count + size2;
            Object[] objArr = arrayList.elements;
            int length = objArr.length;
            if (i > length) {
                if (length != 0) {
                    // Growth repeats length*3/2+1, with a minimum of 10, until the needed size
                    // fits; length 4 needing 12 goes from 4 to 10 to 16.
                    while (length < i) {
                        length = Math.max((length * 3) / 2 + 1, 10);
                    }
                    arrayList.elements = Arrays.copyOf(arrayList.elements, length);
                } else {
                    // An empty backing array is sized to the need, but never below 10.
                    arrayList.elements = new Object[Math.max(i, 10)];
                }
            }
        }
        // The starting size marks where this call's elements begin, for the error text and for
        // rollback.
        int size3 = protoList.size();
        int size4 = list.size();
        for (int i2 = 0; i2 < size4; i2++) {
            Object obj = list.get(i2);
            if (obj == null) {
                // The message gives the null element's index within the appended list; a null
                // third element reports index 2.
                String str = TextJoiner.join(protoList.size() - size3, "Element at index ", " is null.");
                // Roll back the elements added so far before reporting the null element
                int size5 = protoList.size();
                while (true) {
                    size5--;
                    if (size5 < size3) {
                        break;
                    } else {
                        protoList.remove(size5);
                    }
                }
                // Raising only after the rollback leaves the items as they were before this call.
                ExceptionHelper.raiseNullPointer(str);
                return;
            }
            protoList.add(obj);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 the message info, 4 a new message,
        // 5 a builder and 6 the default instance.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ValueListEntry.class});
        }
        if (i2 == 3) {
            return new ValueListMessage();
        }
        if (i2 != 4) {
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return new ValueListMessageBuilder(DEFAULT_INSTANCE);
    }
}
