/*
 * Adds no members and only gives subclasses PaddingModifiers as a common base.
 */
package app.core;

public abstract class RcViewBase extends PaddingModifiers {
}
