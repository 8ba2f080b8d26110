/*
 * Resolves the type parameters declared by one annotated element and falls back to the context's
 * result factory for any it cannot resolve. Construction records each parameter's declaration
 * position and creates a memoized function from the context's storage manager, so repeated lookups
 * of the same parameter reuse one result.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class TypeParameterResolver implements ResultFactory {
    public final ConnectState context;
    public final BaseContract parentResolver;
    public final int offset;
    public final LinkedHashMap typeParameterIndices;
    public final MemoizedFunction cache;

    public TypeParameterResolver(ConnectState context, BaseContract parentResolver, Annotated2 annotated, int offset) {
        this.context = context;
        this.parentResolver = parentResolver;
        this.offset = offset;
        ArrayList list1 = annotated.getTypeParameters();
        // Maps each type parameter to its position in the declaration.
        LinkedHashMap resultMap = new LinkedHashMap();
        int i = 0;
        for (Object typeParameter : list1) {
            // Positions start at 0; a duplicate parameter keeps its first place in the
            // LinkedHashMap's order but takes the later index.
            resultMap.put(typeParameter, i);
            ++i;
        }
        this.typeParameterIndices = resultMap;
        this.cache = ((ResolverComponents) this.context.components).storageManager.createMemoizedFunction(new ScopeProvider(this, (byte) 22));
    }

    @Override
    public ViewModelHandle create(TypeParameter typeParameter) {
        TypeProvider result = (TypeProvider)this.cache.invoke(typeParameter);

        // A null result from the cache sends the lookup to the context's own result factory.
        if(result != null) {
            return result;
        }
        return ((ResultFactory) this.context.resultFactory).create(typeParameter);
    }


}
