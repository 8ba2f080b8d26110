/*
 * Process-wide singleton map from EventParam keys to typed value holders. Each put method wraps
 * the value in a holder and replaces any entry already stored for that key. Every getter goes
 * through getValue and casts its result. When nothing is found, most getters substitute 0, an
 * empty array, an empty string or 0.0, while getEnum returns null.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public final class EventProperties {
    public static final EventProperties INSTANCE = new EventProperties();
    public final EnumMap properties = new EnumMap<>(EventParam.class);

    public final void putFloat(EventParam key, float value) {
        properties.put(key, new FloatValue(value));
    }

    public final void putEnum(EventParam key, Enum value) {
        properties.put(key, new EnumWrapper(value));
    }

    public final void put(EventParam key, Object value) {
        properties.put(key, new ConcreteValueHolder(value));
    }

    public final void putString(EventParam key, String value) {
        properties.put(key, new ConcreteValueHolder(value));
    }

    public final int getInt(EventParam key) {
        // A stored value of another type makes this cast throw ClassCastException; the same holds
        // for the other getters.
        Integer num = (Integer) getValue(key);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public final byte[] getBytes(EventParam key) {
        byte[] bytes = (byte[]) getValue(key);
        return bytes != null ? bytes : new byte[0];
    }

    public final Enum getEnum(EventParam key) {
        return (Enum) getValue(key);
    }

    public final float getFloat(EventParam key) {
        Float b = (Float) getValue(key);
        if (b != null) {
            return b.floatValue();
        }
        return 0.0F;
    }

    public final String getString(EventParam key) {
        String value = (String) getValue(key);
        return value != null ? value : "";
    }

    public final Object getValue(EventParam key) {
        ValueHolder7 instance = (ValueHolder7) properties.get(key);
        // A missing key and a held null both log the key and return null.
        Object invoke = instance != null ? instance.value : null;
        if (invoke == null) {
            Logger3.log("EventProperties", "getValue - entry not found: " + key);
        }
        return invoke;
    }

    @Override
    public final String toString() {
        // Builds one "key value" line per entry in enum declaration order, joined with newlines;
        // an empty map gives an empty string.
        ArrayList arrayList = new ArrayList<>(properties.size());
        for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            arrayList.add(entry.getKey() + " " + entry.getValue());
        }
        return String.join("\n", arrayList);
    }
}
