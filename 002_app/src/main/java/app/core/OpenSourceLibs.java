/*
 * Serializable value holding a list of libraries and a set of licenses, compared, hashed and
 * printed using both. The static block builds its two serializer entries through
 * UiHelpers6.createScope in PUBLICATION mode.
 */
package app.core;

import java.util.List;
import java.util.Set;

@SerializableType
public final class OpenSourceLibs {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * Built from Event kinds 23 and 24 in the static block below.
     */
    public static final ReadyValue[] serializers;
    public final List libraries;
    public final Set licenses;

    static {
        Event event = new Event((byte) 23);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        serializers = new ReadyValue[]{UiHelpers6.createScope(lazyMode, event), UiHelpers6.createScope(lazyMode, new Event((byte) 24))};
    }

    public OpenSourceLibs(List list, Set set) {
        this.libraries = list;
        this.licenses = set;
    }

    /**
     * Used when deserializing: both low bits of i must be set, e.g. i = 1 gives 1 & 3 = 1 and
     * fails, while i = 3 or 7 passes.
     */
    public OpenSourceLibs(int i, List list, Set set) {
        if (3 != (i & 3)) {
            UiHelpers2.throwMissingFields(i, 3, OpenSourceLibsSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns normally; throw null then raises
            // NullPointerException.
            throw null;
        }
        this.libraries = list;
        this.licenses = set;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSourceLibs)) {
            return false;
        }
        OpenSourceLibs openSourceLibs = (OpenSourceLibs) obj;
        return ObjectUtils.areEqual(this.libraries, openSourceLibs.libraries) && ObjectUtils.areEqual(this.licenses, openSourceLibs.licenses);
    }

    /**
     * Unlike equals, this dereferences both fields, so a null list or set throws
     * NullPointerException here.
     */
    public final int hashCode() {
        return this.licenses.hashCode() + (this.libraries.hashCode() * 31);
    }

    public final String toString() {
        return "Libs(libraries=" + this.libraries + ", licenses=" + this.licenses + ")";
    }
}
