/*
 * Base for type objects whose equality and hashing depend on the subclass's nullability,
 * constructor and arguments. equals matches two instances when nullability agrees and their
 * type-argument specs compare equal under the shared type checker. hashCode is computed once and
 * cached in hashCached. Annotations are derived from getAnnotationsEmpty, which by default yields
 * the empty attributes.
 */
package app.core;

import java.util.List;

public abstract class AbstractTypeBase implements Annotated, Marker15
{
    public int hashCached;

    @Override
    public final ItemCollection getAnnotations()
    {
        return AnnotationsAttributes.getAnnotationsAttribute2(this.getAnnotationsEmpty());
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean res = false;

        if (this == other)
        {
            return true;
        }
        else if (other instanceof AbstractTypeBase)
        {
            // Nullability is checked first, so a nullable and a non-null form are never equal even
            // when their arguments match.
            if (this.isNullable() == ((AbstractTypeBase)other).isNullable())
            {
                if (ComposeSupportKt.areTypesEqual(LayoutKeys.TYPE_CHECKER, this.getTypeArguments(), ((AbstractTypeBase)other).getTypeArguments()))
                {
                    res = true;
                }
            }
        }

        return res;
    }

    //the hash code is computed once and cached
    @Override
    public final int hashCode()
    {
        int res = this.hashCached;
        // Zero marks an uncomputed hash, so a result that is itself 0 is recomputed on every call.
        if (this.hashCached == 0)
        {
            if (UiUtilsKt.isTextCompound(this))
            {
                res = super.hashCode();
            }
            else
            {
                int result = this.getConstructor().hashCode();
                // Example: constructor hash 5, arguments hash 7, nullable gives 5*31+7 = 162, then
                // 162*31+1 = 5023.
                result = result * 31 + this.getArguments().hashCode();
                result = result * 31 + (this.isNullable() ? 1 : 0);
                res = result;
            }

            this.hashCached = res;
        }

        return res;
    }

    public List getArguments()
    {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public TypeAttributes getAnnotationsEmpty()
    {
        TypeAttributes.Companion.getClass();
        return TypeAttributes.EMPTY;
    }

    public abstract ClassDescriptor2 getConstructor();

    public abstract ConfigurableSpec getTypeArguments();

    public abstract boolean isNullable();

    public MemberScope createEmptyDescriptor()
    {
        String[] args = new String[0];
        return ErrorTypes.createErrorType(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true, args);
    }

    public AbstractTypeBase substitute(EmptyHolder substitution)
    {
        return this;
    }
}
