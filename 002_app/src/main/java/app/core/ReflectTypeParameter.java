/*
 * Type-parameter descriptor backed by a reflected TypeVariable. It takes its name from the
 * variable, is invariant, and gets its index and container at construction. getUpperBounds turns
 * the reflected bounds into resolved types, and processUpperBounds then runs each one through the
 * components' type enhancer.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.core.lq3;

public final class ReflectTypeParameter extends LazyTypeParameterBase {

  public final ConnectState context;

  public final TypeParameter javaTypeParameter;

  public ReflectTypeParameter(ConnectState connectState, TypeParameter typeParameter, int index, BaseContract baseContract) {
    super(index, new AnnotatedIterable(connectState, typeParameter, false), baseContract,
        ((ResolverComponents) connectState.components).storageManager,
        NameFactory.identifier(typeParameter.typeVariable.getName()), TypeVariance.INVARIANT, false);
    this.context = connectState;
    this.javaTypeParameter = typeParameter;
  }

  @Override
  public final List processUpperBounds(List list) {
    ConnectState connectState = this.context;
    BoundsEnhancer enhancer = ((ResolverComponents) connectState.components).typeEnhancer;
    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
    for (AbstractTypeBase u : (List<AbstractTypeBase>) list) {
      Identity identity = Identity.INSTANCE;
      u.getClass();
      AbstractTypeBase enhanced;
      // The bound is kept as is when TypeChecks.contains matches it against Identity.INSTANCE or
      // when the enhancer returns null. Otherwise the enhanced type replaces it, and list order
      // and size are preserved.
      if (TypeChecks.contains(u, identity, null)
          || (enhanced = enhancer.enhance(new EnhancementContext(this, false, connectState, ApplicabilityType.TYPE_PARAMETER_BOUNDS, false),
              u, EmptyValues.LIST, null, false)) == null) {
        enhanced = u;
      }
      arrayList.add(enhanced);
    }
    return arrayList;
  }

  @Override
  public final List getUpperBounds() {
    Type[] bounds = this.javaTypeParameter.typeVariable.getBounds();
    ArrayList arrayList = new ArrayList(bounds.length);
    List list = arrayList;
    for (Type type : bounds) {
      arrayList.add(new ClassReflectType(type));
    }
    ClassReflectType single = (ClassReflectType) ListHelpers.singleOrNull(list);
    // A single bound equal to Object counts as no bound. For <T>, the bounds [Object] become
    // empty.
    if (lq3.o(single != null ? single.reflectType : null, Object.class)) {
      list = EmptyValues.LIST;
    }
    ConnectState connectState = this.context;
    // When no bounds are left, for example for <T>, the result is one type combining Any and
    // nullable Any.
    if (list.isEmpty()) {
      ResolverComponents components = (ResolverComponents) connectState.components;
      return kotlin.collections.CollectionsKt.listOf(ComposeUtils6.combineTypes(components.module.builtIns.anyType(), components.module.builtIns.nullableAnyType()));
    }
    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
    // Otherwise each bound is resolved with COMMON supertype attributes. For <T extends Number &
    // Comparable> there are two bounds, so singleOrNull returns null and both are transformed.
    for (ClassReflectType type : (List<ClassReflectType>) list) {
      arrayList2.add(((ContainerHolder) connectState.typeResolver).transformType(type, ComposeUtilsKt.typeAttributes(SupertypeKind.COMMON, false, this, 3)));
    }
    return arrayList2;
  }
}
