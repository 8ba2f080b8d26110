/*
 * Builds a LiteMessage by copy-on-write. The instance starts as dynamicMethod(4) of an immutable
 * default instance. build freezes that instance through its schema and checks required fields.
 * makeMutable swaps a frozen instance for a fresh copy before further changes, and clone freezes
 * the instance and shares it with a new builder obtained from dynamicMethod(5).
 */
package app.core;

public abstract class MessageBuilder4 implements Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public MessageBuilder4(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Construction ends abruptly for a mutable default instance: either the reporter throws,
        // or throw null raises a NullPointerException.
        if (defaultInstance.isMutable()) {
            IllegalStateReporter.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4);
    }

    public final LiteMessage build() {
        LiteMessage generatedMessageH = this.instance;
        // A mutable instance is frozen through its schema and then marked immutable before
        // validation.
        if (generatedMessageH.isMutable()) {
            MessageLayout messageLayout = SchemaRegistry.INSTANCE.schemaFor(generatedMessageH.getClass());
            messageLayout.makeImmutable(generatedMessageH);
            generatedMessageH.makeImmutable();
            generatedMessageH = this.instance;
        }
        // If isInitialized fails, MissingRequiredFieldsException is thrown, but the instance has
        // already been frozen by then.
        boolean zI = LiteMessage.isInitialized(generatedMessageH, true);
        if (zI) {
            return generatedMessageH;
        }
        throw new MissingRequiredFieldsException();
    }

    public final void makeMutable() {
        // A still-mutable instance is kept as it is. A frozen one is replaced by a fresh
        // dynamicMethod(4) object, filled through the schema's mergeFrom with the old instance.
        if (this.instance.isMutable()) {
            return;
        }
        LiteMessage generatedMessageH = (LiteMessage) this.defaultInstance.dynamicMethod(4);
        SchemaRegistry.INSTANCE.schemaFor(generatedMessageH.getClass()).mergeFrom(generatedMessageH, this.instance);
        this.instance = generatedMessageH;
    }

    @Override // java.lang.Object
    public final Object clone() {
        MessageBuilder4 messageBuilder4 = (MessageBuilder4) this.defaultInstance.dynamicMethod(5);
        LiteMessage generatedMessageH = this.instance;
        if (generatedMessageH.isMutable()) {
            MessageLayout messageLayout = SchemaRegistry.INSTANCE.schemaFor(generatedMessageH.getClass());
            messageLayout.makeImmutable(generatedMessageH);
            generatedMessageH.makeImmutable();
            generatedMessageH = this.instance;
        }
        // Both builders now hold the same frozen instance, and whichever calls makeMutable next
        // gets its own copy.
        messageBuilder4.instance = generatedMessageH;
        return messageBuilder4;
    }
}
