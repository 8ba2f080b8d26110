/*
 * Compares the type-argument lists of two AbstractTypeBase values under the shared TypeContext.
 * One method tests equality, the other a subtype relation.
 */
package app.core;

public final class ItemComparator implements EqualityCheck {
    public final TypeContext comparator;
    public final TypeCache cache;

    public ItemComparator() {
        TypeContext typeContext = TypeContext.INSTANCE;
        this.comparator = typeContext;
        this.cache = new TypeCache(TypeCache.DEFAULT_SIZE);
    }

    public final boolean equalsWithoutFlag(AbstractTypeBase a, AbstractTypeBase b) {
        return TypeRelations.areTypesEqual(TypeCheckerContexts.createContext(false, this.comparator, 6), a.getTypeArguments(), b.getTypeArguments());
    }

    public final boolean equalsWithFlag(AbstractTypeBase a, AbstractTypeBase b) {
        // Same lists as above, but the context flag is true and the check is a subtype test under
        // TypeRelations.Referential, so swapping a and b can change the result.
        return TypeRelations.isSubtype(TypeRelations.Referential, TypeCheckerContexts.createContext(true, this.comparator, 6), a.getTypeArguments(), b.getTypeArguments());
    }
}
