/*
 * Enum with a single Fab constant and a shared companion instance.
 */
package app.core;

public enum FabMode
{
    Fab;

    public static final FabModeCompanion FACTORY = new FabModeCompanion();
}
