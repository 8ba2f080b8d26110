/*
 * gt3 subclass, built on an et3 parent, whose u override returns false for every throwable.
 */
package app.core;

import app.core.et3;
import app.core.gt3;

public final class SuppressingExceptionHandler extends gt3 {
    @Override
    public final boolean u(Throwable th) {
        return false;
    }

    public SuppressingExceptionHandler(et3 parent) {
        super(parent);
    }
}
