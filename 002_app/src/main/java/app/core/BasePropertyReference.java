/*
 * Abstract readable property reference that passes all five constructor arguments unchanged to
 * CallableReferenceBase.
 */
package app.core;

public abstract class BasePropertyReference extends CallableReferenceBase implements ReadableProperty {
    public BasePropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
