/*
 * Single shared function reference to ViewParent.getParent, returning the parent one level up from
 * the given parent.
 */
package app.core;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentAccessor extends ReferenceFunction implements Function1 {
    public static final ParentAccessor INSTANCE = new ParentAccessor(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentAccessor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewParent p0 = (ViewParent) obj;
        // A null argument throws through getClass() before getParent is reached, and getParent may
        // itself return null.
        p0.getClass();
        return p0.getParent();
    }
}
