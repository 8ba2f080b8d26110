/*
 * Setters through which an input target receives text, IME action, key codes and input type.
 */
package app.core;

public interface InputSink {
    void setText(CharSequence text);
    void setImeAction(int imeAction);
    void setKeyCodes(int[] keyCodes, int metaState);
    void setInputType(int type);
}
