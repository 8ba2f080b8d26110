/*
 * Base of a markup tree builder. initialise sets up a new Document, a character reader over the
 * input, a token reader, tag settings and an empty element stack, so it must run before runParser.
 * runParser then reads one token per pass and hands it to the subclass's processToken. The
 * open-element stack is shared state, and currentElement returns its top, or the document when it
 * is empty. At end of input the loop pops every open element, sets fosterInserts, and on the next
 * pass closes the reader and releases the parse state.
 */
package app.core;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TreeBuilder {

    public Parser parser;
    public CharReader tokeniser;
    public TokenReader treeBuilderState;
    public Document document; // current document
    public PropertiesReader currentToken;
    public BooleanProperty settings;
    public TagSettings defaultTreeNodes; // the default individual tag settings
    public XmlElement startTagToken;
    public IntSegmentStack formElement;
    /**
     * Set by runParser once end of input is reached with an empty stack; the next pass then tears
     * down and returns. initialise resets it to false.
     */
    public boolean fosterInserts;

    /**
     * Open elements, with the last entry as the top.
     */
    public final ArrayList stack = new ArrayList();
    /**
     * Shared closing-tag token reused by processStartTag unless it is the current token.
     */
    public final XmlClosingTag endTagToken = new XmlClosingTag(3, this);

    /**
     * Reads the document's children, so initialise must have set document first.
     */
    public List getChildNodes() {
        Element container = document;
        return container.childNodeList();
    }

    /**
     * Creates a new, empty tree builder.
     */
    public TreeBuilder newInstance() {
        return new DefaultTreeBuilder();
    }

    public void initialise(final Reader input, final String baseUri, final Parser parser) {
        // Only baseUri is checked; a null parser fails on its first field read below.
        AppHelpers.checkNotNullParam(baseUri, "baseUri");

        // The namespace and any default tag settings come from the parser's own tree builder,
        // which need not be this instance.
        TreeBuilder treeBuilder = parser.treeBuilder;
        this.document = new Document(treeBuilder.defaultNamespace(), baseUri);
        this.document.parser = parser;
        this.parser = parser;
        settings = parser.settings;
        tokeniser = new CharReader(input);
        tokeniser.cache = null;
        formElement = null;

        treeBuilderState = new TokenReader(this);
        stack.clear();
        // The same stack list is cleared and reused, with room for at least 32 entries up front.
        stack.ensureCapacity(32);
        fosterInserts = false;
        // Tag settings are created once per parser and stored on it, so later initialise calls
        // with that parser reuse them.
        TagSettings settingss = parser.tagSettings;
        if(settingss == null) {
            settingss = treeBuilder.createDefaultSettings();
            parser.tagSettings = settingss;
        }
        defaultTreeNodes = settingss;

        // A fresh XmlElement becomes the current token; processEndTag reuses this same object.
        startTagToken = new XmlElement(2, this);
        currentToken = startTagToken;
    }

    public void cleanup() {
    }

    public TagSettings createDefaultSettings() {
        return new TagSettings(TagSettings.DEFAULTS, null);
    }

    /**
     * Falls back to the document when no element is open, so after initialise the result is never
     * null.
     */
    public final Element currentElement() {
        Element result = hasStackEntries() ? currentStackTop() : document;
        return result;
    }

    public final Element currentStackTop() {
        // Index 1 from the end is the last element; callers check hasStackEntries first, as
        // currentElement and isInNamespace do.
        return (Element) MessageFormatter.getFromEnd(1, stack);
    }

    /**
     * Both tag name and namespace must match the stack top exactly; an empty stack gives false
     * without looking at the document.
     */
    public final boolean isInNamespace(String nodeName, String nodeNamespace) {
        if (hasStackEntries()) {
            Element elementsTop = currentStackTop();
            if (elementsTop.tag.name.equals(nodeName) && elementsTop.tag.namespace.equals(nodeNamespace)) {
                return true;
            }
        }
        return false;
    }

    /**
     * By default, HTML elements have the XHTML namespace.
     */
    public String defaultNamespace() {
        return "http://www.w3.org/1999/xhtml";
    }

    /**
     * Builds a ParseErrorInfo from the tokeniser, message and params and adds it to the parser's
     * error list while canAddError allows; otherwise the message is dropped.
     */
    public final void logDebug(String message, Object... params) {
        ParseErrorList errors2 = this.parser.errors;
        if (errors2.canAddError()) {
            ParseErrorInfo info = new ParseErrorInfo(this.tokeniser, message, params);
            errors2.add(info);
        }
    }

    public final boolean hasStackEntries() {
        return !stack.isEmpty();
    }

    public BooleanProperty defaultTreeBuilderState() {
        return BooleanProperty.DEFAULT;
    }

    public abstract boolean processToken(PropertiesReader token);

    /**
     * Looks up the tag by the token's normalized name and local name in this builder's default
     * namespace, with the case setting from settings.
     */
    public final TagInfo createNodeResult(XmlElement start) {
        return defaultTreeNodes.lookup(start.tagName.normalized(), start.localName, defaultNamespace(), settings.caseSetting);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty stack; runParser only calls it when the stack
     * has entries.
     */
    public Element popStackTop() {
        ArrayList<Element> stack = this.stack;
        return stack.remove(stack.size()-1);
    }


    public final void runParser() {
        while (true) {
            // Teardown returns at once if tokeniser is already null, so a second run does nothing.
            if (this.fosterInserts) {
                if (this.tokeniser == null)
                    return;
                IntSegmentStack f = formElement;

                if(f != null) {
                    // Shrinks formElement's array to its used size, or to the shared empty array
                    // when size is 0; e.g. length 16 with size 3 is copied down to 3 entries.
                    int i = f.data.length, size = f.size;
                    if (i != size)
                        f.data = size == 0 ? IntSegmentStack.EMPTY : Arrays.copyOf(f.data, size);
                }

                this.tokeniser.close();
                this.tokeniser = null;
                formElement = null;
                treeBuilderState = null;
                stack.clear();
                stack.trimToSize();
                return;
            }

            PropertiesReader token = this.currentToken;
            // type 7: end of input reached
            if (token.type == 7) {
                // The end token stays current, so each pass lands here and pops one element
                // without calling processToken; e.g. three open elements take three pops, one pass
                // that sets the flag, and one teardown pass.
                if (this.stack.isEmpty()) {
                    this.fosterInserts = true;
                    continue;
                } else {
                    popStackTop();
                    continue;
                }
            }

            TokenReader runner = this.treeBuilderState;
            MutableText charToken = runner.charToken;
            PropertiesReader next = charToken;
            // The current state keeps reading characters until it marks a token ready to emit.
            while (!runner.isEmitPending) {
                runner.state.read(runner, runner.reader);
            }
            // An empty character token is not emitted: the pending token is taken and the emit
            // flag cleared. When text was gathered, isEmitPending stays set, so the next pass
            // skips reading and checks the character token again.
            if (!charToken.data.hasText()) {
                runner.isEmitPending = false;
                next = runner.pendingToken;
            }
            this.currentToken = next;
            processToken(next);
            // recycle is called as soon as processToken returns, before the next token is read.
            next.recycle();
        }
    }

    /**
     * Feeds a closing tag with the given name to processToken and returns its result. The shared
     * token is reset and reused unless it is the current token, since resetting it then would
     * change the token being processed.
     */
    public final boolean processStartTag(String name) {
        XmlTag endTagToken = this.endTagToken;
        if (this.currentToken == endTagToken) {
            XmlTag s = new XmlClosingTag(3, this);
            s.setText(name);
            return this.processToken(s);
        } else {
            endTagToken.reset();
            endTagToken.setText(name);
            return this.processToken(endTagToken);
        }
    }

    public final void processEndTag(String name) {
        XmlElement startTagToken = this.startTagToken;
        // Works like processStartTag but with the shared XmlElement token, and processToken's
        // result is discarded.
        if (currentToken == startTagToken) {
            XmlTag token = new XmlElement(2, this);
            token.setText(name);

            processToken(token);
        }
        else
        {
            startTagToken.reset();
            startTagToken.setText(name);
            processToken(startTagToken);
        }
    }

}
