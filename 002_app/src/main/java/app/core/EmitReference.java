/*
 * Singleton function reference that turns a three-argument call into ValueMapper3.emit.
 */
package app.core;

import app.core.s03;

public final class EmitReference extends s03 implements ThreeArgComposable {
    public static final EmitReference INSTANCE = new EmitReference(3, ValueMapper3.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    /**
     * Casts obj to ValueMapper3 and obj3 to a continuation; a wrong type throws
     * ClassCastException, and emit's return value passes through unchanged.
     */
    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        return ((ValueMapper3) obj).emit(obj2, (kotlin.coroutines.Continuation) obj3);
    }

    public EmitReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
