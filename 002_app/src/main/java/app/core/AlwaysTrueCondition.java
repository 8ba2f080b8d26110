/*
 * A BooleanCheck whose check passes on every call by returning true.
 */
package app.core;

public final class AlwaysTrueCondition implements BooleanCheck {
    @Override
    public final boolean check() {
        return true;
    }
}
