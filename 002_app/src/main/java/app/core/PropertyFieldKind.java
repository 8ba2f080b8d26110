/*
 * Three kinds: a property, its backing field, or its delegate field.
 */
package app.core;

public enum PropertyFieldKind {
   PROPERTY,
   BACKING_FIELD,
   DELEGATE_FIELD;
}
