/*
 * Lists the four Kotlin unsigned array types. Each one converts its name string to a class id
 * once, when the enum is initialized.
 */
package app.core;

public enum UnsignedArrayClassId {
    UBYTEARRAY(ComposeSupportKt.createClassId("kotlin/UByteArray", false)),
    USHORTARRAY(ComposeSupportKt.createClassId("kotlin/UShortArray", false)),
    UINTARRAY(ComposeSupportKt.createClassId("kotlin/UIntArray", false)),
    ULONGARRAY(ComposeSupportKt.createClassId("kotlin/ULongArray", false));

    public final Name classId;

    private UnsignedArrayClassId(AnnotatedText name) {
        this.classId = name.toClassId();
    }
}
