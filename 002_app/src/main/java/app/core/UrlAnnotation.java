/*
 * Value type wrapping a URL string; equality, hashing and text form all depend only on that
 * string.
 */
package app.core;

public final class UrlAnnotation implements Annotation2 {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        // url must be non-null, because both equals and hashCode dereference it.
        if (this != obj) {
            return (obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as "UrlAnnotation(url=x)".
        return BuilderUtils.concat3("UrlAnnotation(url=", this.url, ")");
    }
}
