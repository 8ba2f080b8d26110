package app.core;

import android.content.SharedPreferences;

// Function reference to SharedPreferences.getInt(String, int)
public final class SharedPrefsIntGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements ThreeArgComposable {

    /**
     * Shared instance taking three arguments: preferences, key, default.
     */
    public static final SharedPrefsIntGetter INSTANCE = new SharedPrefsIntGetter(3, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);

    public SharedPrefsIntGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        SharedPreferences sharedPreferences = (SharedPreferences) obj;
        String str = (String) obj2;
        int intValue = ((Number) obj3).intValue();
        sharedPreferences.getClass();
        return Integer.valueOf(sharedPreferences.getInt(str, intValue));
    }
}
