/*
 * A PackageFragment subclass that keeps a byte tag in classId. getSession returns
 * EmptyScope.INSTANCE whatever that tag holds.
 */
package app.core;

public final class ContactsSortTransition extends PackageFragment {
    public final byte classId;

    public ContactsSortTransition(RemoteQuery remoteQuery, ScopeDescriptor scopeDescriptor, byte b) {
        super(remoteQuery, scopeDescriptor);
        this.classId = b;
    }

    @Override
    public final Scope getSession() {
        // Every variant returns the same empty scope
        switch (this.classId) {
        }
        return EmptyScope.INSTANCE;
    }
}
