package app.core;

import android.content.SharedPreferences;

// Function reference to SharedPreferences.Editor.putString(String, String): the writer half of a
// string preference binding (StringConverter kind 29 is the reader half).
public final class StringPreferenceAccessor extends kotlin.jvm.internal.FunctionReferenceImpl implements ThreeArgComposable {

    /**
     * Shared instance taking three arguments: editor, key, value. Returns the editor.
     */
    public static final StringPreferenceAccessor INSTANCE = new StringPreferenceAccessor(3, SharedPreferences.Editor.class,
            "putString", "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;", 0);

    public StringPreferenceAccessor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object renderContent(Object receiver, Object keyArg, Object valueArg) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        editor.getClass();
        return editor.putString((String) keyArg, (String) valueArg);
    }
}
