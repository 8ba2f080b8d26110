/*
 * Abstract Serializable MessageLite base with two factories that build TypeBindingData. One
 * supplies an empty list and marks its OrderedItem true; the other passes the given value and
 * marks it false.
 */
package app.core;

import java.io.Serializable;
import java.util.Collections;

public abstract class TypeBinding extends MessageLite implements Serializable {
    public static TypeBindingData createEmptyList(MessageLite jvmType, MessageLite jvmType2, int i ,Variance variance, Class cls) {
        return new TypeBindingData(jvmType, Collections.emptyList(), jvmType2, new OrderedItem(i, variance, true), cls);
    }

    public static TypeBindingData createWithValues(MessageLite jvmType, Object value, MessageLite jvmType2, int i, Variance variance, Class cls) {
        return new TypeBindingData(jvmType, value, jvmType2, new OrderedItem(i, variance, false), cls);
    }

    public TypeBinding() {
        super(0);
    }
}
