/*
 * Represents an array type with a generic component, such as List<String>[], for reflection-based
 * type handling.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {

  public final Type componentType;

  public GenericArrayTypeImpl(Type componentType) {
    // Stores the normalized form, so equality, hashing and printing all use it rather than the raw
    // argument.
    this.componentType = AnnotationUtil.normalize(componentType);
  }

  @Override
  public final boolean equals(Object other) {
    // Accepts any GenericArrayType, so it can equal other implementations through typesEqual.
    return other instanceof GenericArrayType && SettingsUiUtils.typesEqual(this, (GenericArrayType) other);
  }

  @Override
  public final Type getGenericComponentType() {
    return this.componentType;
  }

  @Override
  public final int hashCode() {
    return this.componentType.hashCode();
  }

  @Override
  public final String toString() {
    return AnnotationUtil.typeToString(this.componentType) + "[]";
  }
}
