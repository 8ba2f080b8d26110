/*
 * Deferred query that runs a StorageTask on the owner's StorageManager, returning a Boolean for
 * variant 0 and an Iterable for any other variant.
 */
package app.core;

public final class ProviderQuery implements ValueProvider {
    public final byte variant;
    public final QueryOwner owner;
    public final QueryArgument argument;

    public ProviderQuery(QueryOwner owner, QueryArgument argument, byte variant) {
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object compute() {
        QueryArgument argument = this.argument;
        QueryOwner owner = this.owner;
        switch (this.variant) {
            case 0:
                StorageManager storage = (StorageManager) owner.storage;
                // The task gets the same variant byte as this query: 0 here, 1 in the default
                // branch.
                boolean result = ((Boolean) storage.run(new StorageTask(storage, argument, (byte) 0))).booleanValue();
                return Boolean.valueOf(result);
            default:
                StorageManager storage2 = (StorageManager) owner.storage;
                return (Iterable) storage2.run(new StorageTask(storage2, argument, (byte) 1));
        }
    }
}
