/*
 * Configures a BytecodeWriter, passed as the receiver, with one of 29 fixed method signature
 * shapes chosen by kind 0 to 28. Each branch adds parameter types and/or a return type, named by
 * JVM internal class names such as java/lang/Object, java/util/Optional or
 * java/util/function/BiFunction. Each name is paired with TypeRef entries from TypeConstants
 * (typeVariable, wildcard, objectType). These branches return SentinelMarker.INSTANCE, and any
 * other kind returns Boolean.TRUE without reading the receiver. For kinds 0 to 28, a receiver that
 * is not a BytecodeWriter raises ClassCastException. Parameter calls reach the writer in the order
 * written, and edits must keep that order.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FrameTypeInitializer implements Function1 {
    /**
     * Chooses the signature shape; fixed at construction, so one instance always writes the same
     * shape.
     */
    public final byte kind;

    public FrameTypeInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        byte kind = this.kind;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        switch (kind) {
            // Two Object parameters, each through its own one-element array holding typeVariable,
            // then an Object return tagged objectType.
            case 0:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[1];
                    TypeRef[] refs1 = new TypeRef[1];
                    refs[0] = refs1[0] = TypeConstants.typeVariable;
                    writer.addParameter("java/lang/Object", refs1);
                    writer.addParameter("java/lang/Object", refs);
                    writer.setReturnType("java/lang/Object", TypeConstants.objectType);
                    return marker;
                }
            // Three Object parameters tagged typeVariable and a boolean return. refs[0] is filled
            // just before its own addParameter call, so every array is complete when passed.
            case 1:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[1];
                    TypeRef[] refs1 = new TypeRef[1];
                    TypeRef[] refs2 = new TypeRef[1];
                    TypeRef var = TypeConstants.typeVariable;
                    refs2[0] = var;
                    refs1[0] = var;
                    writer.addParameter("java/lang/Object", refs2);
                    refs[0] = var;
                    writer.addParameter("java/lang/Object", refs1);
                    writer.addParameter("java/lang/Object", refs);
                    writer.setPrimitiveReturnType(PrimitiveKind.BOOLEAN);
                    return marker;
                }
            // A single BiFunction parameter whose four refs are all typeVariable; no return type
            // is set.
            case 2:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[4];
                    TypeRef var = TypeConstants.typeVariable;
                    refs[0] = var;
                    refs[1] = var;
                    refs[2] = var;
                    refs[3] = var;
                    writer.addParameter("java/util/function/BiFunction", refs);
                    return marker;
                }
            // One Object parameter tagged typeVariable, then a BiFunction of two typeVariable and
            // two objectType refs, and an Object return tagged objectType.
            case 3:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[4];
                    TypeRef[] refs1 = new TypeRef[1];
                    TypeRef var = TypeConstants.typeVariable;
                    refs1[0] = var;
                    refs[0] = var;
                    refs[1] = var;
                    writer.addParameter("java/lang/Object", refs1);
                    TypeRef object = TypeConstants.objectType;
                    refs[2] = object;
                    refs[3] = object;
                    writer.addParameter("java/util/function/BiFunction", refs);
                    writer.setReturnType("java/lang/Object", object);
                    return marker;
                }
            // Return only: Spliterator with two typeVariable refs; no parameters are added.
            case 4:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[2];
                    refs[1] = refs[0] = TypeConstants.typeVariable;
                    writer.setReturnType("java/util/Spliterator", refs);
                    return marker;
                }
            // An Object parameter, then a Function parameter with three typeVariable refs, then an
            // Object return, all tagged typeVariable. refs is completed before setReturnType reads
            // it.
            case 5:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[1];
                    TypeRef[] refs1 = new TypeRef[3];
                    TypeRef[] refs2 = new TypeRef[1];
                    TypeRef var = TypeConstants.typeVariable;
                    refs2[0] = var;
                    refs1[0] = var;
                    refs1[1] = var;
                    refs1[2] = var;
                    writer.addParameter("java/lang/Object", refs2);
                    refs[0] = var;
                    writer.addParameter("java/util/function/Function", refs1);
                    writer.setReturnType("java/lang/Object", refs);
                    return marker;
                }
            // Like kind 3, except the BiFunction's third ref is wildcard; the same objectType
            // value fills the fourth ref and the return.
            case 6:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[4];
                    TypeRef[] refs1 = new TypeRef[1];
                    TypeRef var = TypeConstants.typeVariable;
                    refs1[0] = var;
                    refs[0] = var;
                    refs[1] = var;
                    writer.addParameter("java/lang/Object", refs1);
                    refs[2] = TypeConstants.wildcard;
                    TypeRef object = refs[3] = TypeConstants.objectType;
                    writer.addParameter("java/util/function/BiFunction", refs);
                    writer.setReturnType("java/lang/Object", object);
                    return marker;
                }
            // Two Object parameters, the first tagged typeVariable and the second wildcard. Then a
            // BiFunction of typeVariable, wildcard, wildcard and objectType, returning Object
            // tagged objectType.
            case 7:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[4];
                    TypeRef[] refs1 = new TypeRef[1];
                    refs[0] = refs1[0] = TypeConstants.typeVariable;
                    writer.addParameter("java/lang/Object", refs1);
                    TypeRef[] refs2 = new TypeRef[1];
                    TypeRef wildcard = TypeConstants.wildcard;
                    refs2[0] = wildcard;
                    refs[1] = wildcard;
                    refs[2] = wildcard;
                    writer.addParameter("java/lang/Object", refs2);
                    TypeRef object = refs[3] = TypeConstants.objectType;
                    writer.addParameter("java/util/function/BiFunction", refs);
                    writer.setReturnType("java/lang/Object", object);
                    return marker;
                }
            // Return only: Optional with typeVariable then wildcard, passed inline rather than
            // through an array.
            case 8:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.setReturnType("java/util/Optional", TypeConstants.typeVariable, TypeConstants.wildcard);
                    return marker;
                }
            // One Object parameter tagged wildcard, and the same Optional return as kind 8, built
            // through an array.
            case 9:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[2];
                    TypeRef[] refs1 = new TypeRef[1];
                    TypeRef wildcard = refs1[0] = TypeConstants.wildcard;
                    writer.addParameter("java/lang/Object", refs1);
                    refs[0] = TypeConstants.typeVariable;
                    refs[1] = wildcard;
                    writer.setReturnType("java/util/Optional", refs);
                    return marker;
                }
            // Kind 8's Optional return, preceded by one Object parameter tagged objectType.
            case 10:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.addParameter("java/lang/Object", TypeConstants.objectType);
                    writer.setReturnType("java/util/Optional", TypeConstants.typeVariable, TypeConstants.wildcard);
                    return marker;
                }
            // Return only: Object tagged wildcard.
            case 11:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.setReturnType("java/lang/Object", TypeConstants.wildcard);
                    return marker;
                }
            // One Consumer parameter of typeVariable and wildcard; no return is set.
            case 12:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.addParameter("java/util/function/Consumer", TypeConstants.typeVariable, TypeConstants.wildcard);
                    return marker;
                }
            // Return only: Object tagged objectType, the same return that kinds 0 and 3 end with.
            case 13:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.setReturnType("java/lang/Object", TypeConstants.objectType);
                    return marker;
                }
            // One Object parameter tagged typeVariable, with a boolean return.
            case 14:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.addParameter("java/lang/Object", TypeConstants.typeVariable);
                    writer.setPrimitiveReturnType(PrimitiveKind.BOOLEAN);
                    return marker;
                }
            // A Predicate parameter with two typeVariable refs and a boolean return.
            case 15:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[2];
                    refs[1] = refs[0] = TypeConstants.typeVariable;
                    writer.addParameter("java/util/function/Predicate", refs);
                    writer.setPrimitiveReturnType(PrimitiveKind.BOOLEAN);
                    return marker;
                }
            // The same two parameters as kind 0, but a boolean return instead of Object.
            case 16:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[1];
                    TypeRef[] refs1 = new TypeRef[1];
                    refs[0] = refs1[0] = TypeConstants.typeVariable;
                    writer.addParameter("java/lang/Object", refs1);
                    writer.addParameter("java/lang/Object", refs);
                    writer.setPrimitiveReturnType(PrimitiveKind.BOOLEAN);
                    return marker;
                }
            // One Object parameter tagged typeVariable; kinds 25 and 26 build the same shape.
            case 17:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.addParameter("java/lang/Object", TypeConstants.typeVariable);
                    return marker;
                }
            // Kind 16's two parameters with no return set.
            case 18:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[1];
                    TypeRef[] refs1 = new TypeRef[1];
                    refs[0] = refs1[0] = TypeConstants.typeVariable;
                    writer.addParameter("java/lang/Object", refs1);
                    writer.addParameter("java/lang/Object", refs);
                    return marker;
                }
            // An Object parameter and an Object return, both tagged typeVariable, each through its
            // own array.
            case 19:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[1];
                    TypeRef[] refs1 = new TypeRef[1];
                    refs[0] = refs1[0] = TypeConstants.typeVariable;
                    writer.addParameter("java/lang/Object", refs1);
                    writer.setReturnType("java/lang/Object", refs);
                    return marker;
                }
            // Two Object parameters and an Object return, all tagged typeVariable.
            case 20:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[1];
                    TypeRef[] refs1 = new TypeRef[1];
                    TypeRef[] refs2 = new TypeRef[1];
                    TypeRef var = TypeConstants.typeVariable;
                    refs2[0] = var;
                    refs1[0] = var;
                    writer.addParameter("java/lang/Object", refs2);
                    refs[0] = var;
                    writer.addParameter("java/lang/Object", refs1);
                    writer.setReturnType("java/lang/Object", refs);
                    return marker;
                }
            // Return only: Object tagged typeVariable; kinds 27 and 28 repeat it.
            case 21:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.setReturnType("java/lang/Object", TypeConstants.typeVariable);
                    return marker;
                }
            // Return only: Stream with two typeVariable refs; kind 23 is identical.
            case 22:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[2];
                    refs[1] = refs[0] = TypeConstants.typeVariable;
                    writer.setReturnType("java/util/stream/Stream", refs);
                    return marker;
                }
            case 23:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[2];
                    refs[1] = refs[0] = TypeConstants.typeVariable;
                    writer.setReturnType("java/util/stream/Stream", refs);
                    return marker;
                }
            // One UnaryOperator parameter with two typeVariable refs; no return is set.
            case 24:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    TypeRef[] refs = new TypeRef[2];
                    refs[1] = refs[0] = TypeConstants.typeVariable;
                    writer.addParameter("java/util/function/UnaryOperator", refs);
                    return marker;
                }
            // Identical to kind 17.
            case 25:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.addParameter("java/lang/Object", TypeConstants.typeVariable);
                    return marker;
                }
            case 26:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.addParameter("java/lang/Object", TypeConstants.typeVariable);
                    return marker;
                }
            // Identical to kind 21.
            case 27:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.setReturnType("java/lang/Object", TypeConstants.typeVariable);
                    return marker;
                }
            case 28:
                {
                    BytecodeWriter writer = (BytecodeWriter) receiver;
                    writer.setReturnType("java/lang/Object", TypeConstants.typeVariable);
                    return marker;
                }
            // Kinds outside 0 to 28, negatives included, leave the receiver untouched, even when
            // it is null, and answer Boolean.TRUE instead of the marker.
            default:
                return Boolean.TRUE;
        }
    }
}
