/*
 * Contract for describing a filter, matching ShowTypeParam items against it and formatting them as
 * text.
 */
package app.core;

public interface TextFilter2 {
    String format(ShowTypeParam item);
    String getDescription();
    boolean matches(ShowTypeParam item);
}
