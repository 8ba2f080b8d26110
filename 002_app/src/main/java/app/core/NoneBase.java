package app.core;

/**
 * A base that behaves as "nothing": it is disabled and not strict, it passes items and types
 * through unchanged, and it finds no entry. isNone is true only for NoneMarker instances, and NONE
 * is one shared instance created when the class loads.
 */
public abstract class NoneBase
{
    public static final NoneMarker NONE;
    
    public boolean isEnabled() {
        return false;
    }
    
    public boolean isStrict() {
        return false;
    }
    
    public ItemCollection filterItems(final ItemCollection items) {
        items.getClass();
        return items;
    }
    
    public ProjectionEntry get(final AbstractTypeBase type) {
        return null;
    }
    
    public boolean isNone() {
        return this instanceof NoneMarker;
    }
    
    public AbstractTypeBase prepare(final AbstractTypeBase type, final Config config) {
        type.getClass();
        config.getClass();
        return type;
    }
    
    static {
        NONE = new NoneMarker();
    }
}
