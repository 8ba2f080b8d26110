package app.core;

/**
 * Holds one Context2 reference, fixed when the object is constructed.
 */
public final class Payload
{
    public final Context2 data;
    
    public Payload(final Context2 data) {
        this.data = data;
    }
}
