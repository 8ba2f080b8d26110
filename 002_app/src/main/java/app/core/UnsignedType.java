/*
 * Lists Kotlin's four unsigned integer types with their class ids. Each constructor derives the
 * short name and an array class id in the same package by appending Array, so kotlin/UInt yields
 * UIntArray.
 */
package app.core;

public enum UnsignedType {
    UBYTE(ComposeSupportKt.classIdOf("kotlin/UByte", false)),
    USHORT(ComposeSupportKt.classIdOf("kotlin/UShort", false)),
    UINT(ComposeSupportKt.classIdOf("kotlin/UInt", false)),
    ULONG(ComposeSupportKt.classIdOf("kotlin/ULong", false));

    public final AnnotatedText classId;
    public final Name shortName;
    public final AnnotatedText arrayClassId;

    UnsignedType(AnnotatedText classId) {
        this.classId = classId;
        Name shortClassName = classId.getShortClassName();
        this.shortName = shortClassName;
        this.arrayClassId = new AnnotatedText(classId.packageName, Name.identifier(shortClassName.asString() + "Array"));
    }
}
