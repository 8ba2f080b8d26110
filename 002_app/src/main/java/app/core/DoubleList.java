/*
 * Random-access, modifiable list base whose subclasses must supply addDouble taking a double.
 */
package app.core;

import java.util.RandomAccess;

public abstract class DoubleList extends BaseList implements RandomAccess, ModifiableList {
	public abstract void addDouble(double i);
}
