/*
 * Describes a function reference by receiver, owner class, name, signature, arity and flags.
 * Equality covers all of these fields, and the text form comes from ReflectionSupport.factory.
 */
package app.core;

import java.io.Serializable;

public class ReferenceDescriptor implements ArityFunction, Serializable {
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isBound;
    public final byte arity;
    public final int flags;

    public ReferenceDescriptor(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.ownerClass = owner;
        this.name = name;
        this.signature = signature;
        // isBound is always false from this constructor.
        this.isBound = false;
        this.arity = (byte) arity;
        // The lowest flag bit is dropped: flags 3 are stored as 1, and flags 0 and 1 compare
        // equal.
        this.flags = flags >> 1;
    }

    public final int getArity() {
        return this.arity;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReferenceDescriptor)) return false;

        ReferenceDescriptor r = (ReferenceDescriptor) other;
        // receiver is compared null-safely; ownerClass, name and signature must be non-null or
        // equals throws.
        if (this.isBound == r.isBound && this.arity == r.arity && this.flags == r.flags && ObjectUtils.areEqual(this.receiver, r.receiver) && this.ownerClass.equals(r.ownerClass) && this.name.equals(r.name) && this.signature.equals(r.signature)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object o = this.receiver;
        // Hashes receiver (0 when null), owner, name and signature, then mixes in 1231 or 1237 for
        // isBound as Boolean.hashCode does, then arity and flags, so equal descriptors hash alike.
        return ((((BuilderUtils.hashString(BuilderUtils.hashString((this.ownerClass.hashCode() + ((o == null ? 0 : o.hashCode()) * 31)) * 31, 31, this.name), 31, this.signature) + (this.isBound ? 1231 : 1237)) * 31) + this.arity) * 31) + this.flags;
    }

    public final String toString() {
        return ReflectionSupport.factory.render(this);
    }
}
