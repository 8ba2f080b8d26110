package app.core;

/**
 * Has exactly one constant. FACTORY is created once at class load.
 */
public enum FabMode
{
    Fab;

    public static final AppHelper2 FACTORY = new AppHelper2((byte)14);
}
