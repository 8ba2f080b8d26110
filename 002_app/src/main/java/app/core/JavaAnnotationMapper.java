/*
 * Maps Kotlin annotation names to the matching Java annotation on a declaration and wraps what it
 * finds in a value object. mapAnnotation checks the repeatable name first. It then looks the name
 * up in annotationMap for the message, allowed-targets and value entries and searches the holder
 * for that annotation. mapJavaAnnotation chooses the wrapper from the found annotation's class id,
 * returns null for a repeatable annotation and otherwise falls back to a generic wrapper.
 */
package app.core;

import java.util.Map;

public abstract class JavaAnnotationMapper {
  public static final IdentifierName messageKey;
  public static final IdentifierName allowedTargetsKey;
  public static final IdentifierName valueKey;
  public static final Map annotationMap;

  static {
    messageKey = IdentifierName.of("message");
    allowedTargetsKey = IdentifierName.of("allowedTargets");
    valueKey = IdentifierName.of("value");
    annotationMap = MapUtilsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(KotlinAnnotationNames.messageName, JavaAnnotationDescriptors.messageDescriptor), new kotlin.Pair(KotlinAnnotationNames.allowedTargetsName, JavaAnnotationDescriptors.allowedTargetsDescriptor), new kotlin.Pair(KotlinAnnotationNames.valueName, JavaAnnotationDescriptors.valueDescriptor)});
  }

  public static JavaAnnotationValue mapAnnotation(ScopeDescriptor kotlinFqName, AnnotationContainer annotation, ConnectState connectState) {
    // The repeatable name has no entry in annotationMap, so it is checked separately. If no such
    // annotation is present, the lookup below finds nothing and null is returned.
    if (kotlinFqName.equals(KotlinAnnotationNames.repeatableName)) {
      AnnotationHolder repeatable = annotation.findAnnotation(JavaAnnotationDescriptors.repeatableDescriptor);
      if (repeatable != null) {
        return new AnnotationWithArguments(repeatable, connectState);
      }
    }
    // Names missing from annotationMap, or whose Java annotation is absent, give null.
    ScopeDescriptor javaName = (ScopeDescriptor)annotationMap.get(kotlinFqName);
    if (javaName != null) {
      AnnotationHolder found = annotation.findAnnotation(javaName);
      if (found != null) {
        // The found annotation is examined again by its own class id, so the wrapper depends on
        // what was found rather than on the name asked for.
        return mapJavaAnnotation(connectState, found, false);
      }
    }
    return null;
  }

  public static JavaAnnotationValue mapJavaAnnotation(ConnectState connectState, AnnotationHolder annotation, boolean includeReflectAnnotations) {
    // The class id comes from the annotation's Java class and is compared with each descriptor in
    // turn; the first match decides the wrapper.
    AnnotationClassId annotationClassId = AnnotationTextFactory.create(InputMethodMapper.toJavaClass(InputMethodMapper.getAnnotationClass(annotation.annotation)));
    if (annotationClassId.equals(ComposeSupportKt.toClassIdOf(JavaAnnotationDescriptors.messageDescriptor))) {
      return new MessageAnnotationValue(annotation, connectState);
    }
    if (annotationClassId.equals(ComposeSupportKt.toClassIdOf(JavaAnnotationDescriptors.allowedTargetsDescriptor))) {
      return new AllowedTargetsAnnotationValue(annotation, connectState);
    }
    if (annotationClassId.equals(ComposeSupportKt.toClassIdOf(JavaAnnotationDescriptors.valueDescriptor))) {
      return new LazyTypeHolder(connectState, annotation, KotlinAnnotationNames.valueName);
    }
    if (annotationClassId.equals(ComposeSupportKt.toClassIdOf(JavaAnnotationDescriptors.repeatableDescriptor))) {
      // A repeatable annotation gives no value here; mapAnnotation builds that wrapper directly.
      return null;
    }
    return new GenericAnnotationValue(connectState, annotation, includeReflectAnnotations);
  }
}
