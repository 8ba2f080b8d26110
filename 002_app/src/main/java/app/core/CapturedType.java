/*
 * Represents a captured type built around one TypeProjection; it has no classifier and no
 * parameters, and it is not denotable. Its supertypes come from a value created in the constructor
 * and read by getSupertypes. Identity runs through the original field: equals and hashCode both
 * use the original when one is set, and the instance itself otherwise.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CapturedType implements RemoteSource
{
    public final TypeProjection projection;
    public Function0 supertypesComputation;
    public final CapturedType original;
    public final ViewModelHandle parameter;
    public final ReadyValue supertypes;
    
    public CapturedType(final TypeProjection typeProjection, final SupertypesSupplier supplier, final ViewModelHandle viewModelHandle, final int flags) {
        // Bits in flags blank out arguments: 0x2 drops the supplier and 0x8 drops the handle, so
        // flags 0xA passes both as null. original is always null on this path.
        this(typeProjection, (flags & 0x2) != 0x0 ? null : supplier, null, (flags & 0x8) != 0x0 ? null : viewModelHandle);
    }
    
    public CapturedType(final TypeProjection projection, final Function0 supertypesComputation, final CapturedType original, final ViewModelHandle parameter) {
        // getClass() throws NullPointerException on a null projection before any field is
        // assigned.
        projection.getClass();
        this.projection = projection;
        this.supertypesComputation = supertypesComputation;
        this.original = original;
        this.parameter = parameter;
        final ClosureFunction computation = new ClosureFunction(this, (byte) 28);
        // The supertypes value is built from a ClosureFunction bound to this instance, and it is
        // created last, once every other field holds its value.
        this.supertypes = Identity6.lazyOf(LazyMode.PUBLICATION, computation);
    }
    
    @Override
    public final ClassifierDescriptor getClassifier() {
        return null;
    }
    
    @Override
    public final Collection getSupertypes() {
        final List list = (List)this.supertypes.getValue();
        List result;
        // A null supertype list is reported as the empty list, so callers of getSupertypes never
        // receive null.
        if (list == null) {
            result = kotlin.collections.EmptyList.INSTANCE;
        }
        else {
            result = list;
        }
        return result;
    }
    
    @Override
    public final boolean isDenotable() {
        return false;
    }
    
    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final CapturedType self = this;
        if (self == o) {
            return true;
        }
        Class<?> class1;
        if (o != null) {
            class1 = o.getClass();
        }
        else {
            class1 = null;
        }
        // Returns false for null or for an object of any other class.
        if (!CapturedType.class.equals(class1)) {
            return false;
        }
        o.getClass();
        final CapturedType capturedType = (CapturedType)o;
        CapturedType capturedType2;
        // Each side stands for its original when it has one, so two types captured from the same
        // original are equal, and a type equals its own original.
        if ((capturedType2 = this.original) == null) {
            capturedType2 = self;
        }
        CapturedType capturedType3;
        if ((capturedType3 = capturedType.original) == null) {
            capturedType3 = capturedType;
        }
        return capturedType2 == capturedType3;
    }
    
    @Override
    public final List getParameters() {
        return kotlin.collections.EmptyList.INSTANCE;
    }
    
    @Override
    public final BuiltInTypes getBuiltIns() {
        final AbstractTypeBase type = this.projection.getType();
        type.getClass();
        return ClassDescriptor2.builtIns(type);
    }
    
    @Override
    public final int hashCode() {
        final CapturedType original = this.original;
        // Hashing follows equals: a type with an original takes the original's hash, and otherwise
        // the identity hash from Object.
        if (original != null) {
            return original.hashCode();
        }
        return super.hashCode();
    }
    
    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ")";
    }
}
