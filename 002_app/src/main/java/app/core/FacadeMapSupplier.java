/*
 * Lazily computes one of three values for a PackageEntry, chosen by kind. Kind 0 notifies the
 * entry's tracker and returns a map built from no pairs; kind 1 returns a new list with no
 * elements; any other kind reads the entry's class mappings and builds a map from each part class
 * name either to itself or to its multifile facade name.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class FacadeMapSupplier implements Function0 {
    public final byte kind;
    public final PackageEntry owner;

    public FacadeMapSupplier(PackageEntry packageEntry, byte kind) {
        this.kind = kind;
        this.owner = packageEntry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        PackageEntry packageEntry = this.owner;
        switch (kind) {
            case 0:
                Object components = packageEntry.context.components;
                packageEntry.tracker.track();
                return MapUtilsKt.toMapFromPairs(new ArrayList());
            case 1:
                packageEntry.source.getClass();
                qd2 emptyItems = qd2.m;
                // The capacity comes from collectionSizeOrDefault, which uses the collection's
                // size or else 10; the returned list holds no elements either way.
                return new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(emptyItems, 10));
            default:
                Map map = (Map) UiUtils4.awaitResult(packageEntry.classMappings, PackageEntry.delegatedProperties[0]);
                HashMap hashMap = new HashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String partName = (String) entry.getKey();
                    ClassMapping classMapping = (ClassMapping) entry.getValue();
                    kw3 partClassName = kw3.c(partName);
                    ClassHeader classHeader = classMapping.header;
                    d34 classKind = classHeader.kind;
                    int ordinal = classKind.ordinal();
                    // ordinal 2 maps a part to itself, ordinal 5 maps it to its multifile facade
                    if (ordinal != 2) {
                        if (ordinal != 5) {
                            continue;
                        }
                        String multifileName = classHeader.multifileName;
                        // The facade name counts only when the kind is exactly
                        // MULTIFILE_CLASS_PART, and a part with a null multifileName is skipped;
                        // for example, part a/B with multifileName a/C becomes the entry a/B ->
                        // a/C.
                        if (classKind != d34.MULTIFILE_CLASS_PART) {
                            multifileName = null;
                        }
                        if (multifileName == null) {
                            continue;
                        }
                        hashMap.put(partClassName, kw3.c(multifileName));
                        continue;
                    }
                    hashMap.put(partClassName, partClassName);
                }
                return hashMap;
        }
    }
}
