/*
 * An abstract base that adds no members to AppHelpers.
 */
package app.core;

public abstract class AbstractPanelState extends AppHelpers {}
