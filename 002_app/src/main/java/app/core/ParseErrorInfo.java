/*
 * Holds two strings whose meaning depends on kind: 0 from the two-string constructor, 1 from the
 * no-argument one, and 2 for a message tied to a ParserContext's source, optionally built with
 * String.format. toString prints kind 1 as a Pair, kind 2 as the source in angle brackets followed
 * by the message, and kind 0 in the default Object form. toInstant never returns a value; it
 * throws InstantParseExceptionImpl.
 */
package app.core;

public final class ParseErrorInfo
implements InstantConvertible {
    public final byte kind;
    public String first;
    public String second;

    public ParseErrorInfo() {
        this.kind = 1;
    }

    public ParseErrorInfo(ParserContext parserContext, String string2) {
        this.kind = 2;
        this.first = parserContext.getSource();
        this.second = string2;
    }

    public ParseErrorInfo(ParserContext parserContext, String string2, Object[] arrobject) {
        this.kind = 2;
        this.first = parserContext.getSource();
        this.second = String.format(string2, arrobject);
    }

    public ParseErrorInfo(String string2, String string3) {
        this.kind = 0;
        this.first = string2;
        this.second = string3;
    }

    @Override
    public boolean equals(Object object) {
        switch (this.kind) {
            case 1:
                return false;
            default:
                return super.equals(object);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 1: {
                String string2 = this.first;
                int n = string2 == null ? 0 : string2.hashCode();
                String string3 = this.second;
                return n ^ (string3 != null ? string3.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public Instant2 toInstant() {
        // The message is first, then the fixed text, then second cut to 64 characters by
        // truncateWithEllipsis and quoted; a null first makes the StringBuilder constructor throw
        // NullPointerException.
        throw new InstantParseExceptionImpl(new StringBuilder(this.first).append(" when parsing an Instant from \"")
                .append(UiHelpers3.truncateWithEllipsis(64, this.second)).append('"').toString());
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "Pair{" + this.first + " " + this.second + "}";
            case 2:
                return "<" + this.first + ">: " + this.second;
            default:
                return super.toString();
        }
    }
}
