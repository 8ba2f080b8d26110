package app.core;

public final class MediaType {
    public static final MediaType TEXT_ANY = new MediaType("text/*");
    public static final MediaType ANY = new MediaType("*/*");

    public final String representation;

    public MediaType(String representation) {
        this.representation = representation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaType)) return false;
        String other = ((MediaType) obj).representation;
        return representation.equals(other);
    }

    @Override
    public final int hashCode() {
        return representation.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.concat3("MediaType(representation='", representation, "')");
    }
}
