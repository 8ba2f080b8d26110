/*
 * Renders a classifier's name in one of three styles picked by the mode byte, backed by three
 * shared constants. Mode 0 gives a ViewModelHandle's simple name, or otherwise the full qualified
 * path through renderPackage. Mode 1 gives a ViewModelHandle's simple name, or otherwise the chain
 * of enclosing class names. Every other mode falls back to qualifiedName.
 */
package app.core;

import java.util.ArrayList;

public final class NameRenderMode
{
   public static final NameRenderMode CLASSIFIER_NAME = new NameRenderMode ((byte) 0);
   public static final NameRenderMode FULL_PATH = new NameRenderMode ((byte) 1);
   public static final NameRenderMode RAW_NAME = new NameRenderMode ((byte) 2);

   public final byte mode;

   public NameRenderMode (byte b)
   {
      this.mode = b;
   }

   /**
    * Builds the dotted name by recursing through enclosing classes until a package fragment
    * supplies the prefix. For a class Inner inside Outer, the result is qualifiedName of Outer,
    * then a dot, then Inner's quoted name.
    */
   public static String qualifiedName (ClassifierDescriptor classifierDescriptor)
   {
      Name name = classifierDescriptor.getName ();
      name.getClass ();
      String strQuoteIfNeeded = UiHelpers6.quoteIfNeeded (name);
      // A ViewModelHandle stops the walk and returns only its own quoted name.
      if (classifierDescriptor instanceof ViewModelHandle)
         return strQuoteIfNeeded;
      BaseContract containingDeclaration = classifierDescriptor.getContainingDeclaration ();
      containingDeclaration.getClass ();
      String strJoinNames;
      if (containingDeclaration instanceof ClassDescriptor)
      {
         strJoinNames = qualifiedName ((ClassifierDescriptor) containingDeclaration);
      }
      else
      {
         // A container that is neither a class nor a HasSession also yields the bare name.
         if (! (containingDeclaration instanceof HasSession))
            return strQuoteIfNeeded;
         QualifiedName qualifiedNameI = ((PackageFragment) ((HasSession) containingDeclaration)).packageName.toQualifiedName ();
         qualifiedNameI.getClass ();
         strJoinNames = UiHelpers6.joinNames (qualifiedNameI.pathSegments ());
      }
      // An empty or null prefix returns the bare name, so the result never starts with a dot.
      if (strJoinNames == null || strJoinNames.equals (""))
         return strQuoteIfNeeded;
      return new StringBuilder (strJoinNames).append ('.').append (strQuoteIfNeeded).toString ();
   }

   public final String renderName (ClassifierDescriptor classifierDescriptor, DescriptorRenderer rendererOptions)
   {
      String strRenderSimpleName;
      switch (this.mode)
      {
         case 0:
            if (classifierDescriptor instanceof ViewModelHandle)
            {
               Name name = ((ViewModelHandle) classifierDescriptor).getName ();
               name.getClass ();
               strRenderSimpleName = rendererOptions.renderSimpleName (name, false);
            }
            else
            {
               QualifiedName qualifiedNameI = SupportHelpers.getFqName (classifierDescriptor);
               qualifiedNameI.getClass ();
               strRenderSimpleName = rendererOptions.renderPackage (UiHelpers6.joinNames (qualifiedNameI.pathSegments ()));
            }
            return strRenderSimpleName;
         case 1:
            if (classifierDescriptor instanceof ViewModelHandle)
            {
               Name name2 = ((ViewModelHandle) classifierDescriptor).getName ();
               name2.getClass ();
               strRenderSimpleName = rendererOptions.renderSimpleName (name2, false);
            }
            else
            {
               ArrayList arrayList = new ArrayList ();
               BaseContract current = classifierDescriptor;
               // Collect names from the innermost class outwards while the container is still a class.
               do
               {
                  // The walk includes the classifier itself and stops at the first container that
                  // is not a class, so package segments are never added.
                  arrayList.add (current.getName ());
                  current = current.getContainingDeclaration ();
               }
               while (current instanceof ClassDescriptor);
               strRenderSimpleName = UiHelpers6.joinNames (new NameList (arrayList));
            }
            return strRenderSimpleName;
      }
      return qualifiedName (classifierDescriptor);
   }
}
