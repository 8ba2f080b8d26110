/*
 * Immutable pair of a session id and an access response, with value-style equality, hashing and
 * text form.
 */
package app.core;

/**
 * A small helper container class that pairs a session id with its response.
 */
public final class ResponseData {
    public final long sessionId;

    public final ConditionalAccessResponse response;

    public ResponseData(long sessionId, ConditionalAccessResponse response) {
        this.sessionId = sessionId;
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if (!(other instanceof ResponseData)) {
            return false;
        }
        ResponseData that = (ResponseData) other;
        if (!(this.sessionId == that.sessionId)) {
            return false;
        }
        // The response compares by reference, so two pairs holding equal but distinct response
        // objects are not equal.
        return (this.response == that.response);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null response; sessionId 2 contributes Long.hashCode(2) * 31 = 62 to the
        // response's hash.
        return this.response.hashCode() + (Long.hashCode(sessionId) * 31);
    }

    @Override
    public final String toString() {
        return "ResponseData(sessionId=" + sessionId + ", response=" + (this.response) + ")";
    }
}
