/*
 * Declares a content item's label, description, value, matching test, and editable, enabled,
 * selected and visible flags.
 */
package app.core;

public interface ContentValue extends ContentSource, ContentElement, ContentNode {
    String getLabel();

    String getDescription();

    @Override
    int hashCode();

    Object getValue();

    boolean matches(Object other);

    boolean isEditable();

    boolean isEnabled();

    boolean isSelected();

    boolean isVisible();
}
