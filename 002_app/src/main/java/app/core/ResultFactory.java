/*
 * Factory contract that builds a ViewModelHandle for a given TypeParameter.
 */
package app.core;

public interface ResultFactory {
    ViewModelHandle create(TypeParameter typeParameter);
}
