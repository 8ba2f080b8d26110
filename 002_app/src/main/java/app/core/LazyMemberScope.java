/*
 * Answers member lookups from two cached lists, one of functions and one of properties. Each list
 * is held in a LazyValue whose loader is a ScopeMembersLoader given selector 0 or 1 at
 * construction. Name lookups read the whole list through UiUtils4.awaitResult with the matching
 * entry of delegatedProperties, then keep the members whose name equals the requested one. The
 * descriptor listing joins both lists, and classifier lookups always yield null.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyMemberScope extends MemberScopeBase {
    /**
     * Index 0 refers to the functions property and index 1 to properties. Each getter passes the
     * entry matching the cache it reads, so the two orders must stay aligned.
     */
    public static final GetterHolder[] delegatedProperties;
    public final ProtoContext proto;
    public final boolean fromDeserialization;
    public final LazyValue functionsCache;
    public final LazyValue propertiesCache;

    static {
        ReflectionSupport reflectionFactory = ReflectionAccess.factory;
        GetterHolder[] getterHolderArr = new GetterHolder[2];
        getterHolderArr[0] = reflectionFactory.propertyReference(new PropertyRef(reflectionFactory.classReference(LazyMemberScope.class), "functions", "getFunctions()Ljava/util/List;"));
        getterHolderArr[1] = reflectionFactory.propertyReference(new PropertyRef(reflectionFactory.classReference(LazyMemberScope.class), "properties", "getProperties()Ljava/util/List;"));
        delegatedProperties = getterHolderArr;
    }

    public LazyMemberScope(DefaultsContext defaultsContext, ProtoContext protoContext, boolean fromDeserialization) {
        super();
        this.proto = protoContext;
        this.fromDeserialization = fromDeserialization;
        this.functionsCache = new LazyValue(defaultsContext, new ScopeMembersLoader(this, (byte) 0));
        this.propertiesCache = new LazyValue(defaultsContext, new ScopeMembersLoader(this, (byte) 1));
    }

    @Override
    public final Collection getContributedFunctions(Name name, LookupLocation lookupLocation) {
        List functions = (List) UiUtils4.awaitResult(this.functionsCache, delegatedProperties[0]);
        // Matches are copied in list order; when nothing matches, an empty CompactList is returned
        // rather than null.
        CompactList result = new CompactList();
        for (Object function : functions) {
            if (EqualityUtils.areEqual(((FunctionDescriptor) function).getName(), name)) {
                result.add(function);
            }
        }
        return result;
    }

    @Override
    public final Collection getContributedProperties(Name name, LookupLocation lookupLocation) {
        List properties = (List) UiUtils4.awaitResult(this.propertiesCache, delegatedProperties[1]);
        CompactList result = new CompactList();
        for (Object property : properties) {
            if (EqualityUtils.areEqual(((PropertyDescriptor2) property).getName(), name)) {
                result.add(property);
            }
        }
        return result;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 nameFilter) {
        // Functions come first, then properties, each in the order its loader produced them.
        return kotlin.collections.CollectionsKt.plus((List) UiUtils4.awaitResult(this.functionsCache, delegatedProperties[0]), (List) UiUtils4.awaitResult(this.propertiesCache, delegatedProperties[1]));
    }

    @Override
    public final ViewStateHolder getContributedClassifier(Name name, LookupLocation lookupLocation) {
        return null;
    }
}
