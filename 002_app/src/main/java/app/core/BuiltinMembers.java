/*
 * Builds fixed lookup tables, once at class load, that link eight member descriptors (the enum
 * name and ordinal, collection and map size, char-sequence length, and map keys, values and
 * entries) to the member name used on the other side. From that single mapping it derives three
 * tables: one grouped by target name, the set of source descriptors, and the set of their short
 * names. Every table is a public static final field that is filled before the class can be used,
 * so readers need no further setup.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BuiltinMembers {
    /**
     * Eight entries, each from a member descriptor to its counterpart name. For example, the
     * descriptor for map keys maps to keySet, and the descriptor for collection size maps to size.
     */
    public static final Map mapping;
    /**
     * Keyed by the counterpart name, and each value lists the short names of every descriptor that
     * maps to it. Collection size and map size both map to size, so that key holds the list [size,
     * size].
     */
    public static final LinkedHashMap namesByClass;
    /**
     * The key set of mapping, meaning the eight source descriptors themselves.
     */
    public static final Set mappedNames;
    /**
     * Distinct short names of the source descriptors. There are seven, not eight, because size
     * occurs twice.
     */
    public static final Set shortNames;

    static {
        LicenseEntry[] pairArr = new LicenseEntry[8];
        UnsafeScopeDescriptor enumScope = BuiltinNames.enumType;
        ScopeDescriptor scopeDescriptor = enumScope.child(Name.identifier("name")).toSafe();
        Name name = BuiltinIdentifiers.NAME;
        pairArr[0] = new LicenseEntry(scopeDescriptor, name);
        ScopeDescriptor scopeDescriptor2 = enumScope.child(Name.identifier("ordinal")).toSafe();
        Name name2 = Name.identifier("ordinal");
        pairArr[1] = new LicenseEntry(scopeDescriptor2, name2);
        ScopeDescriptor scopeDescriptor3 = BuiltinNames.collection.child(Name.identifier("size"));
        Name name3 = Name.identifier("size");
        pairArr[2] = new LicenseEntry(scopeDescriptor3, name3);
        ScopeDescriptor mapScope = BuiltinNames.map;
        ScopeDescriptor scopeDescriptor4 = mapScope.child(Name.identifier("size"));
        Name name4 = Name.identifier("size");
        pairArr[3] = new LicenseEntry(scopeDescriptor4, name4);
        ScopeDescriptor scopeDescriptor5 = BuiltinNames.charSequence.child(Name.identifier("length")).toSafe();
        Name name5 = Name.identifier("length");
        pairArr[4] = new LicenseEntry(scopeDescriptor5, name5);
        pairArr[5] = new LicenseEntry(mapScope.child(Name.identifier("keys")), Name.identifier("keySet"));
        pairArr[6] = new LicenseEntry(mapScope.child(Name.identifier("values")), Name.identifier("values"));
        pairArr[7] = new LicenseEntry(mapScope.child(Name.identifier("entries")), Name.identifier("entrySet"));
        Map mapOf = MapUtils.mapOf(pairArr);
        mapping = mapOf;
        Set<Map.Entry> entrySet = mapOf.entrySet();
        // The initial capacity is taken from the entry set, which is a collection, so the size
        // comes from the collection rather than the default of 10.
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(entrySet, 10));
        // Reduces each descriptor key to its short name and keeps the paired counterpart name,
        // giving (shortName, counterpart) pairs in map order.
        for (Map.Entry entry : entrySet) {
            arrayList.add(new LicenseEntry(((ScopeDescriptor) entry.getKey()).shortName(), entry.getValue()));
        }
        // Groups the pairs by counterpart name. The LinkedHashMap keeps keys in the order each
        // name is first seen, and a list is created only on the first hit for a key.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (LicenseEntry pair : (ArrayList<LicenseEntry>) arrayList) {
            Object obj = linkedHashMap.get((Name) pair.second);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put((Name) pair.second, obj);
            }
            ((List) obj).add((Name) pair.first);
        }
        // Copies each grouped list through toList so that the published map holds list values
        // built separately from the working lists.
        LinkedHashMap grouped = new LinkedHashMap(MapUtils.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            grouped.put(entry2.getKey(), kotlin.collections.CollectionsKt.toList((Iterable) entry2.getValue()));
        }
        namesByClass = grouped;
        Collection linkedHashSet = new LinkedHashSet();
        for (Map.Entry entry3 : (Set<Map.Entry>) mapping.entrySet()) {
            String str = ClassMapper.namePrefix;
            UnsafeScopeDescriptor parent = ((ScopeDescriptor) entry3.getKey()).parent().toUnsafe();
            parent.getClass();
            AnnotatedText mapped = ClassMapper.mapToJava(parent);
            mapped.getClass();
            linkedHashSet.add(mapped.packageScope().child((Name) entry3.getValue()));
        }
        mappedNames = mapping.keySet();
        Set<ScopeDescriptor> set = mappedNames;
        // Collects the short names in descriptor order; toSet then drops the repeated size.
        ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(set, 10));
        for (ScopeDescriptor scopeDescriptor6 : set) {
            arrayList2.add(scopeDescriptor6.shortName());
        }
        shortNames = kotlin.collections.CollectionsKt.toSet(arrayList2);
    }
}
