/*
 * Unchecked exception for an HTTP response, keeping response.a.p as code and in the message.
 */
package app.core;

public class HttpException extends RuntimeException {
    public final int code;

    public HttpException(ih6 response) {
        super("HTTP " + response.a.p + ' ' + response.a.o_3);
        this.code = response.a.p;
    }
}
