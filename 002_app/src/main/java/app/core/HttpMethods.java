/*
 * Shared method tokens: GET, one built from NetworkHeaders.EMPTY, and one with a null name.
 */
package app.core;

public abstract class HttpMethods {
    public static final MethodToken GET = new MethodToken("GET");
    public static final MethodToken DEFAULT_METHOD = new MethodToken(NetworkHeaders.EMPTY);
    public static final MethodToken NONE = new MethodToken((String) null);
}
