package app.core;

import java.util.Collection;
import java.util.List;

/**
 * An interface extending IntersectionTypeMarker that exposes a classifier descriptor, supertypes,
 * parameters and two more type properties.
 */
public interface TypeProjection extends IntersectionTypeMarker {
  ClassifierDescriptor getClassifier();

  Collection getSupertypes();

  List getParameters();

  TypeUtils getMustBeReified();

  boolean getErasedUpperBound();
}
