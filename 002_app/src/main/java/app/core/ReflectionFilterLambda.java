/*
 * Single Function1 whose behaviour is chosen by kind, with each kind casting target and the
 * argument to different types. Several kinds just run or invoke the target and return the unit
 * marker. Kind 4 filters reflected methods, kind 6 copies a Boolean into a flag holder, kinds 10
 * and 13 compute types, kind 11 cancels a pending continuation and kind 12 forwards a transform.
 * The kind must match the runtime type of target, or the cast in invoke throws ClassCastException.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.core.p44;

public final class ReflectionFilterLambda implements Function1 {
    public final byte kind;
    /**
     * Only kind 6 checks this for null; the other kinds cast it and, except the default,
     * dereference it directly.
     */
    public Object target;

    /**
     * This form is kind 6 with a null target, so invoking it changes nothing and only returns the
     * marker, though it still unboxes the argument.
     */
    public ReflectionFilterLambda() {
        this.kind = 6;
    }

    public ReflectionFilterLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (b) {
            case 0:
                ((TeamViewerServiceBinder) this.target).run();
                return sentinelMarker;
            case 1:
                ((AlwaysOnObserverManager) this.target).invoke();
                return sentinelMarker;
            case 2:
                ((BinderCallback) this.target).run();
                return sentinelMarker;
            case 3:
                ((BinderCallback) this.target).run();
                return sentinelMarker;
            case 4: {
                JavaClassRef javaClassRef = (JavaClassRef) this.target;
                Method method = (Method) obj;
                boolean z = true;
                // Returns true to keep the method; a synthetic method is rejected whatever its
                // class.
                if (!method.isSynthetic()) {
                    // Only the exact signatures are dropped: a valueOf(int) overload or a
                    // values(int) method on an enum is kept.
                    if (javaClassRef.clazz.isEnum()) {
                        String name = method.getName();
                        // Enum classes get synthetic values() and valueOf(String) members that are skipped
                        boolean isEnumAccessor;
                        if (ObjectUtils.isEqual(name, "values")) {
                            Class[] parameterTypes = method.getParameterTypes();
                            parameterTypes.getClass();
                            isEnumAccessor = parameterTypes.length == 0;
                        } else if (ObjectUtils.isEqual(name, "valueOf")) {
                            isEnumAccessor = Arrays.equals(method.getParameterTypes(), new Class[]{String.class});
                        } else {
                            isEnumAccessor = false;
                        }
                        if (isEnumAccessor) {
                            z = false;
                        }
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 5:
                ((AlwaysOnObserverManager) this.target).invoke();
                return sentinelMarker;
            case 6: {
                // Unboxing happens before the null check, so a null argument throws even when the
                // holder is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FlagHolder flagHolder = (FlagHolder) this.target;
                if (flagHolder != null) {
                    flagHolder.enabled = booleanValue;
                }
                return sentinelMarker;
            }
            case 7:
                ((AlwaysOnObserverManager) this.target).invoke();
                return sentinelMarker;
            case 8:
                ((AlwaysOnObserverManager) this.target).invoke();
                return sentinelMarker;
            case 9:
                ((AlwaysOnObserverManager) this.target).invoke();
                return sentinelMarker;
            case 10: {
                ValueParameterImpl valueParameter = (ValueParameterImpl) this.target;
                ItemListBase itemList = (MutableItemList) obj;
                itemList.getClass();
                // Reads the item at this parameter's own index in the argument's list and returns
                // that item's type, so the list needs at least index + 1 entries.
                AbstractTypeBase type = ((ValueParameterImpl) itemList.items().get(valueParameter.index)).getType();
                type.getClass();
                return type;
            }
            case 11: {
                Throwable th = (Throwable) obj;
                CollectorScope collectorScope = (CollectorScope) this.target;
                // The field is cleared even when it was already null, so a second call cancels
                // nothing.
                kotlinx.coroutines.CancellableContinuationImpl continuation2 = collectorScope.continuation;
                if (continuation2 != null) {
                    continuation2.cancel(th);
                }
                collectorScope.continuation = null;
                return sentinelMarker;
            }
            case 12: {
                float[] values = ((FloatArrayHolder) obj).values;
                p44 node = (p44) this.target;
                // The values reach the root node only when node.l() is true; otherwise they are
                // dropped.
                if (node.l()) {
                    UiHelpers.findRootNode(node).updateTransform(node, values);
                }
                return sentinelMarker;
            }
            case 13: {
                OkClickListener okClickListener = (OkClickListener) this.target;
                ResolutionPair resolutionPair = (ResolutionPair) obj;
                TypeParameterSource typeConstructor = resolutionPair.handle;
                ResolutionContext resolutionContext = resolutionPair.context;
                Set set = resolutionContext.excluded;
                AbstractTypeBase result = null;
                // If this parameter's original is already excluded, resolution stops at the
                // fallback type instead of expanding its bounds again.
                if (set != null && set.contains(typeConstructor.original())) {
                    result = okClickListener.fallbackType(resolutionContext);
                } else {
                    SimpleTypeRef type2 = typeConstructor.defaultType();
                    type2.getClass();
                    // The insertion order of the collected parameters fixes the iteration order of
                    // the substitution map built below.
                    LinkedHashSet collector = new LinkedHashSet<>();
                    ComposeHelpers2.collectBoundTypeParams(type2, type2, collector, set);
                    int capacity = MapUtilsKt.capacityFor(ArrayUtils.sizeOrDefault(collector, 10));
                    // Capacity has a floor of 16, so small sets still get a 16-slot table.
                    int R = capacity < 16 ? 16 : capacity;
                    Map destination = new LinkedHashMap<>(R);
                    for (TypeParameterSource bound : (LinkedHashSet<TypeParameterSource>) collector) {
                        ProjectionRef projection;
                        if (set != null && set.contains(bound)) {
                            projection = SubstitutionFactory.create(bound, resolutionContext);
                        } else {
                            Set excluded = resolutionContext.excluded;
                            // Before the projection is computed, this parameter is added to a copy
                            // of the excluded set, or becomes a singleton set when there is none,
                            // so a nested resolution that reaches it takes an excluded branch.
                            projection = AppHelper2.createVarianceType(bound, resolutionContext, okClickListener,
                                    okClickListener.projectionType(bound, ResolutionContext.copy(resolutionContext, null, false,
                                            excluded != null ? TypeListHelper.withElement(excluded, typeConstructor) : CollectionUtils4.singleton(typeConstructor), null, 47)));
                        }
                        // Keys are each bound's type constructor, and each maps to the projection
                        // chosen for it.
                        destination.put(bound.typeConstructor(), projection);
                    }
                    TypedLookup typedLookup = new TypedLookup(destination, (byte) 1);
                    TypeLookupKey typeLookupKey = new TypeLookupKey(typedLookup);
                    List upperBounds = typeConstructor.getUpperBounds();
                    upperBounds.getClass();
                    UpperBoundResult computed = okClickListener.computeUpperBounds(typeLookupKey, upperBounds, resolutionContext);
                    // Exactly one computed bound becomes the result, no bounds fall back to
                    // fallbackType, and more than one raises the error shown.
                    if (!computed.bounds.isEmpty()) {
                        if (computed.bounds.size == 1) {
                            result = (AbstractTypeBase) CollectionUtils.firstItem(computed);
                        } else {
                            ErrorThrower2.raise("Should only be one computed upper bound if no need to intersect all bounds");
                        }
                    } else {
                        result = okClickListener.fallbackType(resolutionContext);
                    }
                }
                return result;
            }
            default: {
                // Returns target unchanged; the argument is only cast and null-checked.
                AbstractTypeBase abstractTypeBase3 = (AbstractTypeBase) this.target;
                ((RemoteQuery) obj).getClass();
                return abstractTypeBase3;
            }
        }
    }
}
