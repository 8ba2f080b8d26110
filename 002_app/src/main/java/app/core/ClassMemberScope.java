/*
 * Supplies member names and non-declared members for one Java class, built on an index of its
 * members. Function and property names merge the class's own index with names from a parent static
 * scope or from a depth-first walk over supertypes. Enum classes also gain valueOf, values and
 * entries. The compute methods add to collections that the caller supplies. Inherited candidates
 * are resolved through the overriding utility held in the helper's components.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ClassMemberScope extends BaseClientHolder
{
    public static final int STABILITY;
    /**
     * The Java class whose members are indexed; its isEnum result decides whether the enum members
     * are added.
     */
    public final JavaClassRef javaClass;
    public final OwnerDescriptor ownerDescriptor;

    static {
        STABILITY = 0;
    }

    public ClassMemberScope(final BluetoothAudioHelper helper, final JavaClassRef javaClass, final OwnerDescriptor ownerDescriptor) {
        super(helper, null);
        // Throws NullPointerException on a null javaClass before the fields are set.
        javaClass.getClass();
        this.javaClass = javaClass;
        this.ownerDescriptor = ownerDescriptor;
    }

    // A descriptor of kind 2 is replaced by the single distinct original among its overridden descriptors.
    public static PropertyDescriptor2 findOriginal(final PropertyDescriptor2 descriptor) {
        // A descriptor of any kind other than 2 is its own original, which ends the recursion.
        if (descriptor.getKind() != 2) {
            return descriptor;
        }
        final Collection overridden = descriptor.getOverriddenDescriptors();
        overridden.getClass();
        final Iterable iterable = overridden;
        final ArrayList list = new ArrayList(ArrayUtils.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final PropertyDescriptor2 next = (PropertyDescriptor2)iterator.next();
            next.getClass();
            // Each overridden descriptor is resolved recursively, so a chain of kind-2 descriptors
            // collapses to its root.
            list.add(findOriginal(next));
        }
        // The set removes duplicates, and single requires exactly one distinct root. If two
        // overridden descriptors lead to the same root, that root is returned. Zero roots, or two
        // different roots, make single throw.
        return (PropertyDescriptor2)kotlin.collections.CollectionsKt.single(kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(list)));
    }

    @Override
    public final SourceSource computeMemberIndex() {
        // Builds the member index over javaClass using Identity.STATIC_MEMBER_FILTER.
        return new ClassMemberIndex(this.javaClass, Identity.STATIC_MEMBER_FILTER);
    }

    @Override
    public final BaseContract getOwnerDescriptor() {
        return this.ownerDescriptor;
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(final Name name, final LookupLocation lookupLocation) {
        name.getClass();
        lookupLocation.getClass();
        return null;
    }

    @Override
    public final Set getFunctionNames(final DescriptorKindFilter kindFilter, final Function1 nameFilter) {
        kindFilter.getClass();
        // toMutableSet makes a new set from the index's method names, so the later additions do
        // not change the index itself.
        final Set names = kotlin.collections.CollectionsKt.toMutableSet((Iterable)((SourceSource)this.memberIndex.invoke()).getMethodNames());
        final OwnerDescriptor owner = this.ownerDescriptor;
        final ParentStaticScope parentScope = StaticScopes.parentStaticScope(owner);
        Set parentNames;
        if (parentScope != null) {
            parentNames = parentScope.functionNames();
        }
        else {
            parentNames = null;
        }
        // When there is no parent static scope, the empty set adds nothing.
        names.addAll((Collection)(parentNames == null ? EmptySet.INSTANCE : parentNames));
        if (this.javaClass.type.isEnum()) {
            // Enum classes also report the valueOf and values function names.
            names.addAll(ArrayUtils.listOf(new Name[] { EnumNames.VALUE_OF, EnumNames.VALUES }));
        }
        final BluetoothAudioHelper helper = this.helper;
        final SyntheticPartsProvider partsProvider = (SyntheticPartsProvider)((ItemStateHolder)helper.components).syntheticPartsProvider;
        owner.getClass();
        helper.getClass();
        names.addAll(new ArrayList());
        return names;
    }

    @Override
    public final Set computePropertyNames(final DescriptorKindFilter kindFilter) {
        kindFilter.getClass();
        final Set names = kotlin.collections.CollectionsKt.toMutableSet((Iterable)((SourceSource)this.memberIndex.invoke()).getFieldNames());
        final Identity variableNames = Identity.VARIABLE_NAMES;
        final OwnerDescriptor owner = this.ownerDescriptor;
        // names is handed to the SubtreeCollector, so the walk from the owner through its
        // supertypes can add to it.
        ArrayUtils.depthFirstSearch(ArrayUtils.singletonList(owner), TypeRelations.SUPERTYPES, new SubtreeCollector(owner, names, variableNames));
        if (this.javaClass.type.isEnum()) {
            // Enum classes also report the entries property name.
            names.add(EnumNames.ENTRIES);
        }
        return names;
    }

    @Override
    public final void computeNonDeclaredFunctions(final LinkedHashSet set, final Name name) {
        final OwnerDescriptor owner = this.ownerDescriptor;
        final ParentStaticScope parentScope = StaticScopes.parentStaticScope(owner);
        // Functions with this name from the parent static scope are resolved as overrides against
        // the functions already in set. Whatever the resolver returns is added to set.
        set.addAll(PsUtils.resolveOverrides(name, (Collection)(parentScope == null ? EmptySet.INSTANCE : kotlin.collections.CollectionsKt.toSet((Iterable)parentScope.contributedFunctions(name, LookupLocation.WHEN_GET_SUPER_MEMBERS))), set, owner, ((TypeCheckerHolder)((ItemStateHolder)this.helper.components).typeChecker).overridingUtil));
        if (this.javaClass.type.isEnum()) {
            // Enum classes get a generated valueOf or values function when the requested name
            // matches one of them.
            if (name.equals(EnumNames.VALUE_OF)) {
                set.add(UiHelpers.createValueOfFunction(owner));
                return;
            }
            if (name.equals(EnumNames.VALUES)) {
                set.add(UiHelpers.createValuesFunction(owner));
            }
        }
    }

    @Override
    public final void computeImplicitlyDeclaredFunctions(final ArrayList list, final Name name) {
        final BluetoothAudioHelper helper = this.helper;
        final SyntheticPartsProvider partsProvider = (SyntheticPartsProvider)((ItemStateHolder)helper.components).syntheticPartsProvider;
        this.ownerDescriptor.getClass();
        helper.getClass();
    }

    @Override
    public final void computeNonDeclaredProperties(final ArrayList list, final Name name) {
        // The LinkedHashSet keeps each candidate found along different supertype paths only once,
        // in the order the walk found it.
        final LinkedHashSet set = new LinkedHashSet();
        final TypeHolder typeHolder = new TypeHolder(name, (byte) 21);
        final OwnerDescriptor owner = this.ownerDescriptor;
        ArrayUtils.depthFirstSearch(ArrayUtils.singletonList(owner), TypeRelations.SUPERTYPES, new SubtreeCollector(owner, set, typeHolder));
        final BluetoothAudioHelper helper = this.helper;
        // When list holds no properties yet, candidates are grouped by the root that findOriginal
        // gives them, and each group is resolved separately. Otherwise the whole set is resolved
        // at once against what list already holds.
        if (list.isEmpty()) {
            final LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (final Object next : set) {
                final PropertyDescriptor2 original = findOriginal((PropertyDescriptor2)next);
                Object value;
                if ((value = linkedHashMap.get(original)) == null) {
                    value = new ArrayList();
                    linkedHashMap.put(original, value);
                }
                ((List)value).add(next);
            }
            final ArrayList resolved = new ArrayList();
            final Iterator entries = linkedHashMap.entrySet().iterator();
            while (entries.hasNext()) {
                // The resolver sees list while it is still empty, because results collect in
                // resolved and join list only after every group has been handled.
                SortUtils.addAll(resolved, PsUtils.resolveOverrides(name, (Collection)((Map.Entry)entries.next()).getValue(), list, owner, ((TypeCheckerHolder)((ItemStateHolder)helper.components).typeChecker).overridingUtil));
            }
            list.addAll(resolved);
        }
        else {
            list.addAll(PsUtils.resolveOverrides(name, set, list, owner, ((TypeCheckerHolder)((ItemStateHolder)helper.components).typeChecker).overridingUtil));
        }
        // The enum entries property is appended after override resolution, and only when it could
        // be created.
        if (this.javaClass.type.isEnum() && name.equals(EnumNames.ENTRIES)) {
            final PropertyDeclaration entriesProperty = UiHelpers.createEntriesProperty(owner);
            if (entriesProperty != null) {
                list.add(entriesProperty);
            }
        }
    }
}
