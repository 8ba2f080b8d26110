/*
 * Renders itself as a closing tag: "</", then describe(), then ">".
 */
package app.core;

public final class XmlClosingTag extends JsonReaderBase {
    @Override
    public final String toString() {
        return "</" + describe() + ">";
    }

    public XmlClosingTag(int i, TagContext context) {
        super(i, context);
    }
}
