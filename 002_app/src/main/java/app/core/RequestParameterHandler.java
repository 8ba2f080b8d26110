/*
 * Applies one method parameter's value to a pending request: mode 0 merges a header set into the
 * request headers, and any other mode sets the relative URL from the value's string form. method
 * and index only identify the parameter in error messages.
 */
package app.core;

import java.lang.reflect.Method;

public final class RequestParameterHandler extends ArgumentApplier {
    public final byte mode;
    public final Method method;
    public final int index;

    public RequestParameterHandler(Method method, int i, byte b) {
        this.mode = b;
        this.method = method;
        this.index = i;
    }

    @Override
    public final void apply(PendingRequest request, Object value) {
        switch (this.mode) {
            case 0:
                Method method = this.method;
                int i = this.index;
                HeaderSet headers = (HeaderSet) value;
                // Null headers fail at once with an error naming the method and parameter index,
                // instead of being skipped.
                if (headers == null) {
                    throw ErrorUtils.parameterError(method, i, "Headers parameter must not be null.");
                }
                ValueList headerList = request.headers;
                headerList.getClass();
                int size = headers.size();
                // Headers are added by position from 0 to size minus 1, which keeps the order of
                // the header set.
                for (int i2 = 0; i2 < size; i2++) {
                    HeaderUtils.add(headerList, HeaderUtils.name(headers, i2), HeaderUtils.value(headers, i2));
                }
                return;
            default:
                Method method2 = this.method;
                int i3 = this.index;
                if (value == null) {
                    throw ErrorUtils.parameterError(method2, i3, "@Url parameter is null.");
                }
                // toString lets any non-null object serve as the URL, not just strings.
                request.relativeUrl = value.toString();
                return;
        }
    }
}
