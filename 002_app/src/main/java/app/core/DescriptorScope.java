/*
 * Member scope backed by one lazily held list of descriptors. Function and variable lookups await
 * that list and filter it by descriptor type and exact name, while getContributedDescriptors hands
 * back the whole list whenever function or variable kinds are requested. computeAllDescriptors
 * builds one default entry: an open, public function with a placeholder name returning the
 * built-in Any type.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class DescriptorScope extends MemberScopeBase {
    public final ModuleDescriptor moduleDescriptor;
    public final LazyValue allDescriptors;
    /**
     * Reflective property reference for allDescriptors, built once in the static block and passed
     * as the key whenever the lazy value is read.
     */
    public static final ContentValue[] properties;

    static {
        ReflectionSupport factory = Reflection.factory;
        ClassRef owner = factory.createClass(DescriptorScope.class);
        properties = new ContentValue[]{factory.createProperty(new PropertyRef(owner, "allDescriptors", "getAllDescriptors()Ljava/util/List;"))};
    }

    @Override
    public final Collection getFunctions(Name name, LookupLocation lookupLocation) {
        // getClass() here works only as a null check, throwing NullPointerException for a null
        // name; lookupLocation is not used.
        name.getClass();
        List allDescriptors = (List) UiUtils4.awaitResult(this.allDescriptors, properties[0]);
        // An empty list returns the shared kotlin.collections.EmptyList instead of allocating a result.
        if (allDescriptors.isEmpty()) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        CompactList resultList = new CompactList();
        // A match needs both the FunctionDescriptor type and a name equal under
        // ObjectUtils.areEqual; for example, with two functions named foo and one property foo,
        // asking for foo returns the two functions.
        for (Object descriptor : allDescriptors) {
            if (descriptor instanceof FunctionDescriptor) {
                if (ObjectUtils.areEqual(((FunctionDescriptor) descriptor).getName(), name)) {
                    resultList.add(descriptor);
                }
            }
        }
        return resultList;
    }

    @Override
    public final Collection getVariables(Name name, LookupLocation lookupLocation) {
        name.getClass();
        List list = (List) UiUtils4.awaitResult(this.allDescriptors, properties[0]);
        if (list.isEmpty()) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        CompactList resultList = new CompactList();
        for (Object descriptor : list) {
            // Same filter as getFunctions but keeping only PropertyDescriptor2 entries, so a
            // function and a property sharing one name never appear in the same result.
            if (descriptor instanceof PropertyDescriptor2) {
                if (ObjectUtils.areEqual(((PropertyDescriptor2) descriptor).getName(), name)) {
                    resultList.add(descriptor);
                }
            }
        }
        return resultList;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 nameFilter) {
        descriptorKindFilter.getClass();
        // Without FUNCTIONS or VARIABLES accepted, nothing is returned. Otherwise the whole list is returned,
        // and nameFilter is not consulted.
        if (!descriptorKindFilter.accepts(DescriptorKindFilter.Kinds.VARIABLES)
                && !descriptorKindFilter.accepts(DescriptorKindFilter.Kinds.FUNCTIONS)) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        // The list is returned as is, including entries whose kind the filter did not ask for.
        List returnValue = (List) UiUtils4.awaitResult(this.allDescriptors, properties[0]);
        return returnValue;
    }

    public List computeAllDescriptors() {
        Name name = SpecialNames.placeholder;
        AppHelper2 sourceElement = AnnotationHolder.noSource;
        // The descriptor is tied to moduleDescriptor, has the placeholder name and no source
        // element; the 1 is passed through unchanged to FunctionDescriptor.create.
        FunctionDescriptor createFunctionDescriptor = FunctionDescriptor.create(this.moduleDescriptor, name, 1, sourceElement);
        AnnotationsContainer annotations = this.moduleDescriptor.getEmpty();
        AnnotatedType anyType = BuiltInTypes.getBuiltIns(this.moduleDescriptor).getAnyType();
        // No receiver, the module's empty annotations and three empty lists, then Any as the
        // return type with open modality and public visibility.
        createFunctionDescriptor.initialize(null, annotations, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, anyType, Modality.OPEN, Visibilities.PUBLIC);
        // A singleton list keeps the result at exactly one element.
        return ArrayUtils.singletonList(createFunctionDescriptor);
    }

    public DescriptorScope(DefaultsContext defaultsContext, ModuleDescriptor moduleDescriptor) {
        defaultsContext.getClass();
        this.moduleDescriptor = moduleDescriptor;
        DescriptorScope descriptorScope = this;
        // Passed to LazyValue together with defaultsContext; lookups read the descriptor list
        // through that lazy holder rather than it being built here.
        ClosureFunction compute = new ClosureFunction(descriptorScope, (byte) 15);
        this.allDescriptors = new LazyValue(defaultsContext, compute);
    }
}
