/*
 * Writes each emitted value into the stored StateDelegate and returns dg8.a. Every branch value
 * runs the same two steps.
 */
package app.core;

import app.core.dg8;

public final class StateSetter2 implements ValueMapper3 {
    public final byte branch;
    public final StateDelegate target;

    public StateSetter2(StateDelegate visibility, byte b) {
        this.branch = b;
        this.target = visibility;
    }

    @Override // app.core.ValueMapper3
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.branch) {
            case 0:
                this.target.setValue(value);
                return dg8.a;
            case 1:
                this.target.setValue(value);
                return dg8.a;
            case 2:
                this.target.setValue(value);
                return dg8.a;
            default:
                this.target.setValue(value);
                return dg8.a;
        }
    }
}
