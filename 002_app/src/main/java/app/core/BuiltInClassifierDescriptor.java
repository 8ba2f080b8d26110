/*
 * Answers type-constructor queries for the source object given at construction. Parameters come
 * straight from the source, supertypes are built from its function kind and arity, and the other
 * overrides return the source itself or fixed values. e() compares the kind with four known kinds
 * to pick one or two class ids. It resolves each id in the module of the source's package fragment
 * and gives each resolved class the source's trailing type parameters as arguments. For an
 * unrecognised kind or an id that does not resolve, it calls an illegal-state helper and then
 * returns null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.bc8;
import app.core.e0;
import app.core.j03;
import app.core.rl0;
import app.core.vd7;
import app.core.ww4;
import app.core.yd7;
import app.core.yv0;
import app.core.yw4;

public final class BuiltInClassifierDescriptor extends e0 {
    public final j03 source;

    /**
     * The super call already dereferences the argument, so a null source fails here; every later
     * override reads the stored source.
     */
    public BuiltInClassifierDescriptor(j03 functionClass) {
        super(functionClass.q);
        this.source = functionClass;
    }

    @Override
    public final List getParameters() {
        // Returns the source's own parameter field, the same list e() slices when it builds
        // supertype arguments.
        return this.source.w;
    }

    @Override
    public final Collection e() {
        Iterable superClassIds;

        j03 functionClassDescriptor = this.source;
        int arity = functionClassDescriptor.t;
        IdentifierBase functionKind = functionClassDescriptor.s;

        // FUNCTION and SUSPEND each yield the single id j03.x, and the other two kinds yield j03.y
        // plus an id built from the arity. For example, K_FUNCTION with arity 2 gives j03.y and an
        // id in vd7.l named by FUNCTION.createKey(2).
        if (ObjectUtils.areEqual(functionKind, FunctionKinds.FUNCTION)) {
            superClassIds = kotlin.collections.CollectionsKt.listOf(j03.x);
        } else if (ObjectUtils.areEqual(functionKind, KFunctionKinds.K_FUNCTION)) {
            superClassIds = AppHelpers.listOf(new AnnotatedText[]{j03.y, new AnnotatedText(vd7.l, FunctionKinds.FUNCTION.createKey(arity))});
        } else if (ObjectUtils.areEqual(functionKind, SuspendKinds.SUSPEND)) {
            superClassIds = kotlin.collections.CollectionsKt.listOf(j03.x);
        } else if (ObjectUtils.areEqual(functionKind, SuspendFunctionKind.suspendFunction)) {
            // Mirrors the K_FUNCTION branch, but the extra id lives in vd7.f and is keyed by
            // SUSPEND.createKey(arity).
            AnnotatedText kSuspendClassId = new AnnotatedText(vd7.f, SuspendKinds.SUSPEND.createKey(arity));
            superClassIds = AppHelpers.listOf(new AnnotatedText[]{j03.y, kSuspendClassId});
        } else {
            int value = BuiltInConstants.VALUE;
            // No supertypes are defined for other kinds; null is returned only if the helper call
            // comes back.
            ErrorThrower2.throwIllegalState("should not be called");
            return null;
        }

        // The cast requires the source's r value to be a PackageFragment; anything else throws
        // ClassCastException before any id is resolved.
        yw4 module = ((PackageFragment) functionClassDescriptor.r).getModule();

        // Sized from the id count, or 10 when the ids are not a Collection.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(superClassIds, 10));
        for (AnnotatedText classId : (Iterable<AnnotatedText>) superClassIds) {
            // Ids are resolved in list order, and the first one missing from the module stops the
            // loop, so a partial supertype list is never returned.
            ww4 baseClass = UiUtils.resolveClassDescriptor(module, classId);
            if (baseClass != null) {
                // Takes as many trailing type parameters as the base class declares
                List parameters = functionClassDescriptor.w;
                int requiredSize = baseClass.q().getParameters().size();
                // With 3 source parameters and a base class that declares 1, only the last
                // parameter becomes an argument; if the base declares more than the source has,
                // takeLast yields all of them.
                Iterable takeLast = kotlin.collections.CollectionsKt.takeLast(parameters, requiredSize);

                ArrayList arguments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(takeLast, 10));
                Iterator it = takeLast.iterator();
                while (it.hasNext()) {
                    yv0 handle = (ViewModelHandle) it.next();
                    // Arguments keep the order of the trailing parameters, and each element must
                    // be a ViewModelHandle or the cast fails.
                    arguments.add(new yd7(handle.W()));
                }

                // Throws NullPointerException if bc8.n is null; the returned class itself is
                // discarded.
                bc8.n.getClass();
                list.add(ColorUtil.createTypeFromClassifier(bc8.o_3, baseClass, arguments));

            } else {
                ErrorThrower.throwIllegalStatePair(classId, " not found", "Built-in class ");
                return null;
            }
        }
        // toList returns a separate list, so the caller never holds the working ArrayList.
        return kotlin.collections.CollectionsKt.toList(list);
    }

    @Override
    public final yv0 a() {
        return this.source;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final rl0 g() {
        return rl0.Q;
    }

    @Override
    public final String toString() {
        // Prints exactly like the source, so the wrapper and the source look the same in debug
        // output.
        return this.source.toString();
    }

    @Override
    public final ww4 m_2() {
        return this.source;
    }
}
