/*
 * Represents a type constructor whose equality and hash are based on the classifier it describes,
 * with supertypes obtained through a lazy value. hashCode caches the hash of the classifier's name
 * in cachedHashCode. Error classifiers and classifiers without a stable name fall back to the
 * identity hash. equals first rejects on hash and parameter count, then hands the comparison to
 * isSameClassifier. getSupertypes reads the supertypes list from the SupertypesHolder held by
 * supertypeLoops.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public abstract class AbstractTypeConstructor implements ClassDescriptor2 {
    /**
     * Zero means not yet computed, so a real hash of zero is recomputed on every call.
     */
    public int cachedHashCode;
    public final LazyValue supertypeLoops;

    public AbstractTypeConstructor(DefaultsContext scope) {
        this.supertypeLoops = new LazyValue(scope, new DispatchingFunction(this, (byte) 1), new ScopeProvider(this, (byte) 5));
    }

    public abstract Collection computeSupertypes();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // These cheap checks come first: a different hash or parameter count rules out equality
        // without comparing classifiers.
        if (!(obj instanceof ClassDescriptor2) || obj.hashCode() != hashCode() || ((ClassDescriptor2) obj).getParameters().size() != getParameters().size()) {
            return false;
        }
        ClassifierDescriptor classifierDescriptor = getClassifier();
        ClassifierDescriptor classifierDescriptor2 = ((ClassDescriptor2) obj).getClassifier();
        // Error classifiers and those without a stable name only equal themselves, through the
        // identity check above, matching the identity hash that hashCode gives them.
        if (classifierDescriptor2 == null || ErrorTypes.isErrorType(classifierDescriptor) || DescriptorUtils.hasNoStableName(classifierDescriptor) || ErrorTypes.isErrorType(classifierDescriptor2) || DescriptorUtils.hasNoStableName(classifierDescriptor2)) {
            return false;
        }
        return isSameClassifier(classifierDescriptor2);
    }

    public BuiltIns getBuiltIns() {
        return BuiltIns.DEFAULT;
    }

    @Override
    public final List getSupertypes() {
        return ((SupertypesHolder) this.supertypeLoops.get()).supertypes;
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        if (i != 0) {
            return i;
        }
        ClassifierDescriptor classifierDescriptor = getClassifier();
        // For a named classifier the hash is the hash of its name string, so constructors for the
        // same name share a hash and equals settles the rest.
        int identityHashCode = (ErrorTypes.isErrorType(classifierDescriptor) || DescriptorUtils.hasNoStableName(classifierDescriptor)) ? System.identityHashCode(this) : DescriptorUtils.getName(classifierDescriptor).value.hashCode();
        this.cachedHashCode = identityHashCode;
        return identityHashCode;
    }

    public abstract boolean isSameClassifier(ClassifierDescriptor classifierDescriptor);

    /**
     * Returns an error class type of kind CYCLIC_UPPER_BOUNDS with no arguments; subclasses may
     * override it.
     */
    public AbstractTypeBase getSupertypeErrorPlaceholder() {
        return ErrorTypes.createErrorClassType(ErrorTypeKind.CYCLIC_UPPER_BOUNDS, new String[0]);
    }

    /**
     * Returns the list unchanged by default, as a hook for subclasses to adjust computed
     * supertypes.
     */
    public List processSupertypes(List list) {
        return list;
    }
}
