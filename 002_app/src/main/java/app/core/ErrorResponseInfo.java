/*
 * Holds a response code, flags and a debug message, and prints the code by name through the
 * ResponseCode.byValue lookup.
 */
package app.core;

public final class ErrorResponseInfo {

    public int responseCode;
    public int flags;

    public String debugMessage;

    /**
     * Creates an h builder with n preset to 0 and o_3 preset to an empty string.
     */
    public static io.sentry.android.replay.screenshot.h newBuilder() {
        io.sentry.android.replay.screenshot.h builder = new io.sentry.android.replay.screenshot.h(0);
        builder.n = 0;
        builder.o_3 = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        // reading the field makes sure the registry class is initialized
        int registryState = ResponseCodeRegistry.state;
        ScopeOwner codesByValue = ResponseCode.byValue;

        // A code with no entry in byValue prints as RESPONSE_CODE_UNSPECIFIED rather than failing
        // the lookup.
        if (!codesByValue.containsKey(Integer.valueOf(code))) {
            ResponseCode resolved = ResponseCode.RESPONSE_CODE_UNSPECIFIED;
            return HashCombiner.concat("Response Code: ", resolved.toString(), ", Debug Message: ", this.debugMessage);
        }
        ResponseCode resolved = (ResponseCode) codesByValue.get(Integer.valueOf(code));

        return HashCombiner.concat("Response Code: ", resolved.toString(), ", Debug Message: ", this.debugMessage);
    }
}
