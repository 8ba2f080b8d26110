/*
 * Supplies one reflection value for a class, chosen by kind: its object instance, its declared
 * type parameters or its supertypes. Each call reads the descriptor from owner and Java class data
 * from classImpl and computes the value again. Checked reflection exceptions are rethrown
 * unchanged through sneakyThrow, because Function0.invoke cannot declare them.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class LazyInstanceProvider implements Function0 {
    // 0 resolves the object instance, 1 the type parameters, otherwise the supertypes
    public final byte kind;
    public final DescriptorHolder owner;
    public final ReflectClassImpl classImpl;

    public LazyInstanceProvider(DescriptorHolder descriptorHolder, ReflectClassImpl reflectClassImpl, byte b) {
        this.kind = b;
        this.owner = descriptorHolder;
        this.classImpl = reflectClassImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            final byte b = this.kind;
            final ReflectClassImpl reflectClassImpl2 = this.classImpl;
            final DescriptorHolder owner2 = this.owner;
            switch (b) {
                case 0:
                    {
                        // Non-object classes give null. For objects the instance comes from a
                        // static field, which is read with get(null).
                        Class javaClass = reflectClassImpl2.jClass;
                        ClassDescriptor classDescriptor = owner2.getDescriptor();
                        Kind descriptorKind = classDescriptor.getKind();
                        Kind objectKind = Kind.OBJECT;
                        Object instance = null;
                        if (descriptorKind == objectKind) {
                            Field declaredField;
                            if (classDescriptor.isCompanionObject()) {
                                LinkedHashSet mapped = ObjectMapping.entries;
                                if (!CompanionChecks.isMapped(classDescriptor)) {
                                    // A companion that is not in the mapped set lives on its
                                    // enclosing class, in a field named after the companion, for
                                    // example "Companion". Mapped companions and plain objects use
                                    // their own INSTANCE field.
                                    declaredField = javaClass.getEnclosingClass().getDeclaredField(classDescriptor.getName().asString());
                                } else {
                                    declaredField = javaClass.getDeclaredField("INSTANCE");
                                }
                            } else {
                                declaredField = javaClass.getDeclaredField("INSTANCE");
                            }
                            instance = declaredField.get(null);
                        }
                        return instance;
                    }
                case 1:
                    {
                        Iterable typeParameters = owner2.getDescriptor().getDeclaredTypeParameters();
                        ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(typeParameters, 10));
                        for (TypeParameterEntry parameter : (Iterable<TypeParameterEntry>) typeParameters) {
                            // Each parameter is bound to classImpl in the descriptor's declared
                            // order; an empty parameter list gives an empty result.
                            list.add(new TypeParameterImpl(reflectClassImpl2, parameter));
                        }
                        return list;
                    }
                default:
                    {
                        Collection supertypes = owner2.getDescriptor().getTypeConstructor().getSupertypes();
                        ArrayList list6 = new ArrayList<>(supertypes.size());
                        for (SupertypeEntry supertype : (Collection<SupertypeEntry>) supertypes) {
                            // Each supertype is paired with a DeferredTypeProvider in mode 1 that
                            // holds the same supertype, owner and class.
                            list6.add(new SupertypeImpl(supertype, new DeferredTypeProvider(supertype, owner2, reflectClassImpl2, (byte) 1)));
                        }
                        ClassDescriptor classDescriptor = owner2.getDescriptor();
                        DescriptorMatcher matcher = TypeUtils.INSTANCE;
                        // Any and Nothing themselves never receive the implicit Any supertype.
                        if (!TypeUtils.isClass(classDescriptor, SpecialClassIds.ANY) && !TypeUtils.isClass(classDescriptor, SpecialClassIds.NOTHING)) {
                            // Only interfaces and annotations as supertypes still need the implicit root type
                            boolean onlyInterfaces = true;
                            for (Object item : list6) {
                                Kind supertypeKind = ClassifierUtils.classDescriptorOf(((SupertypeImpl) item).type).getKind();
                                if (supertypeKind != Kind.INTERFACE && supertypeKind != Kind.ANNOTATION_CLASS) {
                                    onlyInterfaces = false;
                                    break;
                                }
                            }
                            // The flag also stays true when there are no supertypes, so an empty
                            // list gets Any. For example, [Comparable] becomes [Comparable, Any],
                            // while a list containing a class supertype stays as it is.
                            if (onlyInterfaces) {
                                list6.add(new SupertypeImpl(BuiltInsAccess.builtInsOf(owner2.getDescriptor()).getAnyType(), Color2.DEFAULT));
                            }
                        }
                        return IconPainter.toCompactList(list6);
                    }
            }
        } catch (Throwable throwable) {
            // Rethrows the same Throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Erasure makes the cast to T unchecked at run time, so any Throwable is thrown as it is while
     * callers need not declare it. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
