/*
 * Abstract base class that only declares Marker6 and adds no members of its own.
 */
package app.core;

public abstract class AbstractSource implements Marker6 {}
