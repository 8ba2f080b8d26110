package app.core;

import android.content.SharedPreferences;

// Function reference to SharedPreferences.Editor.putInt(String, int): the writer half of an int
// preference binding (SharedPrefsIntGetter is the reader half).
public final class IntPreferenceWriter extends kotlin.jvm.internal.FunctionReferenceImpl implements ThreeArgComposable {

    /**
     * Shared instance taking three arguments: editor, key, value. Returns the editor.
     */
    public static final IntPreferenceWriter INSTANCE = new IntPreferenceWriter(3, SharedPreferences.Editor.class, "putInt",
            "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;", 0);

    public IntPreferenceWriter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object renderContent(Object receiver, Object keyArg, Object valueArg) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        editor.getClass();
        return editor.putInt((String) keyArg, ((Number) valueArg).intValue());
    }
}
