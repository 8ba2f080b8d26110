/*
 * Lazy factory whose byte mode decides what invoke builds from the classifier context. Mode 0
 * returns a list of four types looked up in the classifier's builtin scope. Any other mode walks
 * every PrimitiveKind, resolves the class for its type name and for its array type name, and
 * returns PrimitiveTypeMaps holding kind to array type, type to array type, and array type back to
 * type. A null name or a null default type is reported with a numbered code, and invoke then
 * aborts.
 */
package app.core;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class EnumMappingFactory implements Function0 {

    /**
     * 0 selects the builtin type list; every other value selects the primitive maps.
     */
    public final byte mode;
    public final ClassifierDescriptor context;

    @Override
    public final Object invoke() {
        byte b = this.mode;
        final ClassifierDescriptor classifierDescriptor = this.context;
        switch (b) {
            case 0:
                return Arrays.asList(classifierDescriptor.getBuiltinScope().getType(BuiltinNames.FIRST), classifierDescriptor.getBuiltinScope().getType(BuiltinNames.SECOND), classifierDescriptor.getBuiltinScope().getType(BuiltinNames.THIRD), classifierDescriptor.getBuiltinScope().getType(BuiltinNames.FOURTH));
            default:
                final EnumMap enumMap = new EnumMap(PrimitiveKind.class);
                final HashMap map = new HashMap();
                final HashMap map2 = new HashMap();
                for (PrimitiveKind primitiveKind : PrimitiveKind.values()) {
                    String strB = primitiveKind.typeName.asString();
                    // Code 47 marks a null name and 48 a null default type; throw null then ends
                    // invoke with a NullPointerException, so no partial maps are returned.
                    if (strB == null) {
                        ClassifierDescriptor.reportNullResult(47);
                        throw null;
                    }
                    DefaultType defaultType = classifierDescriptor.getClassByName(strB).getDefaultType();
                    if (defaultType == null) {
                        ClassifierDescriptor.reportNullResult(48);
                        throw null;
                    }
                    String strB2 = primitiveKind.arrayTypeName.asString();
                    if (strB2 == null) {
                        ClassifierDescriptor.reportNullResult(47);
                        throw null;
                    }
                    DefaultType defaultType2 = classifierDescriptor.getClassByName(strB2).getDefaultType();
                    if (defaultType2 == null) {
                        ClassifierDescriptor.reportNullResult(48);
                        throw null;
                    }
                    // Both directions are recorded: for a kind whose type is T and array type A,
                    // map holds T to A and map2 holds A to T. A repeated type overwrites the
                    // earlier entry.
                    enumMap.put(primitiveKind, defaultType2);
                    map.put(defaultType, defaultType2);
                    map2.put(defaultType2, defaultType);
                }
                return new PrimitiveTypeMaps(enumMap, map, map2);
        }
    }

    public EnumMappingFactory(ClassifierDescriptor classifierDescriptor, byte b) {
        this.mode = b;
        this.context = classifierDescriptor;
    }
}
