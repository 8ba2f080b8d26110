package app.core;

import android.content.SharedPreferences;

/**
 * Reader half of a string preference binding: (preferences, key, default) -> the stored string,
 * or the default when none is stored. The kind is the one the application passes (29); it is the
 * only kind this class has.
 */
public final class StringConverter implements ThreeArgComposable {
    public final byte kind;

    public StringConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object renderContent(Object receiver, Object keyArg, Object defaultArg) {
        SharedPreferences sharedPreferences = (SharedPreferences) receiver;
        sharedPreferences.getClass();
        return sharedPreferences.getString((String) keyArg, (String) defaultArg);
    }
}
