/*
 * Builds one list on demand each time it is invoked, with kind choosing how. Kinds 0 to 3 join two
 * member collections read from the shared ListSource. Kind 4 hands the source's descriptor to
 * ClassUtils.resolve. Kind 5 and every other value turn class descriptors into ReflectClassImpl
 * wrappers. Suppliers can share one ListSource and differ only in kind, because invoke reads the
 * source fresh on each call and the supplier keeps no result.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ComputedListSupplier implements Function0 {
   /**
    * Selects the branch in invoke. Values 0 to 5 have their own case, and any other byte, negative
    * ones included, takes the default branch.
    */
   public final byte kind;
   public final ListSource source;

   public ComputedListSupplier(ListSource source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ListSource source = this.source;
      // Each of cases 0 to 3 reads its first collection before its second and passes them to
      // CollectionsKt.plus in that order. Case 0 joins declared and inherited non-static members,
      // 1 joins declared and inherited static members, 2 joins declared non-static and declared
      // static members, and 3 joins all non-static and all static members.
      switch (kind) {
         case 0: {
            ConvertsTo firstMembers = source.declaredNonStaticMembers;
            KProperty[] properties = ListSource.HOLDERS;
            KProperty firstProperty = properties[9];
            Collection first = (Collection) firstMembers.get();
            ConvertsTo secondMembers = source.inheritedNonStaticMembers;
            KProperty secondProperty = properties[11];
            Object second = secondMembers.get();
            return CollectionsKt.plus(first, (Iterable) (Collection) second);
         }
         case 1: {
            ConvertsTo firstMembers = source.declaredStaticMembers;
            KProperty[] properties = ListSource.HOLDERS;
            KProperty firstProperty = properties[10];
            Collection first = (Collection) firstMembers.get();
            ConvertsTo secondMembers = source.inheritedStaticMembers;
            KProperty secondProperty = properties[12];
            Object second = secondMembers.get();
            return CollectionsKt.plus(first, (Iterable) (Collection) second);
         }
         case 2: {
            ConvertsTo firstMembers = source.declaredNonStaticMembers;
            KProperty[] properties = ListSource.HOLDERS;
            KProperty firstProperty = properties[9];
            Collection first = (Collection) firstMembers.get();
            ConvertsTo secondMembers = source.declaredStaticMembers;
            KProperty secondProperty = properties[10];
            Object second = secondMembers.get();
            return CollectionsKt.plus(first, (Iterable) (Collection) second);
         }
         case 3: {
            ConvertsTo firstMembers = source.allNonStaticMembers;
            KProperty[] properties = ListSource.HOLDERS;
            KProperty firstProperty = properties[13];
            Collection first = (Collection) firstMembers.get();
            ConvertsTo secondMembers = source.allStaticMembers;
            KProperty secondProperty = properties[14];
            Object second = secondMembers.get();
            return CollectionsKt.plus(first, (Iterable) (Collection) second);
         }
         case 4:
            return ClassUtils.resolve(source.getDescriptor());
         case 5: {
            // Items come from getAllItems through UiHelpers2.collectAll, and any item
            // ClassFilters.isExcluded reports is dropped before conversion.
            Iterable items = (Iterable) UiHelpers2.collectAll(source.getDescriptor().getAllItems(), null, 3);
            ArrayList included = new ArrayList<>();
            for (Object item : items) {
               if (!ClassFilters.isExcluded((BaseContract) item)) {
                  included.add(item);
               }
            }
            // Only included items that are ClassDescriptor instances with a non-null Java class
            // are wrapped. Anything else is skipped rather than added as null, so the result can
            // be shorter than included.
            ArrayList classes = new ArrayList<>();
            for (Object item : included) {
               BaseContract member = (BaseContract) item;
               ClassDescriptor descriptor;
               if (member instanceof ClassDescriptor) {
                  descriptor = (ClassDescriptor) member;
               } else {
                  descriptor = null;
               }
               Class javaClass;
               if (descriptor != null) {
                  javaClass = ClassUtils.javaClassOf(descriptor);
               } else {
                  javaClass = null;
               }
               ReflectClassImpl reflectClass;
               if (javaClass != null) {
                  reflectClass = new ReflectClassImpl(javaClass);
               } else {
                  reflectClass = null;
               }
               if (reflectClass != null) {
                  classes.add(reflectClass);
               }
            }
            return classes;
         }
         default: {
            // Unlike kind 5, every item here is cast straight to ClassDescriptor, so an item of
            // another type throws ClassCastException. Items whose Java class is null are skipped.
            Collection descriptors = source.getDescriptor().getCollection();
            ArrayList classes = new ArrayList<>();
            for (Object item : descriptors) {
               ClassDescriptor descriptor = (ClassDescriptor) item;
               Class javaClass = ClassUtils.javaClassOf(descriptor);
               ReflectClassImpl reflectClass;
               if (javaClass != null) {
                  reflectClass = new ReflectClassImpl(javaClass);
               } else {
                  reflectClass = null;
               }
               if (reflectClass != null) {
                  classes.add(reflectClass);
               }
            }
            return classes;
         }
      }
   }
}
