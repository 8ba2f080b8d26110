/*
 * Returns a FloatFunction3D for a given integer index; the interface has this single method.
 */
package app.core;

public interface TileProvider
{
    FloatFunction3D get(final int index);
}
