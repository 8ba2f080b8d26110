/*
 * Type constructor for a type alias. Parameters and the classifier come from the alias descriptor,
 * supertypes come from the constructor of its expanded type, and toString prints the alias as
 * [typealias Name].
 */
package app.core;

import java.util.Collection;
import java.util.List;

public final class TypeAliasConstructor implements ClassDescriptor2 {

    public final AliasDescriptor descriptor;

    public TypeAliasConstructor(AliasDescriptor aliasDescriptor) {
        this.descriptor = aliasDescriptor;
    }

    @Override
    public final List getParameters() {
        List list = this.descriptor.typeConstructorParameters;
        // typeConstructorParameters must be set on the descriptor before this is called; otherwise
        // the uninitialized-property error is raised.
        if (list != null) {
            return list;
        }
        ObjectUtils.throwUninitialized("typeConstructorParameters");
        throw null;
    }

    @Override
    public final ClassifierDescriptor getSealedSubclasses() {
        return DescriptorHelpers.classifierOf(this.descriptor);
    }

    @Override
    public final Collection getSupertypes() {
        Collection collectionB = this.descriptor.getExpandedType().getConstructor().getSupertypes();
        // getClass throws if the expanded type's constructor returned null supertypes.
        collectionB.getClass();
        return collectionB;
    }

    @Override
    public final ViewStateHolder getClassifier() {
        return this.descriptor;
    }

    @Override
    public final boolean isInline() {
        // Returns true for every alias.
        return true;
    }

    @Override
    public final String toString() {
        return "[typealias " + this.descriptor.getName().asString() + ']';
    }
}
