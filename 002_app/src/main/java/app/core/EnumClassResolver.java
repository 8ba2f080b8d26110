/*
 * Resolves a reference to one enum entry into a type. resolve looks up the descriptor for the
 * stored class id, keeps it only if its kind is ENUM_CLASS, and returns that class's type. A
 * missing class, a non-enum class or a null type each give an error type carrying the class id and
 * the entry name.
 */
package app.core;

public final class EnumClassResolver extends TypeResolverBase {
    public final AnnotatedText enumClassId;
    public final Name entryName;

    public EnumClassResolver(AnnotatedText enumClassId, Name enumEntryName) {
        super(new kotlin.Pair(enumClassId, enumEntryName));
        this.enumClassId = enumClassId;
        this.entryName = enumEntryName;
    }

    @Override
    public final BaseSpec resolve(RemoteQuery remoteQuery) {
        // Throws NullPointerException for a null remoteQuery before any lookup is made.
        remoteQuery.getClass();
        ClassDescriptor classDescriptor = UiUtils.resolveClassDescriptor(remoteQuery, this.enumClassId);
        if (classDescriptor != null) {
            // reading the static field forces ClassKinds to be initialized
            int clinit = ClassKinds.clinitMarker;
            if (!ClassKinds.isKind(classDescriptor, ClassKind.ENUM_CLASS)) {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                BaseSpec baseSpec = classDescriptor.getType();
                if (baseSpec != null) return baseSpec;
            }
        }
        String[] strings = new String[]{this.enumClassId.toString(), this.entryName.identifier};
        return ErrorTypes.createErrorClassType(ErrorKind.ERROR_ENUM_TYPE, strings);
    }

    @Override
    public final String toString() {
        return this.enumClassId.asString() + '.' + this.entryName;
    }
}
