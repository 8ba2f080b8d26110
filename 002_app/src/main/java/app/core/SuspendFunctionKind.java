/*
 * A single shared identifier named KSuspendFunction, in the package held by
 * PackageNames.reflectPackage.
 */
package app.core;

public final class SuspendFunctionKind extends IdentifierBase {
   public static final SuspendFunctionKind INSTANCE = new SuspendFunctionKind("KSuspendFunction", PackageNames.reflectPackage);

   public SuspendFunctionKind(String name, AnnotationName packageName) {
      super(name, packageName);
   }
}
