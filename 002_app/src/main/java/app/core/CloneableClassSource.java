/*
 * Supplies exactly one class descriptor, whose identity is taken from
 * ClassDescriptorHolder.cloneable, to callers that ask by package, by package plus name, or by
 * class id. The static block derives that package, short name and class id once. Each instance
 * builds the descriptor lazily through a LazyValue tied to its StorageManager, and every query
 * that returns it reads that same lazy value, so repeated queries share one descriptor per
 * instance. Queries for any other package, name or id get an empty set, false or null.
 */
package app.core;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CloneableClassSource implements ClassSourceBase
{
   public static final GetterHolder[] PROPERTY_DESCRIPTORS;
   public static final EmptyMarker cloneableTypes;
   public static final ScopeDescriptor cloneablePackageFqName;
   public static final Name cloneableClassName;
   public static final ContentValue cloneableClassId;
   public final ModuleDescriptor moduleDescriptor;
   public final Function1 classFilter;
   public final LazyValue lazyCloneableClass;

   static
   {
      ReflectionProvider reflectionProvider = ReflectionFactory.provider;
      PropertyDescriptor kClass = reflectionProvider.getOrCreateClass (CloneableClassSource.class);
      // A single property reference for getCloneable is registered, and its slot 0 is passed along
      // with the lazy value whenever the descriptor is read.
      PROPERTY_DESCRIPTORS = new GetterHolder [] { reflectionProvider.property1 (new NamedPropertyReference (kClass, "cloneable", "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;")) };
      cloneableTypes = new EmptyMarker ((byte) 21);
      cloneablePackageFqName = PackageNames.builtInsPackage;
      QualifiedName cloneableName = ClassDescriptorHolder.cloneable;
      Name nameF = cloneableName.shortName ();
      nameF.getClass ();
      cloneableClassName = nameF;
      // The class id is built from the safe form of the qualified name, which is split into its
      // parent scope and its last segment.
      ScopeDescriptor scopeDescriptorG = cloneableName.toSafe ();
      ScopeDescriptor parentScope = scopeDescriptorG.parent ();
      Name shortName = scopeDescriptorG.shortName ();
      // Calling getClass on the short name throws NullPointerException if it is null, before the
      // id is built.
      shortName.getClass ();
      cloneableClassId = new ContentValue (parentScope, shortName);
   }

   public CloneableClassSource (StorageManager storageManager, ModuleDescriptor moduleDescriptor)
   {
      ToStringConstants toStringConstants = ToStringConstants.DEFAULT_FILTER;
      this.moduleDescriptor = moduleDescriptor;
      this.classFilter = toStringConstants;
      this.lazyCloneableClass = new LazyValue (storageManager, new LazyFactory (this, storageManager, (byte) 10));
   }

   @Override // app.core.ClassSourceBase
   public final Collection getAllClasses (ScopeDescriptor scopeDescriptor)
   {
      scopeDescriptor.getClass ();
      // The getClass call rejects a null scope. Only the package equal to cloneablePackageFqName
      // yields a one-element set, and reading it forces the lazy descriptor to be created on first
      // use.
      return ! scopeDescriptor.equals (cloneablePackageFqName) ? EmptySet.INSTANCE : (Collection) CoroutineUtils.setOf ((ClassDescriptorImpl) UiUtils4.awaitResult (this.lazyCloneableClass, PROPERTY_DESCRIPTORS [0]));
   }

   @Override // app.core.ClassSourceBase
   public final boolean shouldCreateClass (ScopeDescriptor scopeDescriptor, Name name)
   {
      scopeDescriptor.getClass ();
      name.getClass ();
      // Both the name and the package must match, so a matching name in another package is
      // refused.
      return name.equals (cloneableClassName) && scopeDescriptor.equals (cloneablePackageFqName);
   }

   @Override // app.core.ClassSourceBase
   public final ClassDescriptor createClass (ContentValue contentValue)
   {
      contentValue.getClass ();
      if (! contentValue.equals (cloneableClassId))
         return null;
      return (ClassDescriptorImpl) UiUtils4.awaitResult (this.lazyCloneableClass, PROPERTY_DESCRIPTORS [0]);
   }
}
