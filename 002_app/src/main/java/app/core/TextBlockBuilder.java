/*
 * Holds the state for assembling a text block: a new builder, a flag that starts true and a fixed
 * prefix.
 */
package app.core;

public final class TextBlockBuilder {
    public StringBuilder builder = StringUtils.createBuilder();
    public boolean first = true;
    public final String prefix;

    public TextBlockBuilder(String str) {
        this.prefix = str;
    }
}
