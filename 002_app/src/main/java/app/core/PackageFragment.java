/*
 * Abstract package fragment identified by a module and a scope descriptor. It passes the
 * descriptor's short name and empty annotations to its base. It returns its module as a
 * RemoteQuery, routes visitors to visitPackageFragment, and prints a precomputed debug name.
 */
package app.core;

import app.core.nl1;

public abstract class PackageFragment extends PackageFragmentBase implements HasSession {
    public final ScopeDescriptor fqName;
    public final String debugName;

    public PackageFragment(final RemoteQuery remoteQuery, final ScopeDescriptor fqName) {
        super(remoteQuery, TypeRelations.Shared, fqName.getShortName(),
                AnnotationHolder.EMPTY);
        // These getClass calls throw NullPointerException on a null argument.
        remoteQuery.getClass();
        fqName.getClass();
        this.fqName = fqName;
        // Built once, as "package " + fqName + " of " + remoteQuery, and returned unchanged by
        // toString.
        this.debugName = "package " + fqName + " of " + remoteQuery;
    }

    @Override
    public final RemoteQuery getModule() {
        // The base module is null-checked and cast; a module that is not a RemoteQuery throws
        // ClassCastException.
        final nl1 module2 = super.getModule();
        module2.getClass();
        return (RemoteQuery) module2;
    }

    @Override
    public AnnotationHolder getAnnotationHolder() {
        return
                AnnotationHolder.EMPTY;
    }

    @Override
    public final Object accept(final DeclarationVisitor visitPackageFragment, final Object packageFragment) {
        return visitPackageFragment.visitPackageFragment(this, packageFragment);
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
