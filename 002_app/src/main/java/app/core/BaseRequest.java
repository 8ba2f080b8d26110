/*
 * Base for message types whose instances start with the shared default unknown-fields data;
 * subclasses implement merging from bytes or a coded stream, and builder creation.
 */
package app.core;

public abstract class BaseRequest implements Cloneable, MessageAccessor {
    public UnknownFieldsData unknownFields;

    public abstract BaseRequest mergeFromBytes(TypeBinding binding);

    public abstract BaseRequest mergeFromStream(CodedInput input, ExtensionRegistry2 registry) throws InvalidMessageException;

    public BaseRequest() {
        this.unknownFields = UnknownFieldsData.DEFAULT;
    }

    public abstract BuiltMessage newBuilder();
}
