/*
 * Payload holding an optional type string, a length and a source buffer. p parses the type string
 * with AppComponents.parse and returns null when the string is absent or rejected.
 */
package app.core;

public final class ParsedPayload extends lh6 {
    public final String typeString;
    public final long length;
    public final SourceBuffer source;

    public ParsedPayload(String str, long j, SourceBuffer sourceBuffer) {
        this.typeString = str;
        this.length = j;
        this.source = sourceBuffer;
    }

    @Override
    public final tg0 E0() {
        return this.source;
    }

    @Override
    public final long j() {
        return this.length;
    }

    @Override
    public final SessionInfo3 p() {
        SessionInfo3 sessionInfo3;
        String str = this.typeString;
        if (str != null) {
            ae6 pattern = SessionInfo3.PATTERN;
            // A malformed type string is treated like a missing one instead of failing the caller.
            try {
                sessionInfo3 = AppComponents.parse(str);
            } catch (IllegalArgumentException ignored) {
                sessionInfo3 = null;
            }
            if (sessionInfo3 != null) {
                return sessionInfo3;
            }
        }
        return null;
    }
}
