/*
 * Serves one value: only AppDefaults.DEFAULT_INSTANCE is handled, and reading it returns the
 * owner's current valueState value, while any other provider fails the check. ownerNode must be
 * set before either method is called.
 */
package app.core;

public final class ValueBindingNode extends ComposeUtils3 {

    public BindingOwner ownerNode;

    @Override
    public final boolean canHandle(Provider2 provider2) {
        this.ownerNode.getClass();
        return provider2 == AppDefaults.DEFAULT_INSTANCE;
    }

    @Override
    public final Object unsupportedOperation(Provider2 provider2) {
        this.ownerNode.getClass();
        if (provider2 != AppDefaults.DEFAULT_INSTANCE) {
            Check.fail("Check failed.");
        }
        return this.ownerNode.valueState.getValue();
    }
}
