/*
 * Holds a detail and a text entry; toString shows text.value.
 */
package app.core;

public final class ItemHolder2 {
    public DetailEntry detail;
    public TextEntry text;

    @Override
    public final String toString() {
        return this.text.value;
    }
}
