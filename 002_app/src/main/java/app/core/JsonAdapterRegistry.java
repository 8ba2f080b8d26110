/*
 * Registers JSON adapter factories. scanAdapterMethods walks an object's class hierarchy for
 * methods marked with ToJsonAnnotation or RuntimeMarker; the latter are checked against the
 * @FromJson signatures. Each match is wrapped in a MethodInvoker keyed by type and annotations,
 * and a second method with the same key in the same direction is rejected. The collected invokers
 * are combined into one AdapterMethodRegistry, which is passed to addFactory. addFactory inserts
 * each factory at nextIndex, so factories added through it keep their call order.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class JsonAdapterRegistry {
    /**
     * Registered factories, in the order addFactory inserted them.
     */
    public final ArrayList adapters = new ArrayList();
    /**
     * Insertion point for the next factory; it grows by one per successful addFactory call.
     */
    public int nextIndex = 0;

    /**
     * Methods are taken from the runtime class up through its superclasses, stopping before
     * Object. Any bad signature or conflicting pair is reported and ends the scan without
     * registering anything for this object.
     */
    public final void scanAdapterMethods(Object obj) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Class<?> cls = obj.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.isAnnotationPresent(ToJsonAnnotation.class)) {
                    // getDeclaredMethods also returns private methods, so each one is made
                    // accessible before it is invoked reflectively.
                    method.setAccessible(true);
                    Type genericReturnType = method.getGenericReturnType();
                    Type[] genericParameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    MethodInvoker methodInvoker;
                    // void toJson(JsonWriter writer, T value, JsonAdapter<?>... delegates)
                    boolean writerSignature = false;
                    // Writer form: at least two parameters, a JsonWriter first, a void return, and
                    // every parameter from index 2 on a parameterized JsonAdapter. For example,
                    // toJson(JsonWriter, Foo, JsonAdapter<Bar>) qualifies, but toJson(JsonWriter,
                    // Foo, String) fails here and then also fails the one-parameter check below.
                    if (genericParameterTypes.length >= 2 && genericParameterTypes[0] == JsonWriter.class && genericReturnType == Void.TYPE) {
                        writerSignature = true;
                        for (int i = 2; i < genericParameterTypes.length; i++) {
                            Type type = genericParameterTypes[i];
                            if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != JsonAdapter.class) {
                                writerSignature = false;
                                break;
                            }
                        }
                    }
                    if (writerSignature) {
                        // The invoker is keyed by the value parameter's type and annotations. The
                        // 2 matches the index where delegate adapters begin. The trailing byte is
                        // 0 for every @ToJson invoker and 1 for every @FromJson one.
                        methodInvoker = new ReflectiveMethodAccessor(genericParameterTypes[1], AnnotationUtil.toAnnotationSet(parameterAnnotations[1]), obj, method, genericParameterTypes.length, 2, true, (byte) 0);
                    } else {
                        // Value form: exactly one parameter and a non-void return. Anything else
                        // is reported as an unexpected signature.
                        if (genericParameterTypes.length != 1 || genericReturnType == Void.TYPE) {
                            io.sentry.h2.g(method, ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n", "Unexpected signature for ");
                            return;
                        }
                        Set set = AnnotationUtil.EMPTY_SET;
                        Set annotationSet = AnnotationUtil.toAnnotationSet(method.getAnnotations());
                        Set annotationSet2 = AnnotationUtil.toAnnotationSet(parameterAnnotations[0]);
                        boolean z = false;
                        // Nullability is detected by simple name only, so an annotation called
                        // Nullable from any package counts.
                        for (Annotation annotation : parameterAnnotations[0]) {
                            if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                z = true;
                                break;
                            }
                        }
                        // The value form is keyed by the parameter type and that parameter's
                        // annotations. The method's own annotations are passed separately.
                        methodInvoker = new TypedMethodAdapter(genericParameterTypes[0], annotationSet2, obj, method, genericParameterTypes.length, z, genericParameterTypes, genericReturnType, annotationSet2, annotationSet, (byte) 0);
                    }
                    // Conflicts are checked only against the @ToJson invokers already found in
                    // this scan, matching on type and required annotations.
                    MethodInvoker findConflicting = AdapterMethodRegistry.findConflicting(arrayList, methodInvoker.type, methodInvoker.requiredAnnotations);
                    if (findConflicting != null) {
                        ErrorMessages.appendAndFail(new StringBuilder("Conflicting @ToJson methods:\n    ").append(findConflicting.method), "\n    ", methodInvoker.method);
                        return;
                    }
                    arrayList.add(methodInvoker);
                }
                // This is a separate if rather than an else, so a method carrying both annotations
                // is processed once in each direction.
                if (method.isAnnotationPresent(RuntimeMarker.class)) {
                    method.setAccessible(true);
                    Type genericReturnType2 = method.getGenericReturnType();
                    Set set2 = AnnotationUtil.EMPTY_SET;
                    Set annotationSet3 = AnnotationUtil.toAnnotationSet(method.getAnnotations());
                    Type[] genericParameterTypes2 = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations2 = method.getParameterAnnotations();
                    MethodInvoker methodInvoker2;
                    // R fromJson(JsonReader reader, JsonAdapter<?>... delegates)
                    boolean readerSignature = false;
                    // Reader form: a JsonReader3 first, a non-void return, and every further
                    // parameter a parameterized JsonAdapter.
                    if (genericParameterTypes2.length >= 1 && genericParameterTypes2[0] == JsonReader3.class && genericReturnType2 != Void.TYPE) {
                        readerSignature = true;
                        for (int i3 = 1; i3 < genericParameterTypes2.length; i3++) {
                            Type type3 = genericParameterTypes2[i3];
                            if (!(type3 instanceof ParameterizedType) || ((ParameterizedType) type3).getRawType() != JsonAdapter.class) {
                                readerSignature = false;
                                break;
                            }
                        }
                    }
                    if (readerSignature) {
                        // Reader-form invokers are keyed by the return type and the method's
                        // annotations. Delegates start at index 1.
                        methodInvoker2 = new ReflectiveMethodAccessor(genericReturnType2, annotationSet3, obj, method, genericParameterTypes2.length, 1, true, (byte) 1);
                    } else {
                        if (genericParameterTypes2.length != 1 || genericReturnType2 == Void.TYPE) {
                            io.sentry.h2.g(method, ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n", "Unexpected signature for ");
                            return;
                        }
                        Set annotationSet4 = AnnotationUtil.toAnnotationSet(parameterAnnotations2[0]);
                        boolean z2 = false;
                        for (Annotation annotation2 : parameterAnnotations2[0]) {
                            if (annotation2.annotationType().getSimpleName().equals("Nullable")) {
                                z2 = true;
                                break;
                            }
                        }
                        // The value form in this direction is also keyed by the return type and
                        // the method annotations. The parameter's annotations are passed along
                        // separately.
                        methodInvoker2 = new TypedMethodAdapter(genericReturnType2, annotationSet3, obj, method, genericParameterTypes2.length, z2, genericParameterTypes2, genericReturnType2, annotationSet4, annotationSet3, (byte) 1);
                    }
                    MethodInvoker findConflicting2 = AdapterMethodRegistry.findConflicting(arrayList2, methodInvoker2.type, methodInvoker2.requiredAnnotations);
                    if (findConflicting2 != null) {
                        ErrorMessages.appendAndFail(new StringBuilder("Conflicting @FromJson methods:\n    ").append(findConflicting2.method), "\n    ", methodInvoker2.method);
                        return;
                    }
                    arrayList2.add(methodInvoker2);
                }
            }
        }
        // An object with no annotated method in either direction is rejected.
        if (arrayList.isEmpty() && arrayList2.isEmpty()) {
            ErrorThrower2.throwIllegalArgument("Expected at least one @ToJson or @FromJson method on ".concat(obj.getClass().getName()));
            return;
        }
        // Both lists go into a single factory, so all of this object's methods are registered
        // together.
        addFactory(new AdapterMethodRegistry(arrayList, arrayList2));
    }

    public final void addFactory(JsonAdapterFactory jsonAdapterFactory) {
        // A null factory is rejected and nextIndex is left unchanged.
        if (jsonAdapterFactory != null) {
            // Post-increment means the first call inserts at 0 and leaves nextIndex at 1, and the
            // second inserts at 1.
            int index = this.nextIndex++;
            this.adapters.add(index, jsonAdapterFactory);
            return;
        }
        ErrorThrower2.throwIllegalArgument("factory == null");
    }
}
