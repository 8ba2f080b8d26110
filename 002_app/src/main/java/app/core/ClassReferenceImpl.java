/*
 * Represents a Java class for callers that expect a Kotlin class reference when full Kotlin
 * reflection is not on the classpath. Naming, equality, hashing and instance checks are answered
 * from jClass alone. The members that call unsupported() throw KotlinReflectionNotAvailableError
 * instead. getLabel and getSummary first try ByteArrays' name mapping, then handle arrays,
 * anonymous classes and local classes separately. matches consults a static table of function-like
 * interfaces first and only falls back to Class.isInstance when jClass is not in that table.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClassReferenceImpl implements ContentValue, ClassProvider {
   /**
    * Maps each class listed in the static block to its position in that list: Function0 is 0,
    * Function1 is 1, Function2 is 2, and so on up to ContextHolder3 at 22.
    */
   public static final Map kotlinClassIndices;
   public final Class jClass;

   static {
      Iterable classes = AppHelpers.listOf(
         new Class[]{
            Function0.class,
            Function1.class,
            kotlin.jvm.functions.Function2.class,
            ThreeArgComposable.class,
            ComposableContent2.class,
            FiveArgFunction.class,
            ChatEventCallbacks.class,
            SevenArgFunction.class,
            OctaFunction.class,
            NineArgFunction.class,
            TenArgFunction.class,
            ElevenArgFunction.class,
            TwelveArgFunction.class,
            ComposableSlot.class,
            FourteenArgFunction.class,
            FifteenArgFunction.class,
            OfflineScreenContract.class,
            ViewStateMarker.class,
            StateMarker.class,
            NineteenArgFunction.class,
            ControlHandler.class,
            TaskMarker.class,
            ContextHolder3.class
         }
      );
      // Kotlin's collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
      // the size is unknown.
      ArrayList pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(classes, 10));
      int index = 0;

      for (Object element : classes) {
         int next = index + 1;
         // index can only be negative after int overflow, which the 23 entries here never reach.
         if (index < 0) {
            AppHelpers.throwIndexOverflow();
            throw null;
         }

         Class type = (Class) element;
         Integer boxedIndex = index;
         pairs.add(new Pair(type, boxedIndex));
         index = next;
      }

      kotlinClassIndices = MapHelpers.toMap(pairs);
   }

   public ClassReferenceImpl(Class jClass) {
      this.jClass = jClass;
   }

   /**
    * Always throws; callers follow it with throw null so the compiler treats their branch as
    * ending there.
    */
   public static void unsupported() {
      throw new KotlinReflectionNotAvailableError();
   }

   @Override
   public Class getClassType() {
      return this.jClass;
   }

   @Override
   public String getLabel() {
      Class type = this.jClass;
      String name = null;
      // Anonymous and local classes have no qualified name, so they yield null.
      if (type.isAnonymousClass() || type.isLocalClass()) {
         return null;
      } else if (type.isArray()) {
         Class componentType = type.getComponentType();
         if (componentType.isPrimitive()) {
            // A primitive array whose component name maps gets "Array" appended to the mapped
            // name; any other array, including object arrays, reports "kotlin.Array".
            String mapped = ByteArrays.mapJavaName(componentType.getName());
            if (mapped != null) {
               name = mapped.concat("Array");
            }
         }

         if (name == null) {
            return "kotlin.Array";
         }

         return name;
      } else {
         String mapped = ByteArrays.mapJavaName(type.getName());
         if (mapped == null) {
            // Classes that ByteArrays does not map keep their Java canonical name.
            return type.getCanonicalName();
         }

         return mapped;
      }
   }

   @Override
   public boolean isEnabled() {
      unsupported();
      throw null;
   }

   @Override
   public boolean equals(Object other) {
      // Both sides go through getJavaObjectType rather than comparing jClass directly, and
      // hashCode uses the same value so the two stay consistent.
      return other instanceof ClassReferenceImpl
         && ComposeHelpers5.getJavaObjectType(this)
            .equals(ComposeHelpers5.getJavaObjectType((ContentValue) other));
   }

   @Override
   public String getSummary() {
      Class type = this.jClass;
      String name = null;
      // Only anonymous classes give null here; local classes are still named.
      if (type.isAnonymousClass()) {
         return null;
      } else if (type.isLocalClass()) {
         // A local class is named relative to its enclosing method, else its enclosing
         // constructor, else with a bare '$' separator.
         String simpleName = type.getSimpleName();
         Method enclosingMethod = type.getEnclosingMethod();
         if (enclosingMethod != null) {
            return StringUtils3.concatWith(simpleName, enclosingMethod.getName() + "$");
         }

         Constructor enclosingConstructor = type.getEnclosingConstructor();
         if (enclosingConstructor != null) {
            return StringUtils3.concatWith(simpleName, enclosingConstructor.getName() + "$");
         }

         return StringUtils3.concatWithChar(simpleName, '$');
      } else if (type.isArray()) {
         Class componentType = type.getComponentType();
         if (componentType.isPrimitive()) {
            String mapped = ByteArrays.mapSimpleName(componentType.getName());
            if (mapped != null) {
               name = mapped.concat("Array");
            }
         }

         if (name == null) {
            // Object arrays and primitive arrays with unmapped component names fall back to
            // "Array".
            return "Array";
         }

         return name;
      } else {
         String mapped = ByteArrays.mapSimpleName(type.getName());
         if (mapped == null) {
            return type.getSimpleName();
         }

         return mapped;
      }
   }

   @Override
   public boolean isSelected() {
      unsupported();
      throw null;
   }

   @Override
   public List getAnnotations() {
      unsupported();
      throw null;
   }

   @Override
   public int hashCode() {
      return ComposeHelpers5.getJavaObjectType(this).hashCode();
   }

   @Override
   public Object getValue() {
      unsupported();
      throw null;
   }

   @Override
   public boolean isEditable() {
      unsupported();
      throw null;
   }

   @Override
   public boolean matches(Object value) {
      Class type = this.jClass;
      Map indices = kotlinClassIndices;
      // Classes found in kotlinClassIndices are tested through ActionBarController.matchesBoxed
      // with their position in the table instead of a plain instanceof check.
      Integer index = (Integer) indices.get(type);
      if (index != null) {
         return ActionBarController.matchesBoxed(index.intValue(), value);
      }

      // Class.isInstance is always false for a primitive class such as int.class, so primitives
      // are swapped for their object type before the check.
      return (type.isPrimitive() ? ComposeHelpers5.getJavaObjectType(Reflection.factory.createKClass(type)) : type).isInstance(value);
   }

   @Override
   public boolean isVisible() {
      unsupported();
      throw null;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.jClass);
      builder.append(" (Kotlin reflection is not available)");
      return builder.toString();
   }
}
