/*
 * Immutable value identifying a member by four parts: class internal name, name, parameter
 * descriptor and return descriptor. It also keeps a precomputed fullSignature string.
 */
package app.core;

public final class NameAndSignature {
    public final String classInternalName;
    public final String fullSignature;
    public final Name name;
    public final String parameters;
    public final String returnType;

    public NameAndSignature(String classInternalName, Name name, String str, String str2) {
        this.classInternalName = classInternalName;
        this.name = name;
        this.parameters = str;
        this.returnType = str2;
        this.fullSignature = classInternalName + '.' + name + "(" + str + ")" + str2;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // Equality checks the four parts rather than fullSignature, which is derived from
            // them.
            return (other instanceof NameAndSignature) && this.classInternalName.equals(((NameAndSignature) other).classInternalName) && this.name.equals(((NameAndSignature) other).name) && this.parameters.equals(((NameAndSignature) other).parameters) && this.returnType.equals(((NameAndSignature) other).returnType);
        }
        return true;
    }

    public final int hashCode() {
        // The hash combines class, name and parameters through multiplier 31, then adds the return
        // type hash, using the same four fields that equals compares.
        return this.returnType.hashCode() + BuilderUtils.hashString((this.name.hashCode() + (this.classInternalName.hashCode() * 31)) * 31, 31, this.parameters);
    }

    public final String toString() {
        return "NameAndSignature(classInternalName=" + this.classInternalName + ", name=" + this.name + ", parameters=" + this.parameters + ", returnType=" + this.returnType + ")";
    }
}
