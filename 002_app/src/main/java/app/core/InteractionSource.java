/*
 * Enumerates four interaction kinds: none, remote, local zoom, local scroll.
 */
package app.core;

public enum InteractionSource
{
    None, 
    Remote, 
    LocalZoom, 
    LocalScroll;
}
