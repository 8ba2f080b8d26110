/*
 * Produces the list of constructor models for a reflected class, in one of two modes. Mode 0 turns
 * each declared constructor into a ConstructorModel with resolved value and type parameters. It
 * adds a constructor built from the class's components unless a declared one renders the same. If
 * nothing was found, it synthesizes one for an annotation class. The result then goes through the
 * settings of this.context's TypeHolder and is copied to a list. Mode 1 returns an empty read-only
 * list.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ConstructorCollector implements Function0 {
   public final ConstructorSource descriptor;
   /**
    * Set by constructor argument order: (descriptor, context) gives 0 and (context, descriptor)
    * gives 1; invoke switches on it.
    */
   public final byte mode;
   public final ConnectState context;

   public ConstructorCollector(ConstructorSource descriptor, ConnectState context) {
      this.mode = (byte)0;
      this.descriptor = descriptor;
      this.context = context;
   }

   public ConstructorCollector(ConnectState context, ConstructorSource descriptor) {
      this.mode = (byte)1;
      this.context = context;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            {
               // This shared ConstructorSpec serves as the annotations of every synthesized
               // constructor and of its parameters.
               ConstructorSpec annotations = Shared.Shared;
               ConstructorSource descriptor = this.descriptor;
               ReflectedConstructor javaClass = descriptor.javaClass;
               ConnectState connectState = descriptor.connectState;
               ClassModel classDescriptor = descriptor.classDescriptor;
               Constructor[] declaredConstructors = javaClass.clazz.getDeclaredConstructors();
               // Declared constructors are mapped through ElementTransform and filtered by
               // ElementFilter, so the loop only sees the origins that survive both.
               Collection origins = SequenceOps.toList(new FilterSequence(
                  new FlatSequence(ArrayOps.asSequence(declaredConstructors), false, ElementTransform.INSTANCE),
                  ElementFilter.INSTANCE
               ));
               ArrayList constructors = new ArrayList(origins.size());

               for (PropertyOrigin origin : (Collection<PropertyOrigin>) origins) {
                  // Annotations come from resolveAnnotations for this origin. The third argument
                  // is false here but true for both synthesized constructors.
                  ConstructorModel constructor = ConstructorModel.create(
                     classDescriptor, ComposeUtilsKt.resolveAnnotations(connectState, origin), false, AppHelper.sourceOf(origin)
                  );
                  // Each constructor gets its own ConnectState, whose TypeParameterLookup is built
                  // with the count of the class's declared type parameters.
                  int typeParameterCount = classDescriptor.getDeclaredTypeParameters().size();
                  ReadyValue readyValue = (ReadyValue)connectState.readyValue;
                  TypeHolder typeHolder = (TypeHolder)connectState.holder;
                  TypeParameterLookup lookup = new TypeParameterLookup(connectState, constructor, origin, typeParameterCount);
                  ConnectState constructorState = new ConnectState(typeHolder, lookup, readyValue);
                  Constructor member = origin.constructor;
                  Type[] genericParameterTypes = member.getGenericParameterTypes();
                  List valueParameters;
                  // No generic parameter types means an empty parameter list, with no inner-class
                  // or annotation checks.
                  if (genericParameterTypes.length == 0) {
                     valueParameters = EmptyListValue.INSTANCE;
                  } else {
                     Class declaringClass = member.getDeclaringClass();
                     // an inner (non-static nested) class takes its outer instance as the first parameter
                     if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
                        // Example: an inner-class constructor with generic types (Outer, String,
                        // int) keeps (String, int).
                        genericParameterTypes = (Type[])ArrayOps.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length);
                     }

                     Annotation[][] parameterAnnotations = member.getParameterAnnotations();
                     // Fewer annotation arrays than parameter types cannot be paired up, so
                     // throwIllegalStateValue rejects the constructor.
                     if (parameterAnnotations.length < genericParameterTypes.length) {
                        ErrorThrower.throwIllegalStateValue(member, "Illegal generic signature: ");
                        return null;
                     }

                     // With more annotation arrays than types, the trailing ones are kept to line
                     // up with the types; 3 arrays and 2 types keep arrays 1 and 2.
                     if (parameterAnnotations.length > genericParameterTypes.length) {
                        parameterAnnotations = (Annotation[][])ArrayOps.copyOfRange(
                           parameterAnnotations, parameterAnnotations.length - genericParameterTypes.length, parameterAnnotations.length
                        );
                     }

                     valueParameters = origin.getValueParameters(genericParameterTypes, parameterAnnotations, member.isVarArgs());
                  }

                  // Resolved in constructorState, which carries the type-parameter lookup built
                  // above; the signature also reports whether parameter names were synthesized.
                  MethodSignature signature = ParameterResolver.resolveValueParameters(constructorState, constructor, valueParameters);
                  List classTypeParameters = classDescriptor.getDeclaredTypeParameters();
                  ArrayList typeParameters = origin.getTypeParameters();
                  ArrayList resolvedTypeParameters = new ArrayList(ListOps.sizeOrDefault(typeParameters, 10));

                  for (TypeParameter typeParameter : (ArrayList<TypeParameter>)typeParameters) {
                     ViewModelHandle resolved = ((ResultFactory)constructorState.context).resolve(typeParameter);
                     resolvedTypeParameters.add(resolved);
                  }

                  // Class type parameters come first, followed by the constructor's own resolved
                  // ones.
                  ArrayList allTypeParameters = CollectionOps.plus(classTypeParameters, resolvedTypeParameters);
                  constructor.initialize(signature.parameters, VisibilityUtils.toVisibility(origin.getVisibility()), allTypeParameters);
                  // Declared and component constructors are marked without stable names; the
                  // annotation constructor below is marked with them.
                  constructor.setHasStableNames(false);
                  constructor.setHasSynthesizedNames(signature.hasSynthesizedNames);
                  // Every constructor model returns the class's default type.
                  constructor.setReturnType(classDescriptor.getDefaultType());
                  constructors.add(constructor);
               }

               boolean hasComponents = javaClass.hasComponents();
               Class clazz = javaClass.clazz;
               SupertypeKind kind = SupertypeKind.COMMON;
               if (hasComponents) {
                  Object holder = connectState.holder;
                  ConstructorModel componentConstructor = ConstructorModel.create(
                     classDescriptor, annotations, true, AppHelper.sourceOf(javaClass)
                  );
                  ArrayList components = javaClass.getComponents();
                  ArrayList parameters = new ArrayList(components.size());
                  // One parameter per component, indexed from 0 in component order, each type
                  // resolved with COMMON-kind options.
                  TypeResolveOptions options = ComposeUtilsKt.typeOptions(kind, false, null, 6);
                  int index = 0;

                  for (PropertyNameResolver component : (ArrayList<PropertyNameResolver>)components) {
                     ResolvedType type = ((ContainerHolder)connectState.container).resolveType(component.getType(), options);
                     parameters.add(
                        new ValueParameterImpl(
                           componentConstructor, null, index, annotations, component.getName(), type, false, false, false, null, AppHelper.sourceOf(component)
                        )
                     );
                     index++;
                  }

                  componentConstructor.setHasSynthesizedNames(false);
                  VisibilityModifier visibility = classDescriptor.getVisibility();
                  // A RESTRICTED class visibility is widened to DEFAULT for the synthesized
                  // constructor; the annotation constructor uses the same mapping.
                  if (visibility.equals(VisibilityDefaults.RESTRICTED)) {
                     visibility = VisibilityDefaults.DEFAULT;
                  }

                  componentConstructor.initialize(parameters, visibility);
                  componentConstructor.setHasStableNames(false);
                  componentConstructor.setReturnType(classDescriptor.getDefaultType());
                  // skip it when a declared constructor already has the same rendered signature
                  String rendered = SessionUiHelpers.render(componentConstructor, 2);
                  boolean duplicate = false;

                  // Compared by rendered text only, so a declared constructor with the same
                  // rendering wins and the component one is dropped.
                  for (Object existing : constructors) {
                     if (SessionUiHelpers.render((CallableMember)existing, 2).equals(rendered)) {
                        duplicate = true;
                        break;
                     }
                  }

                  // A kept component constructor makes the list non-empty, so no annotation
                  // constructor is synthesized below.
                  if (!duplicate) {
                     constructors.add(componentConstructor);
                     Object contextHolder = this.context.holder;
                  }
               }

               ComponentRegistry registry = (ComponentRegistry)((TypeHolder)this.context.holder).components;
               TitleDialogFactory settings = ((TypeHolder)this.context.holder).settings;
               List result;
               // A constructor is synthesized only when none was kept. For a non-annotation class
               // defaultConstructor stays null and listOfNotNull yields an empty list.
               if (constructors.isEmpty()) {
                  boolean isAnnotation = clazz.isAnnotation();
                  clazz.isInterface();
                  ConstructorModel defaultConstructor;
                  if (!isAnnotation) {
                     defaultConstructor = null;
                  } else {
                     Object holder = connectState.holder;
                     ContainerHolder container = (ContainerHolder)connectState.container;
                     defaultConstructor = ConstructorModel.create(
                        classDescriptor, annotations, true, AppHelper.sourceOf(javaClass)
                     );
                     List parameters;
                     if (isAnnotation) {
                        List methods = javaClass.getMethods();
                        ArrayList annotationParameters = new ArrayList(methods.size());
                        parameters = annotationParameters;
                        // Annotation member types are resolved with the second typeOptions flag
                        // set, unlike component types.
                        TypeResolveOptions options = ComposeUtilsKt.typeOptions(kind, true, null, 6);
                        ArrayList defaultMethods = new ArrayList();
                        ArrayList otherMethods = new ArrayList();

                        // Methods are split by name: those named DEFAULT_PARAMETER, and the rest
                        // in their original order.
                        for (Object method : methods) {
                           if (EqualityOps.areEqual(((ReflectMethod)method).getName(), ReflectionNames.DEFAULT_PARAMETER)) {
                              defaultMethods.add(method);
                           } else {
                              otherMethods.add(method);
                           }
                        }

                        defaultMethods.size();
                        ReflectMethod defaultMethod = (ReflectMethod)CollectionOps.firstOrNull(defaultMethods);
                        // the default parameter always comes first
                        if (defaultMethod != null) {
                           ReflectType returnType = defaultMethod.getReturnType();
                           TypePair types;
                           // An array-typed default member resolves to both the array type and its
                           // component type, passed as the two types to addValueParameter; other
                           // return types pass null as the second.
                           if (returnType instanceof ArrayReflectType) {
                              ArrayReflectType arrayType = (ArrayReflectType)returnType;
                              types = new TypePair(
                                 container.resolveArrayType(arrayType, options, true), container.resolveType(arrayType.componentType, options)
                              );
                           } else {
                              types = new TypePair(container.resolveType(returnType, options), null);
                           }

                           descriptor.addValueParameter(
                              annotationParameters,
                              defaultConstructor,
                              0,
                              defaultMethod,
                              (ResolvedType)types.first,
                              (ResolvedType)types.second
                           );
                        }

                        // The other members follow the default one. Example: with a default member
                        // and two others the indexes are 0, 1 and 2, and without it 0 and 1.
                        int offset = defaultMethod != null ? 1 : 0;
                        int index = 0;

                        for (ReflectMethod method : (ArrayList<ReflectMethod>)otherMethods) {
                           descriptor.addValueParameter(
                              annotationParameters, defaultConstructor, index + offset, method, container.resolveType(method.getReturnType(), options), null
                           );
                           index++;
                        }
                     } else {
                        parameters = Collections.EMPTY_LIST;
                     }

                     defaultConstructor.setHasSynthesizedNames(false);
                     VisibilityModifier visibility = classDescriptor.getVisibility();
                     if (visibility.equals(VisibilityDefaults.RESTRICTED)) {
                        visibility = VisibilityDefaults.DEFAULT;
                     }

                     defaultConstructor.initialize(parameters, visibility);
                     defaultConstructor.setHasStableNames(true);
                     defaultConstructor.setReturnType(classDescriptor.getDefaultType());
                  }

                  result = ListOps.listOfNotNull(defaultConstructor);
               } else {
                  result = constructors;
               }

               // Whichever list was chosen, settings.process from this.context's TypeHolder
               // handles it before it is copied to a list.
               return CollectionOps.toList(settings.process(this.context, result));
            }
         // Mode 1 ignores the descriptor's reflection data and returns a new empty read-only list.
         default:
            {
               ComponentSource components = ((TypeHolder)this.context.holder).components;
               ClassModel classDescriptor = this.descriptor.classDescriptor;
               ComponentRegistry registry = (ComponentRegistry)components;
               return CollectionOps.toReadOnlyList(new ArrayList());
            }
      }
   }
}
