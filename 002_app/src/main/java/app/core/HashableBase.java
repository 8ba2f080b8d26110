/*
 * Forces every concrete subclass to supply its own hashCode.
 */
package app.core;

public abstract class HashableBase {
	@Override
	public abstract int hashCode();
}
