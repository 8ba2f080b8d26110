/*
 * Declares an interface that adds nothing to LayoutDirectionProvider.
 */
package app.core;

public interface TaskHandle3 extends LayoutDirectionProvider {}
