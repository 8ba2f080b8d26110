/*
 * Immutable value type for a network response: status code, request and response times in
 * milliseconds, headers, body and delegate, with value-based equality, hashing and text form.
 */
package app.core;

public final class NetworkResponse {
    public final int code;
    public final long requestMillis;
    public final long responseMillis;
    public final NetworkHeaders headers;
    public final ResponseContent body;
    public final Object delegate;

    public NetworkResponse(int code, long requestMillis, long responseMillis, NetworkHeaders headers, ResponseContent body, Object delegate) {
        this.code = code;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = headers;
        this.body = body;
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another NetworkResponse whose code and times match exactly and whose
        // headers, body and delegate are equal through ObjectUtils.areEqual.
        if(this == other) return true;
        if(other instanceof NetworkResponse == false) return false;
        NetworkResponse that = (NetworkResponse)other;
        if(this.code != that.code) return false;
        if(this.requestMillis != that.requestMillis) return false;
        if(this.responseMillis != that.responseMillis) return false;
        if(ObjectUtils.areEqual(this.headers, that.headers) == false) return false;
        if(ObjectUtils.areEqual(this.body, that.body) == false) return false;
        return ObjectUtils.areEqual(this.delegate, that.delegate);
    }

    @Override
    public final int hashCode() {
        // Folds code, request time and response time through HashUtils.combine, then adds the
        // headers data hash, the body content hash and the delegate hash, multiplying by 31
        // between steps; a null body or delegate adds 0.
        int combined = HashUtils.combine(HashUtils.combine(this.code * 31, 31, this.requestMillis), 31, this.responseMillis);
        // headers must be non-null, because its data feeds the hash.
        int result = (this.headers.data.hashCode() + combined) * 31;
        ResponseContent body = this.body;
        result = (result + (body == null ? 0 : body.content.hashCode())) * 31;
        Object delegate = this.delegate;
        return result + (delegate != null ? delegate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all six fields, using each object's own toString.
        return "NetworkResponse(code=" + this.code + ", requestMillis=" + this.requestMillis + ", responseMillis=" + this.responseMillis +
                ", headers=" + this.headers + ", body=" + this.body + ", delegate=" + this.delegate + ")";
    }
}
