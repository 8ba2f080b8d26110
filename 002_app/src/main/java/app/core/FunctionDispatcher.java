/*
 * Applies one of seven conversions chosen by the kind byte: element node to plain text, read-only
 * list view, node content, text builder to its released string, or a fresh WeakHashMap, HashMap or
 * ArrayList that ignores the argument.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class FunctionDispatcher implements Function
{
    public final byte kind;

    public FunctionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                final ElementNode elementNode = (ElementNode)object;
                // Text nodes give their text, a br element gives a newline, and every other node
                // gives an empty string.
                if (elementNode instanceof TextNode) {
                    return ((TextNode)elementNode).getText();
                }
                if (elementNode.hasName("br")) {
                    return "\n";
                }
                return "";
            case 1:
                return Collections.unmodifiableList((List)object);
            case 2:
                return ((ElementNode) object).getContent();
            case 3:
                final TextBlockBuilder textBlockBuilder = (TextBlockBuilder)object;
                // The builder's buffer is released first and only then cleared, so the builder no
                // longer holds it afterwards.
                final String text = TextBlockPool.release(textBlockBuilder.buffer);
                textBlockBuilder.buffer = null;
                return text;
            case 4:
                return new WeakHashMap();
            case 5:
                return new HashMap();
            // Kinds 6 and above, and negative kinds, all create an ArrayList.
            default:
                return new ArrayList();
        }
    }
}
