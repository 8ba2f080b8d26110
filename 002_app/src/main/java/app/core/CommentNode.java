/*
 * Leaf node whose text is written out as an HTML comment, wrapped in "<!--" and "-->"; clone and
 * copy both return CommentNode copies.
 */
package app.core;

public final class CommentNode extends LeafContentNode {
	@Override
	public final void writeCommentMarkup(UiHelpers6 output, HtmlOutputOptions options) {
        output.withText("<!--").withText(getData()).withText("-->");
	}

	@Override
	public final Object clone() {
		return (CommentNode) super.copy();
	}

	@Override
	public final ElementNode copy() {
		return (CommentNode) super.copy();
	}

	public CommentNode(String data) {
		super(data);
	}
}
