/*
 * Final subclass of ArrayListBase that declares no members of its own.
 */
package app.core;

public final class ArrayListStub extends ArrayListBase {}
