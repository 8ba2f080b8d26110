/*
 * Packs many small no-argument computations into one Function0. The byte kind, fixed at
 * construction, selects which branch of invoke runs, and payload holds the object that branch
 * casts and reads. Both fields are final, so an instance always runs the same branch on the same
 * payload, and invoke keeps no cache, so each call redoes the work. The branches build substituted
 * constructor descriptors, hash a map's entries, copy renderer options through reflection, group
 * items by key, generate inherited overrides and build annotation argument maps. Any throwable
 * raised inside a branch is rethrown unchanged through sneakyThrow.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case. Any other value,
     * including a negative byte, falls to the default branch.
     */
    public final byte kind;
    /**
     * Cast to a different type in each branch, so payload must match kind. A mismatch is not
     * caught at construction; it shows up as a ClassCastException when invoke runs.
     */
    public final Object payload;

    /**
     * Takes an extra leading argument that is never stored; otherwise it is identical to the
     * two-argument constructor.
     */
    public DispatchingFunction(Object unused, Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchingFunction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Runs the branch for kind and returns its result boxed as Object. Kinds 9, 26 and 28 can
     * return null, and kind 13 returns the payload object itself, so callers must know which kind
     * they created.
     */
    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that checked exceptions, such as those from
        // reflective Field access in kind 7, can leave an invoke that declares none.
        try {
            // Shared fallbacks. Kinds 0 and 15 use emptyList when nothing applies, and kinds 16
            // and 17 return emptyMap when no annotation argument matches.
            List emptyList = EmptyListObject.INSTANCE;
            Object emptyMap = EmptyMapObject.INSTANCE;
            switch (this.kind) {
                case 0: {
                    // Substituted constructors of the class, or an empty list without a class
                    ClassContext context = (ClassContext) this.payload;
                    List constructors = emptyList;
                    ClassDeclaration classDeclaration = context.getClassDescriptor();
                    // Without a class descriptor the loop is skipped and the shared empty list is
                    // returned, so callers get an empty result rather than null.
                    if (classDeclaration != null) {
                        Collection all = classDeclaration.getConstructors();
                        ArrayList list = new ArrayList<>();
                        // Each constructor is handled on its own. A constructor is dropped, with
                        // descriptor left null, when the substitutor, the substituted constructor
                        // or its substituted parameter list is null, so the result can be shorter
                        // than getConstructors().
                        for (ClassConstructor constructor : (Iterable<ClassConstructor>) all) {
                            DefaultsContext storage = context.storage;
                            AnnotationList noAnnotations = AnnotationDefaults.NONE;
                            TypeSubstitution substitutor;
                            if (context.getClassDescriptor() == null) {
                                substitutor = null;
                            } else {
                                // The substitutor is built anew for each constructor from the
                                // context's class id.
                                substitutor = TypeSubstitution.create(context.getClassId());
                            }
                            AliasConstructor descriptor;
                            if (substitutor != null) {
                                ClassConstructor substituted = constructor.substitute(substitutor);
                                if (substituted != null) {
                                    AnnotationContainer annotations = constructor.getAnnotations();
                                    int constructorKind = constructor.getKind();
                                    if (constructorKind == 0) {
                                        throw null;
                                    }
                                    SourceInfo source = context.getSource();
                                    // The alias descriptor wraps the substituted constructor but
                                    // keeps the unsubstituted constructor's annotations and kind,
                                    // together with the context's source.
                                    descriptor = new AliasConstructor(storage, context, substituted, null, annotations, constructorKind, source);
                                    FunctionDescriptorBase original = substituted;
                                    List valueParameters = constructor.getValueParameters();
                                    // Parameters are substituted with the new descriptor as their
                                    // owner. A null list means substitution failed, and the
                                    // constructor is then skipped.
                                    ArrayList parameters = FunctionDescriptorBase.getSubstitutedValueParameters(descriptor, valueParameters, substitutor, false, false, null);
                                    if (parameters != null) {
                                        // The return type is the context's default type applied to
                                        // the type arguments taken from the substituted
                                        // constructor's unwrapped return type.
                                        PlainType returnType = TypeBuilders.withArguments(TypeArgumentUtils.asTypeProjections(original.returnType.unwrap()), context.getDefaultType());
                                        ReceiverParameter receiver = constructor.receiverParameter;
                                        TypeVariance variance = TypeVariance.INVARIANT;
                                        // An extension receiver, when present, gets its type
                                        // substituted invariantly and is recreated with the new
                                        // descriptor as owner. Without one, no receiver is set.
                                        ReceiverParameter substitutedReceiver = receiver != null ? DescriptorHelpers.createReceiver(descriptor, substitutor.substitute(receiver.getType(), variance), noAnnotations) : null;
                                        ClassDeclaration containingDeclaration = context.getClassDescriptor();
                                        List contextReceivers;
                                        if (containingDeclaration != null) {
                                            Iterable receivers = constructor.getContextReceivers();
                                            // Capacity falls back to 10 when the number of
                                            // receivers is not known up front.
                                            ArrayList mapped = new ArrayList<>(ArrayUtils.sizeOrDefault(receivers, 10));
                                            int index = 0;
                                            for (Object item : receivers) {
                                                int next = index + 1;
                                                // Guards the running index against int overflow.
                                                // After Integer.MAX_VALUE receivers the index turns
                                                // negative, and the helper throws instead of
                                                // producing a bad name.
                                                if (index < 0) {
                                                    ArrayUtils.throwIndexOverflow();
                                                    throw null;
                                                }
                                                ReceiverParameter contextReceiver = (ReceiverParameter) item;
                                                AbstractTypeBase type = substitutor.substitute(contextReceiver.getType(), variance);
                                                ReceiverValue value = contextReceiver.getValue();
                                                // Each context receiver's value is cast to
                                                // LabeledReceiver. Its label is carried over onto a
                                                // new value owned by the containing class and
                                                // carrying the substituted type.
                                                SymbolName label = ((LabeledReceiver) value).getLabel();
                                                LabeledReceiver newValue = new LabeledReceiver(containingDeclaration, type, label);
                                                // Names are positional and follow index: the first
                                                // receiver gets the reserved prefix plus "_0", the
                                                // second "_1", and so on.
                                                SymbolName name = SymbolName.identifier(ReservedNames.RECEIVER_PREFIX + "_" + index);
                                                mapped.add(new ReceiverParameter(containingDeclaration, newValue, noAnnotations, name));
                                                index = next;
                                            }
                                            contextReceivers = mapped;
                                        } else {
                                            contextReceivers = emptyList;
                                        }
                                        // Completes the descriptor with the substituted receiver,
                                        // context receivers, parameters and return type. Modality
                                        // is fixed to FINAL, and the type parameters and
                                        // visibility come from the context.
                                        descriptor.initialize(substitutedReceiver, null, contextReceivers, context.getTypeParameters(), parameters, returnType, ModalityKind.FINAL, context.visibility);
                                    } else {
                                        descriptor = null;
                                    }
                                } else {
                                    descriptor = null;
                                }
                            } else {
                                descriptor = null;
                            }
                            if (descriptor != null) {
                                list.add(descriptor);
                            }
                        }
                        constructors = list;
                    }
                    return constructors;
                }
                case 1: {
                    // Supertypes are recomputed on every invoke and wrapped in a new collection.
                    Collection supertypes = ((SupertypeSource) this.payload).computeSupertypes();
                    return new SupertypeCollection(supertypes);
                }
                case 2: {
                    TypeParameterScope scope = (TypeParameterScope) this.payload;
                    // The scope's label embeds the type parameter's name; for a parameter T it
                    // reads "Scope for type parameter T". The bounds come from the owner, cast to
                    // an upper-bound provider.
                    return ScopeFactory.create("Scope for type parameter " + ((SymbolName) scope.typeParameter).asString(), ((UpperBoundProvider) scope.owner).getUpperBounds());
                }
                case 3: {
                    // Sums one term per entry, so the result does not depend on iteration order,
                    // and an empty map gives 0. Each term is the value's hash XOR 127 times the
                    // key's hash. Arrays are hashed by content through Arrays.hashCode, while
                    // other values use their own hashCode, so a null value throws
                    // NullPointerException. For example, a key hash of 1 and a value hash of 2
                    // give 2 ^ 127 = 125. The sum wraps on int overflow.
                    int hVal = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        hVal += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) : value instanceof char[] ? Arrays.hashCode((char[]) value) : value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value instanceof short[] ? Arrays.hashCode((short[]) value) : value instanceof int[] ? Arrays.hashCode((int[]) value) : value instanceof float[] ? Arrays.hashCode((float[]) value) : value instanceof long[] ? Arrays.hashCode((long[]) value) : value instanceof double[] ? Arrays.hashCode((double[]) value) : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode()) ^ (key.hashCode() * 127);
                    }
                    return hVal;
                }
                case 4: {
                    LazyResolver lazyResolver = (LazyResolver) this.payload;
                    // Resolves the stored key with the stored resolver and builds a fresh result
                    // on every call.
                    return lazyResolver.resolver.resolve(lazyResolver.key).build();
                }
                case 5: {
                    AbstractTypeBase result = ((ProjectedType) this.payload).getType();
                    return result;
                }
                case 6: {
                    ColorPair colors = ((ComposeUtils7Holder) this.payload).colors;
                    // The easing is evaluated at fraction 0, so the color is the interpolation of
                    // start and end at whatever the easing returns for 0.
                    long color = ColorMath.lerp(colors.start, colors.end, EasingDefaults2.accelerateEasing.transform(0.0F));
                    return new Color3(color);
                }
                case 7: {
                    // Copies every option into a fresh options instance
                    RendererOptions source = ((TextRenderer) this.payload).options;
                    RendererOptions copy = new RendererOptions();
                    // Walks the fields declared directly on RendererOptions; getDeclaredFields
                    // does not include inherited ones. Fields that are not copied keep whatever
                    // the new instance's constructor gave them.
                    ArrayIterator fields = ArrayUtils.iteratorOf(RendererOptions.class.getDeclaredFields());
                    while (fields.hasNext()) {
                        Field field = (Field) fields.next();
                        // skip static fields
                        if ((field.getModifiers() & 8) == 0) {
                            // setAccessible lets private fields be read and written. get and set
                            // can throw IllegalAccessException, which the outer catch rethrows.
                            field.setAccessible(true);
                            Object value = field.get(source);
                            RendererOption option;
                            if (value instanceof RendererOption) {
                                option = (RendererOption) value;
                            } else {
                                option = null;
                            }
                            // Non-option fields, and option fields that hold null, are left as the
                            // fresh instance set them.
                            if (option == null) {
                                continue;
                            }
                            String name = field.getName();
                            PathUtils.startsWith(false, name, "is");
                            KotlinClassRef ownerClass = ReflectionFactoryHolder.factory.getKotlinClass(RendererOptions.class);
                            String propertyName = field.getName();
                            String capitalized = field.getName();
                            if (capitalized.length() > 0) {
                                capitalized = Character.toUpperCase(capitalized.charAt(0)) + capitalized.substring(1);
                            }
                            String getterName = "get".concat(capitalized);
                            new PropertyRef(ownerClass, propertyName, getterName);
                            Object currentValue = option.value;
                            // The copy starts from the source option's current value, and the new
                            // option is bound to the copy.
                            field.set(copy, new RendererOption(currentValue, copy));
                        }
                    }
                    // After every option is copied, two known annotation names are added to the
                    // copy's excluded set. The copy is then frozen before a new renderer wraps it,
                    // so the source renderer's options are never modified.
                    copy.setExcludedAnnotations(SetOps.plus(copy.getExcludedAnnotations(), ArrayUtils.listOf(new AnnotationName[]{KnownNames.EXCLUDED_FIRST, KnownNames.EXCLUDED_SECOND})));
                    copy.frozen = true;
                    return new TextRenderer(copy);
                }
                case 8: {
                    // Collects every function and property name visible to the class: names from
                    // each supertype's member scope plus names declared in the proto. The HashSet
                    // collapses duplicates across both sources.
                    ComputerAlertsController controller = (ComputerAlertsController) this.payload;
                    HashSet names = new HashSet<>();
                    ProtoContext context = (ProtoContext) controller.quaternary;
                    SupertypeSource typeConstructor = context.typeConstructor;
                    ConnectionRequestBinding nameContext = context.nameContext;
                    ClassProto proto = context.proto;
                    Iterator iterator = typeConstructor.getSupertypes().iterator();
                    while (iterator.hasNext()) {
                        // Only function and property members contribute; other declarations from
                        // the scope are skipped.
                        for (BaseContract declaration : (Collection<BaseContract>) UiHelpers2.collectAll(((AbstractTypeBase) iterator.next()).getMemberScope(), null, 3)) {
                            if (!(declaration instanceof SimpleFunctionMember) && !(declaration instanceof PropertyDescriptor2)) {
                                continue;
                            }
                            names.add(((MutableItemList) declaration).getName());
                        }
                    }
                    // Proto entries store their names as indexes, which are resolved through the
                    // second element of the name context.
                    for (PartnerListSettings function : (Iterable<PartnerListSettings>) proto.functionList) {
                        names.add(DescriptorHelpers.nameAt((ResourceLookup) nameContext.second, function.nameIndex));
                    }
                    for (SettingsMessage property : (Iterable<SettingsMessage>) proto.propertyList) {
                        names.add(DescriptorHelpers.nameAt((ResourceLookup) nameContext.second, property.nameIndex));
                    }
                    return SetOps.plus(names, names);
                }
                case 9: {
                    ScopeHolder snapshot = (ScopeHolder) this.payload;
                    Set cached = snapshot.getCachedSet();
                    // Returns null when no cached set exists. Otherwise it returns the union of
                    // the snapshot, the keys of the index's entries and the cached set.
                    return cached != null ? SetOps.plus(SetOps.plus(snapshot.getSnapshot(), (Iterable) snapshot.index.entries.keySet()), (Iterable) cached) : null;
                }
                case 10: {
                    // Keeps only keys whose relative name's parent is the root and that are absent
                    // from the excluded set. Each kept key is then mapped to its qualified name,
                    // in the map's insertion order.
                    Iterable keySet = (Iterable) ((LinkedHashMap) ((SessionHolder) this.payload).store.map).keySet();
                    ArrayList filtered = new ArrayList<>();
                    for (Object key : keySet) {
                        ClassIdentifier ref = (ClassIdentifier) key;
                        if (ref.relativeName.parent().isRoot() && !ExcludedSet.excluded.contains(ref)) {
                            filtered.add(key);
                        }
                    }
                    ArrayList result = new ArrayList<>(ArrayUtils.sizeOrDefault(filtered, 10));
                    for (ClassIdentifier ref : (ArrayList<ClassIdentifier>) filtered) {
                        result.add(ref.asQualifiedName());
                    }
                    return result;
                }
                case 11: {
                    ScreenshotRequest request = (ScreenshotRequest) this.payload;
                    ConnectionRequestBinding binding = request.pair;
                    // Returns a copy of the result of looking up the request target, using the
                    // binding's second element as the resource lookup.
                    return CollectionUtils.copyOf(((StreamPipe) ((io.sentry.android.replay.screenshot.k) binding.first).e).find(request.target, (ResourceLookup) binding.second));
                }
                case 12: {
                    ExpressionResolver resolver = (ExpressionResolver) this.payload;
                    // Gathers the functions and classifiers for every name the owner knows, using
                    // the non-tracked lookup site. The HashSet drops results that are found under
                    // more than one name.
                    Collection result = new HashSet<>();
                    for (SymbolName name : (Set<SymbolName>) resolver.owner.names.getAll()) {
                        LookupSite from = LookupSite.FOR_NON_TRACKED_SCOPE;
                        result.addAll(resolver.getFunctions(name, from));
                        result.addAll(resolver.getClassifiers(name, from));
                    }
                    return result;
                }
                case 13:
                    // Returns the payload itself cast to List, without copying it.
                    return (List) this.payload;
                case 14: {
                    // Groups the items by key; repeated keys are collected into a buffer
                    ArrayList items = ((IndexRangeTracker) this.payload).items;
                    // Sized to the item count, which is the largest number of distinct keys
                    // possible.
                    KeyedMap map = new KeyedMap(items.size());
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        SizedItem item = (SizedItem) items.get(i);
                        Object value = item;
                        Object extra = item.extra;
                        int key = item.key;
                        Object mapKey;
                        // Items with extra data are keyed by the pair of key and extra, so equal
                        // ints with different extras stay in separate groups. For example, key 5
                        // with no extra and key 5 with extra x make two entries.
                        if (extra != null) {
                            mapKey = new PairValue(Integer.valueOf(key), item.extra);
                        } else {
                            mapKey = Integer.valueOf(key);
                        }
                        // A negative index marks an absent key, and ~index is then the slot to
                        // write. For example, an index of -3 writes slot 2.
                        int index = map.indexOf(mapKey);
                        boolean absent = index < 0;
                        Object existing;
                        if (absent) {
                            existing = null;
                        } else {
                            existing = map.values[index];
                        }
                        // The first occurrence of a key stores the item itself. The second
                        // replaces it with a buffer holding both, and later ones append to that
                        // buffer, so each value is either a single item or a buffer.
                        if (existing != null) {
                            if (existing instanceof InteractionBuffer) {
                                InteractionBuffer buffer = (InteractionBuffer) existing;
                                buffer.add(value);
                                value = buffer;
                            } else {
                                InteractionBuffer buffer = new InteractionBuffer(2);
                                buffer.add(existing);
                                buffer.add(value);
                                value = buffer;
                            }
                        }
                        if (absent) {
                            int slot = ~index;
                            map.keys[slot] = mapKey;
                            map.values[slot] = value;
                        } else {
                            map.values[index] = value;
                        }
                    }
                    return new ImmutableMapWrapper(map);
                }
                case 15: {
                    DescriptorScope scope = (DescriptorScope) this.payload;
                    // The scope's own descriptors come first in the result; overrides generated
                    // from supertype members follow them.
                    List declared = scope.computeAllDescriptors();
                    ArrayList generated = new ArrayList<>(3);
                    ClassOwner owner = scope.owner;
                    Collection supertypes = owner.getTypeConstructor().getSupertypes();
                    ArrayList members = new ArrayList<>();
                    for (AbstractTypeBase supertype : (Iterable<AbstractTypeBase>) supertypes) {
                        // Collects all members of every supertype's member scope.
                        CollectionUtils3.addAllItems(members, (Iterable) UiHelpers2.collectAll(supertype.getMemberScope(), null, 3));
                    }
                    ArrayList fromSupertypes = new ArrayList<>();
                    for (Object member : members) {
                        if (member instanceof MutableItemList) {
                            fromSupertypes.add(member);
                        }
                    }
                    // LinkedHashMap keeps first-seen name order, so overrides are generated in a
                    // repeatable order.
                    LinkedHashMap byName = new LinkedHashMap<>();
                    for (Object member : fromSupertypes) {
                        SymbolName name = ((MutableItemList) member).getName();
                        Object group = byName.get(name);
                        if (group == null) {
                            group = new ArrayList<>();
                            byName.put(name, group);
                        }
                        ((List) group).add(member);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                        SymbolName name = (SymbolName) entry.getKey();
                        Iterable sameName = (List) entry.getValue();
                        // Within one name, functions and non-functions are split so that each kind
                        // gets its own override generation.
                        LinkedHashMap byKind = new LinkedHashMap<>();
                        for (Object member : sameName) {
                            Boolean isFunction = (MutableItemList) member instanceof FunctionLike;
                            Object group = byKind.get(isFunction);
                            if (group == null) {
                                group = new ArrayList<>();
                                byKind.put(isFunction, group);
                            }
                            ((List) group).add(member);
                        }
                        for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                            boolean isFunction = (Boolean) kindEntry.getKey();
                            List inherited = (List) kindEntry.getValue();
                            OverridingHelper helper = OverridingHelper.DEFAULT;
                            Collection current;
                            // For functions, only declared items with the same name count as
                            // current members; for other members the current list is empty.
                            if (isFunction) {
                                ArrayList matching = new ArrayList<>();
                                Iterator iterator = declared.iterator();
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    if (ObjectUtils.areEqual(((NamedDeclaration) (FunctionLike) item).getName(), name)) {
                                        matching.add(item);
                                    }
                                }
                                current = matching;
                            } else {
                                current = emptyList;
                            }
                            // The collector receives the generated list, whose contents the result
                            // appends after the declared descriptors.
                            helper.generateOverrides(name, inherited, current, owner, new OverrideCollector(generated, scope));
                        }
                    }
                    // Declared descriptors come first, followed by the wrapped generated ones.
                    return kotlin.collections.CollectionsKt.plus(declared, CallableHelpers.wrap(generated));
                }
                case 16: {
                    // Builds a retention argument only when the argument is an annotation entry
                    // whose name maps to a known retention. The value becomes an enum reference
                    // pairing the enum class id with that retention's name; in every other case
                    // the shared empty map is returned.
                    AnnotationHolderBase holder = (TypeAnnotationHolder) this.payload;
                    ProxyBase argument = holder.argument;
                    ProxyAnnotation annotation;
                    if (argument instanceof ProxyAnnotation) {
                        annotation = (ProxyAnnotation) argument;
                    } else {
                        annotation = null;
                    }
                    AnnotationGroup policy;
                    EnumClassResolver value;
                    if (annotation != null && (policy = (AnnotationGroup) AnnotationMapping.retentionsByName.get(SymbolName.identifier(annotation.entry.name()).asString())) != null) {
                        AnnotationName enumName = KnownNames.ENUM_CLASS;
                        AnnotationName parent = enumName.parent();
                        SymbolName shortName = enumName.shortName();
                        // The class id splits the enum class's qualified name into its parent
                        // package and its short name.
                        ClassIdentifier classId = new ClassIdentifier(parent, shortName);
                        SymbolName entryName = SymbolName.identifier(policy.name());
                        value = new EnumClassResolver(classId, entryName);
                    } else {
                        value = null;
                    }
                    Object result = null;
                    if (value != null) {
                        result = Collections.singletonMap(AnnotationParamNames.RETENTION_VALUE, value);
                    }
                    return result != null ? result : emptyMap;
                }
                case 17: {
                    ProxyBase argument = ((ProxyHolder) this.payload).argument;
                    ArrayValue targets;
                    // An array argument maps all of its elements, and a single annotation is first
                    // wrapped in a one-element list. Any other argument yields no targets and the
                    // empty map.
                    if (argument instanceof ProxyArray) {
                        targets = AnnotationMapping.mapTargets(((ProxyArray) argument).getElements());
                    } else if (argument instanceof ProxyAnnotation) {
                        targets = AnnotationMapping.mapTargets(ArrayUtils.singletonListOf(argument));
                    } else {
                        targets = null;
                    }
                    Object result = null;
                    if (targets != null) {
                        result = Collections.singletonMap(AnnotationParamNames.TARGET_VALUE, targets);
                    }
                    return result != null ? result : emptyMap;
                }
                case 18: {
                    DeprecatedInfo info = (DeprecatedInfo) this.payload;
                    // Encodes the version info as strings: the primary value first, then an
                    // "under-migration:" entry if a migration is set, then one "@key:value" entry
                    // per override. For example, primary 1.0 with override a mapped to 2.0 gives
                    // [1.0, @a:2.0].
                    StringListBuilder builder = ArrayUtils.newListBuilder();
                    builder.add(info.primary.value);
                    Version migration = info.migration;
                    if (migration != null) {
                        builder.add("under-migration:".concat(migration.value));
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) info.overrides.entrySet()) {
                        builder.add("@" + entry.getKey() + ":" + ((Version) entry.getValue()).value);
                    }
                    return (String[]) ArrayUtils.buildList(builder).toArray(new String[0]);
                }
                case 19: {
                    JvmBuiltinsHolder holder = (JvmBuiltinsHolder) this.payload;
                    // The factory runs at most once per holder. It is cleared only after a
                    // successful call, so a second invoke fails the null check and throws
                    // AssertionError, while a factory that throws stays in place.
                    JvmBuiltinsFactory factory = holder.pendingFactory;
                    if (factory == null) {
                        throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                    }
                    StateHolder2 settings = (StateHolder2) factory.invoke();
                    holder.pendingFactory = null;
                    return settings;
                }
                case 20: {
                    ClassLoaderHolder holder = (ClassLoaderHolder) this.payload;
                    PackageEntry entry = holder.packageEntry;
                    // Creates one scope per part of the package, skipping parts for which the
                    // scope factory returns null, and returns the scopes as an array.
                    Iterable parts = (Iterable) ((Map) UiUtils4.getValue(entry.parts, PackageEntry.PROPERTIES[0])).values();
                    ArrayList scopes = new ArrayList<>();
                    for (PartClass part : (Iterable<PartClass>) parts) {
                        PartScope scope = ((ModuleContext) holder.resolver.module).scopeFactory.createScope(entry, part);
                        if (scope != null) {
                            scopes.add(scope);
                        }
                    }
                    return (ScopeView[]) ListHelpers.toImmutable(scopes).toArray(new ScopeView[0]);
                }
                case 21:
                    return JvmCallableCreator.create(((SupplierHolder) this.payload).get());
                // Kinds 22 to 24 wrap the payload in a new view object on every call, so results
                // are never shared between calls.
                case 22:
                    return new MutablePropertyView((PropertyHolder) this.payload);
                case 23:
                    return new PropertySetter((FieldHolder) this.payload);
                case 24:
                    return new LambdaFunction3Adapter((LazyStateProvider) this.payload);
                case 25: {
                    Iterable upperBounds = ((TypeParameterHolder) this.payload).javaType.getUpperBounds();
                    // Each upper bound of the Java type becomes an entry with a null second
                    // component, in the same order.
                    ArrayList bounds = new ArrayList<>(ArrayUtils.sizeOrDefault(upperBounds, 10));
                    for (AbstractTypeBase bound : (Iterable<AbstractTypeBase>) upperBounds) {
                        bounds.add(new UpperBoundEntry(bound, null));
                    }
                    return bounds;
                }
                case 26:
                    return null;
                case 27: {
                    // Calls the type provider on every invoke. Its result is cast to LazyType but
                    // returned as the base type.
                    LazyType type = (LazyType) ((LazyTypeWrapper) this.payload).typeProvider.invoke();
                    return (AbstractTypeBase) type;
                }
                case 28: {
                    Function0 supplier = ((LazyListSource) this.payload).supplier;
                    // Returns null when no supplier is set; otherwise it calls the supplier on
                    // every invoke.
                    return supplier != null ? (List) supplier.invoke() : null;
                }
                default:
                    // Any kind not listed above ends here and reads payload as a scope provider
                    // holder, which is asked for a scope with the default refiner.
                    return (ScopeView) ((ScopeProviderHolder) this.payload).provider.invoke(TypeRefiners.DEFAULT);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so callers see the same exception
            // type, including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective field access unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown without a throws
        // clause on invoke. The return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
