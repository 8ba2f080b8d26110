/*
 * Resolves lazily computed data for one package, chosen by a selector byte. Selector 0 yields the
 * member scope of the package's Kotlin class; any other value yields its parsed package metadata.
 * Both read the class from a soft lazy value in PackageData and return an empty scope or null when
 * it is absent. Scopes are cached per class in a ConcurrentHashMap shared through the module data,
 * so repeated calls reuse one combined scope. For a multifile class the scope combines one scope
 * per part class found by name; otherwise it wraps the single class.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class LazyPackageLoader implements Function0 {
    /**
     * Picks the branch in invoke: 0 builds the member scope, and every other value reads the
     * metadata.
     */
    public final byte selector;
    public final PackageData data;

    public LazyPackageLoader(PackageData packageData, byte selector) {
        this.selector = selector;
        this.data = packageData;
    }

    @Override
    public final Object invoke() {
        byte selector = this.selector;
        PackageMetadata packageMetadata = null;
        PackageData data = this.data;
        switch (selector) {
            case 0:
                {
                    LazySoftValue kotlinClassValue = data.kotlinClassValue;
                    GetterHolder getterHolder = PackageData.DELEGATED_PROPERTIES[0];
                    // When no Kotlin class is available, the scope branch returns
                    // EmptyMemberScopes.EMPTY.
                    KotlinClassFile kotlinClass = (KotlinClassFile) kotlinClassValue.get();
                    MemberScope memberScope;
                    if (kotlinClass != null) {
                        LazySoftValue moduleDataValue = data.moduleDataValue;
                        GetterHolder getterHolder2 = RuntimeModuleHolder.DELEGATED_PROPERTIES[0];
                        Object moduleData = moduleDataValue.get();
                        // getClass() throws NullPointerException here if the module data is
                        // missing, before the cast.
                        moduleData.getClass();
                        // The components triple supplies the deserializer (primary), the class
                        // loader adapter (secondary) and the scope cache (tertiary).
                        ComponentTriple multiType = ((ModuleData) moduleData).components;
                        PackageDeserializer deserialization = (PackageDeserializer) multiType.primary;
                        ConcurrentHashMap packagePartScopeCache = (ConcurrentHashMap) multiType.tertiary;
                        Class cls = kotlinClass.klass;
                        ClassKey key = ClassKeys.of(cls);
                        // A cache hit returns the stored scope directly and skips all part lookup.
                        Object cached = packagePartScopeCache.get(key);
                        if (cached == null) {
                            AnnotatedFunctionDescriptor packageFqName = ClassKeys.of(cls).packageName;
                            ClassHeader header = kotlinClass.header;
                            ClassKind kind = header.kind;
                            ClassKind multifileClass = ClassKind.MULTIFILE_CLASS;
                            List parts;
                            // A multifile class lists its part names in header.data, and each part
                            // becomes its own class lookup.
                            if (kind == multifileClass) {
                                String[] partNames = header.data;
                                if (kind != multifileClass) {
                                    partNames = null;
                                }
                                Iterable partList;
                                if (partNames != null) {
                                    partList = Arrays.asList(partNames);
                                    partList.getClass();
                                } else {
                                    partList = null;
                                }
                                // A null name array becomes an empty list, and the combined scope
                                // then has no parts.
                                Iterable names = partList == null ? kotlin.collections.EmptyList.INSTANCE : partList;
                                ArrayList kotlinClasses = new ArrayList<>();
                                parts = kotlinClasses;
                                for (String partName : (Iterable<String>) names) {
                                    InternalClassName className = InternalClassName.byInternalName(partName);
                                    AnnotatedFunctionDescriptor fqName = new AnnotatedFunctionDescriptor(
                                            className.internalName.replace('/', '.'));
                                    AnnotatedFunctionDescriptor parentFqName = fqName.parent();
                                    ShortName shortName = fqName.shortName();
                                    shortName.getClass();
                                    AnnotatedFunctionDescriptor topLevelFqName = AnnotatedFunctionDescriptor.topLevel(shortName);
                                    topLevelFqName.isRoot();
                                    ClassLoaderAdapter classLoader = (ClassLoaderAdapter) multiType.secondary;
                                    ((DefaultInstances) deserialization.components().settings).getClass();
                                    ReleaseVersion.FIRST_VERSION.getClass();
                                    // Dots in the short name become '$'. When the parent is not
                                    // the root, it is prefixed with a dot to form the name passed
                                    // to findClass.
                                    String internalName = topLevelFqName.asString().replace('.', '$');
                                    internalName.getClass();
                                    if (!parentFqName.isRoot()) {
                                        internalName = parentFqName + "." + internalName;
                                    }
                                    OneApiDeviceRepository found = classLoader.findClass(internalName);
                                    KotlinClassFile partClass;
                                    if (found != null) {
                                        partClass = (KotlinClassFile) found.target;
                                    } else {
                                        partClass = null;
                                    }
                                    // Parts the loader cannot find are dropped rather than failing
                                    // the whole scope.
                                    if (partClass != null) {
                                        kotlinClasses.add(partClass);
                                    }
                                }
                            } else {
                                // Any other class kind contributes itself as the only part.
                                parts = CollectionHelpers2.singletonList(kotlinClass);
                            }
                            ContactsSortTransition contactsSortTransition = new ContactsSortTransition(
                                    (RemoteQuery) deserialization.components().module, packageFqName, (byte) 0);
                            ArrayList members = new ArrayList<>();
                            Iterator iterator = parts.iterator();
                            while (iterator.hasNext()) {
                                // createScope may return null for a part; those parts are skipped
                                // so only real scopes are combined.
                                SessionTimelineSource packageFacade = deserialization.createScope(contactsSortTransition,
                                        (KotlinClassFile) iterator.next());
                                if (packageFacade != null) {
                                    members.add(packageFacade);
                                }
                            }
                            List scopes = kotlin.collections.CollectionsKt.toList(members);
                            MemberScope combinedScope = ComposeScreenA.combineDescriptors(
                                    "package " + packageFqName + " (" + kotlinClass + ")", scopes);
                            // putIfAbsent keeps the first scope stored for the key. If another
                            // thread stored one first, that scope is returned and this one is
                            // discarded, so all callers share one instance.
                            cached = packagePartScopeCache.putIfAbsent(key, combinedScope);
                            if (cached == null) {
                                cached = combinedScope;
                            }
                        }
                        cached.getClass();
                        memberScope = (MemberScope) cached;
                    } else {
                        memberScope = EmptyMemberScopes.EMPTY;
                    }
                    return memberScope;
                }
            default:
                {
                    // Metadata branch, taken for every selector other than 0.
                    LazySoftValue kotlinClassValue = data.kotlinClassValue;
                    GetterHolder getterHolder = PackageData.DELEGATED_PROPERTIES[0];
                    KotlinClassFile kotlinClass = (KotlinClassFile) kotlinClassValue.get();
                    if (kotlinClass != null) {
                        ClassHeader header = kotlinClass.header;
                        String[] protoData = header.data;
                        String[] strings = header.strings;
                        // Decoding needs both the proto data and the string table. If either is
                        // missing, or the class is absent, the result is null.
                        if (protoData != null && strings != null) {
                            // The pair's first element resolves names and the second is the
                            // package message. Both go into PackageMetadata with the header's
                            // metadata version.
                            kotlin.Pair parsed = MetadataReader.readPackageData(protoData, strings);
                            StringTable nameResolver = (StringTable) parsed.getFirst();
                            PackageMessage packageProto = (PackageMessage) parsed.getSecond();
                            packageMetadata = new PackageMetadata(nameResolver, packageProto, header.metadataVersion);
                        }
                    }
                    return packageMetadata;
                }
        }
    }
}
