/*
 * An integer constant whose type is always the INT primitive type from the query's classifier; the
 * stored value plays no part.
 */
package app.core;

public final class IntegerTypeFactory extends IntegerConstant {
   public IntegerTypeFactory(int value) {
      super(value);
   }

   @Override
   public final BaseSpec createType(RemoteQuery query) {
      // Null checks on query and classifier, which throw before any type lookup.
      query.getClass();
      ClassifierDescriptor classifier = query.getClassifier();
      classifier.getClass();
      return classifier.getPrimitiveType(PrimitiveKind.INT);
   }
}
