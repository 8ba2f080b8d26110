/*
 * Lets callers read an int preference through a generic three-argument interface, using the one
 * shared INSTANCE.
 */
package app.core;

import android.content.SharedPreferences;

// Function reference to SharedPreferences.getInt(String, int)
public final class SharedPrefsIntGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements ThreeArgComposable {

    /**
     * Arity 3 counts the receiver as well as the key and the default.
     */
    public static final SharedPrefsIntGetter INSTANCE = new SharedPrefsIntGetter(3, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);

    public SharedPrefsIntGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object renderContent(Object receiver, Object keyArg, Object defaultArg) {
        SharedPreferences sharedPreferences = (SharedPreferences) receiver;
        String key = (String) keyArg;
        int defaultValue = ((Number) defaultArg).intValue();
        sharedPreferences.getClass();
        return Integer.valueOf(sharedPreferences.getInt(key, defaultValue));
    }
}
