/*
 * Wraps one Java Class and answers Kotlin-style reflection queries about it. Most answers come
 * from class data held in a lazy value, whose descriptor supplies modality, kind, scopes and
 * constructors. resolveClassId maps arrays, void, primitives and ordinary classes to class ids,
 * and toString is built from that id. equals and hashCode both go through
 * InputMethodMapper.classKey, so instances for the same key compare equal. getLocalProperty reads
 * property metadata straight from a deserialized class proto.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ReflectClassImpl extends DeclarationContainerImpl implements ContentValue, Marker14 {
    public static final int serialVersion = 0;
    public final Class<?> javaClass;
    /**
     * getDescriptor, getSimpleName, getQualifiedName and getObjectInstance all read through this
     * holder, so they share a single computed ClassData.
     */
    public final ReadyValue descriptorLazy;

    public ReflectClassImpl(Class<?> jClass) {
        this.javaClass = jClass;
        // The provider is given this instance and supplies the value held under publication mode.
        ClassDescriptorProvider lazyValue = new ClassDescriptorProvider(this, (byte) 0);
        this.descriptorLazy = UiHelpers6.createScope(LazyMode.PUBLICATION, lazyValue);
    }

    /**
     * Builds a final class descriptor for classId inside a new package fragment under the id's
     * package. Its only supertype is the built-in Any type, and its source element comes from
     * components.a_2. It is initialized with an inner-class scope, an empty set and a null third
     * argument.
     */
    public static SyntheticClassDescriptor createClassDescriptor(AnnotatedText classId, ReflectionContext context) {
        io.sentry.android.replay.screenshot.k components = context.components;
        RuntimeModule module = (RuntimeModule) components.b;
        AnnotationName packageName = classId.packageName;
        SyntheticPackage packageFragment = new SyntheticPackage(module, packageName, (byte) 0);
        ShortName shortClassName = classId.shortClassName();
        List supertypes = ArrayUtils.listOf(((RuntimeModule) components.b).builtIns().classNamed("Any").defaultType());
        DeclarationSource sourceElement = (DeclarationSource) components.a_2;
        ModalityKind modality = ModalityKind.FINAL;
        DeclarationKind kind = DeclarationKind.CLASS;
        SyntheticClassDescriptor descriptor = new SyntheticClassDescriptor(packageFragment, shortClassName, modality, kind, supertypes, sourceElement);
        SyntheticMemberScope unsubstitutedInnerClassesScope = new SyntheticMemberScope(sourceElement, descriptor);
        EmptyTypeSet emptySet = EmptyTypeSet.INSTANCE;
        descriptor.initialize(unsubstitutedInnerClassesScope, emptySet, null);
        return descriptor;
    }

    public final AnnotatedText resolveClassId() {
        AnnotatedText voidId = ClassIdConstants.voidId;
        Class<?> jClass = this.javaClass;
        // For arrays: a primitive component such as int maps to that primitive's array type name
        // in the built-in package. Any object component, for example String[], maps to the single
        // generic array id.
        if (jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            componentType.getClass();
            PrimitiveKind arrayCode;
            if (!componentType.isPrimitive()) {
                arrayCode = null;
            } else {
                arrayCode = PrimitiveNames.byName(componentType.getSimpleName()).primitiveKind();
            }
            if (arrayCode != null) {
                return new AnnotatedText(BuiltInNames.packageName, arrayCode.arrayTypeName);
            }
            AnnotationName arrayClassId = ArrayClassNames.array.topLevel();
            return new AnnotatedText(arrayClassId.parent(), Objects.requireNonNull(arrayClassId.shortName()));
        }
        // This test must come before the primitive lookup, because void.class reports isPrimitive
        // as true.
        if (jClass.equals(Void.TYPE)) {
            return ClassIdConstants.voidId;
        }
        PrimitiveKind primitiveType;
        if (!jClass.isPrimitive()) {
            primitiveType = null;
        } else {
            primitiveType = PrimitiveNames.byName(jClass.getSimpleName()).primitiveKind();
        }
        if (primitiveType != null) {
            return new AnnotatedText(BuiltInNames.packageName, primitiveType.typeName);
        }
        // For a non-local class the Kotlin counterpart is returned when the mapping finds one.
        // When the mapping gives null, or the class is local, the Java-derived id is kept.
        AnnotatedText classId = ReflectIds.classIdOf(jClass);
        if (!classId.isLocal) {
            String marker = JavaToKotlinIds.marker;
            AnnotatedText kotlinClassId = JavaToKotlinIds.mapJavaToKotlin(classId.asFqName());
            if (kotlinClassId != null) {
                return kotlinClassId;
            }
        }
        return classId;
    }

    public final ClassDescriptorView getDescriptor() {
        return ((ClassData) this.descriptorLazy.getValue()).descriptor();
    }

    @Override
    public boolean equals(Object other) {
        // Any argument that is not a ReflectClassImpl, null included, is unequal. Otherwise two
        // instances are equal when their class keys are equal, which matches hashCode.
        return (other instanceof ReflectClassImpl) && InputMethodMapper.classKey(this).equals(InputMethodMapper.classKey((ContentValue) other));
    }

    @Override
    public List getAnnotations() {
        throw null;
    }

    @Override
    public int hashCode() {
        return InputMethodMapper.classKey(this).hashCode();
    }

    @Override
    public Object getObjectInstance() {
        // Reads the lazily held object instance from the class data.
        return ((ClassData) this.descriptorLazy.getValue()).objectInstance.getValue();
    }

    @Override
    public boolean isSealed() {
        return getDescriptor().getModality() == ModalityKind.SEALED;
    }

    @Override
    public Collection getConstructors() {
        ClassDescriptorView classDescriptor = getDescriptor();
        // Interfaces and objects report an empty collection, whatever constructors the descriptor
        // lists.
        if ((classDescriptor.getKind() == DeclarationKind.INTERFACE) || classDescriptor.getKind() == DeclarationKind.OBJECT) {
            return EmptyCollectionHolder.INSTANCE;
        }
        Collection constructors = classDescriptor.getConstructors();
        constructors.getClass();
        return constructors;
    }

    @Override
    public boolean isInstance(Object obj) {
        Class jClass = this.javaClass;
        Class wrapperClass;
        // When javaClass is in the function-arity table, only the arity of obj decides the answer
        // and the class check is skipped.
        Map functionArity = ReflectIds.functionArity;
        Integer arity = (Integer) functionArity.get(jClass);
        if (arity != null) {
            return UiHelpers.isFunctionWithArity(arity.intValue(), obj);
        }
        // Class.isInstance is always false for a primitive class, so a primitive is swapped for
        // its wrapper first. For example, int.class checked against Integer 5 becomes
        // Integer.class and gives true.
        wrapperClass = (Class) ReflectIds.primitiveToWrapper.get(jClass);
        if (wrapperClass != null) {
            jClass = wrapperClass;
        }
        return jClass.isInstance(obj);
    }

    @Override
    public boolean isAbstract() {
        return getDescriptor().getModality() == ModalityKind.ABSTRACT;
    }

    @Override
    public Collection getFunctions(ShortName name) {
        // Members of the default type's scope come first, followed by functions of the same name
        // from the static scope.
        MemberScopeView memberScope = getDescriptor().defaultType().memberScope();
        LookupReason location = LookupReason.FROM_REFLECTION;
        Collection found = memberScope.functionsNamed(name, location);
        MemberScopeView staticMemberScope = getDescriptor().staticScope();
        staticMemberScope.getClass();
        return CollectionHelpers.plus(found, (Iterable) staticMemberScope.functionsNamed(name, location));
    }

    @Override
    public PropertyDescriptorView getLocalProperty(int parameterIndex) {
        Class jClass = this.javaClass;
        // A class named DefaultImpls that is nested in an interface answers for that interface,
        // through the cached instance of the interface.
        if (jClass.getSimpleName().equals("DefaultImpls")) {
            Class declaringClass = jClass.getDeclaringClass();
            if (declaringClass != null && declaringClass.isInterface()) {
                return ((ReflectClassImpl) ClassCache.INSTANCE.get(declaringClass)).getLocalProperty(parameterIndex);
            }
        }
        ClassDescriptorView clazz = getDescriptor();
        DeserializedClass deserializedClassDescriptor;
        // Only deserialized descriptors carry a class proto. For any other descriptor, or when the
        // proto has no local-property extension at this index, the result is null.
        if (clazz instanceof DeserializedClass) {
            deserializedClassDescriptor = (DeserializedClass) clazz;
        } else {
            deserializedClassDescriptor = null;
        }
        if (deserializedClassDescriptor != null) {
            ClassProto classProto = deserializedClassDescriptor.classProto;
            ExtensionKey extensionKey = JvmExtensions.localProperty;
            extensionKey.getClass();
            PropertyProto propertyProto = (PropertyProto) ProtoExtensions.getExtension(classProto, extensionKey, parameterIndex);
            if (propertyProto != null) {
                DeserializationParts parts = deserializedClassDescriptor.parts;
                // The property is rebuilt from the proto using the descriptor's own name table,
                // type table and metadata.
                return (PropertyDescriptorView) ReflectDeserializer.deserialize(jClass, propertyProto, (NameTable) parts.nameTable, (TypeTableView) parts.typeTable, deserializedClassDescriptor.metadata, PropertyFactory.INSTANCE);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // For package a.b and relative name Outer.Inner this yields "class a.b.Outer$Inner". A
        // root package adds no prefix, giving "class Outer$Inner".
        AnnotatedText classId = resolveClassId();
        AnnotationName packageFqName = classId.packageName;
        String str = "";
        if (!packageFqName.isRoot()) {
            String name = packageFqName.asString();
            str = name + '.';
        }
        String name2 = classId.relativeName.asString().replace('.', '$');
        name2.getClass();
        return "class ".concat(str + name2);
    }

    @Override
    public Collection getProperties(ShortName name) {
        // Properties follow the same order as functions: member scope first, then the static
        // scope.
        MemberScopeView memberScope = getDescriptor().defaultType().memberScope();
        LookupReason location = LookupReason.FROM_REFLECTION;
        Collection found = memberScope.variablesNamed(name, location);
        MemberScopeView staticMemberScope = getDescriptor().staticScope();
        staticMemberScope.getClass();
        return CollectionHelpers.plus(found, (Iterable) staticMemberScope.variablesNamed(name, location));
    }

    @Override
    public Class getJClass() {
        return this.javaClass;
    }

    @Override
    public String getSimpleName() {
        // The simple name is read from a lazily computed field of the shared class data.
        LazyRef simpleName = ((ClassData) this.descriptorLazy.getValue()).simpleName;
        PropertyRef property = ClassData.PROPERTIES[3];
        return (String) simpleName.get();
    }

    @Override
    public boolean isValue() {
        return getDescriptor().isInline();
    }

    @Override
    public String getQualifiedName() {
        LazyRef qualifiedName = ((ClassData) this.descriptorLazy.getValue()).qualifiedName;
        PropertyRef property = ClassData.PROPERTIES[2];
        return (String) qualifiedName.get();
    }

    @Override
    public boolean isFun() {
        return getDescriptor().isFun();
    }
}
