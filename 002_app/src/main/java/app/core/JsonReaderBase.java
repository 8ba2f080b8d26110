package app.core;

public abstract class JsonReaderBase extends BaseText
{
    public final OkClickListener valueBuffer; // Char sequence describing the current value.
    public int depth; // Current depth within the object.
    public boolean sawValue;
    public final TreeBuilder tree;
    public ValueStack stack;
    public String name; // Lower-cased name of the current value.
    public final OkClickListener nameBuffer;
    public final OkClickListener stringBuffer;
    public boolean pendingName;

    public final void setText(String text) {
        valueBuffer.clear();
        valueBuffer.string = text;
        name = ComposeUtils6.toLowerCaseOrEmpty(valueBuffer.getText());
    }

    public final void appendChar(char value, int start, int end)
    {
        stringBuffer.append(value);
    }

    public final void setSafeString(String st)
    {
        String safe = st.replace('\u0000', '\ufffd');

        valueBuffer.append(safe);
        name = ComposeUtils6.toLowerCaseOrEmpty(valueBuffer.getText());
    }

    public final String requireName()
    {
        String v = name;
        if (v != null && !v.isEmpty())
        {
            return name;
        }
        throw new JsonParseException("Must be false");
    }

    public final String describe()
    {
        String text = valueBuffer.getText();
        return text.isEmpty() ? "[unset]" : text;
    }

    public final void setListener(BooleanProperty property)
    {
        tree.getClass();
    }

    public final void appendCodePoints(int start, int end, int[] codePoints)
    {
        for (int codePoint: codePoints)
        {
            OkClickListener buffer = stringBuffer;
            if (buffer.builder != null)
            {
                ((StringBuilder) buffer.builder).appendCodePoint(codePoint);
            }
            else if (buffer.string != null)
            {
                StringBuilder temp = StringBuilders.borrow();
                buffer.builder = temp;
                ((StringBuilder) buffer.builder).append((String) buffer.string);
                buffer.string = null;
                ((StringBuilder) buffer.builder).appendCodePoint(codePoint);
            }
            else
                buffer.string = String.valueOf(Character.toChars(codePoint));
        }
    }

    public JsonReaderBase(int i, TreeBuilder listener) {
        super(i);
        this.valueBuffer = new OkClickListener((byte)6, false);
        this.sawValue = false;
        this.nameBuffer = new OkClickListener((byte)6, false);
        this.stringBuffer = new OkClickListener((byte)6, false);
        this.tree = listener;
        this.tree.getClass();
    }

    public final void flushName() {
        if (this.stack == null) {
            this.stack = new ValueStack();
        }

        OkClickListener nameBuffer = this.nameBuffer;
        if (nameBuffer.hasText()) {
            if (this.stack.size() < 512) {
                String name = this.nameBuffer.getText().trim();
                if (!name.isEmpty()) {
                    String value = this.stringBuffer.hasText() ? this.stringBuffer.getText() : (this.pendingName ? "" : null);
                    this.stack.add(value, name);
                    this.tree.getClass();
                }
            }
        }

        this.nameBuffer.clear();
        this.stringBuffer.clear();
        this.pendingName = false;
    }

    @Override
    public void finish()
    {
        reset();
    }

    public JsonReaderBase reset() {
        this.startPosition = -1;
        this.endPosition = -1;
        this.valueBuffer.clear();
        this.name = null;
        this.sawValue = false;
        this.stack = null;
        this.depth = 0;
        this.nameBuffer.clear();
        this.stringBuffer.clear();
        this.pendingName = false;
        return this;
    }
}
