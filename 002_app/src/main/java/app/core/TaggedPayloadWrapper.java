/*
 * Attaches an arbitrary payload object to a named ProxyBase.
 */
package app.core;

public final class TaggedPayloadWrapper extends ProxyBase {
    public final Object payload;

    public TaggedPayloadWrapper(Name name, Object obj) {
        super(name);
        this.payload = obj;
    }
}
