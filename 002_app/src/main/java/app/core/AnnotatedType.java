/*
 * Base for type representations that copy themselves with a new nullability and render themselves
 * as text.
 */
package app.core;

public abstract class AnnotatedType extends ConfigurableSpec implements TypeMarker, ArgumentListMarker {
	@Override
	public ConfigurableSpec withFlag(boolean z) {
		return withNullability(z);
	}

	public abstract AnnotatedType withNullability(boolean z);

	public AnnotatedType withAttributes(TypeAttributeSet attributes) {
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Object annotation : getAnnotations()) {
			sb.append('[' + TypeRenderer.DEFAULT.renderAnnotation((AnnotationEntry) annotation, null) + "] ");
		}
		sb.append(getTypeConstructor());
		if (!getArguments().isEmpty()) {
			CollectionUtils.joinTo(getArguments(), sb, ", ", "<", ">", null, 112);
		}
		if (isMarkedNullable()) {
			sb.append("?");
		}
		return sb.toString();
	}
}
