package app.core;

public final class TaggedValue2 {
    public final byte kind;
    public final Object value;

    public TaggedValue2(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }
}
