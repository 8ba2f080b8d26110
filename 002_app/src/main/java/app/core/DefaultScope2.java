/*
 * ScopeBase subclass with no behavior of its own; it only forwards its ScopeParams to the
 * superclass constructor.
 */
package app.core;

public final class DefaultScope2 extends ScopeBase {
    public DefaultScope2(ScopeParams scope) {
        super(scope);
    }
}
