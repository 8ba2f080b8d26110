/*
 * Contract for releasing, binding a key, submitting values, and looking up and updating annotated
 * text.
 */
package app.core;

public interface DataSource2 {
    public void release();

    public void bind(ArrayTypeKey var1);

    public void submit(Object var1);

    public LookupResult lookup(AnnotatedText var1);

    public void update(AnnotatedText var1, Name var2);
}
