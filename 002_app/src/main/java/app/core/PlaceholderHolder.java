/*
 * Declares no members; it only gives BaseHolder a distinct final subtype.
 */
package app.core;

public final class PlaceholderHolder extends BaseHolder
{
}
