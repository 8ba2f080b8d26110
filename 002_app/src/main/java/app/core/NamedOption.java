/*
 * View-model-based holder of a mutable name and an enabled flag, with no behaviour of its own.
 */
package app.core;

public final class NamedOption extends ViewModelBase {
	public String name;
	public boolean enabled;
}
