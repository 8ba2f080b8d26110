/*
 * Renders an element's start tag. It uses "/>" when sawValue is set, and adds the attribute list
 * only when it is non-empty. reset and finish also clear the attribute stack.
 */
package app.core;

public final class XmlElement extends JsonReaderBase {
    @Override
    public final void finish() {
        reset();
    }

    @Override
    public final JsonReaderBase reset() {
        super.reset();
        this.stack = null;
        return this;
    }

    @Override
    public final String toString() {
        String str = this.sawValue ? "/>" : ">";
        AttributeList attributes = this.stack;
        // With no attributes and sawValue false, this gives "<" + describe() + ">".
        if (attributes == null || attributes.size() <= 0) {
            return "<" + describe() + str;
        }
        return "<" + describe() + " " + this.stack.toString() + str;
    }

    public XmlElement(int i, TreeBuilder treeBuilder) {
        super(i, treeBuilder);
    }
}
