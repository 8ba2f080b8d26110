/*
 * Converts a substitution key to a type reference. Keys that are not a ProjectionWrapper give
 * null, a star projection becomes an out-variance projection of its type, and any other projection
 * is returned unchanged.
 */
package app.core;

public final class TypeProjectionConverter extends TypeTransformer {
  @Override
  public final TypeReference convertType(SubstitutionKey key) {
    ProjectionWrapper projectionWrapper = key instanceof ProjectionWrapper ? (ProjectionWrapper) key : null;
    if(projectionWrapper == null) {
      return null;
    }
    return projectionWrapper.getTarget().isStarProjection() ? new VarianceProjection(projectionWrapper.getTarget().getType(), Config.OUT_VARIANCE) : projectionWrapper.getTarget();
  }
}
