/*
 * Describes a synthetic function interface type of a given arity: an abstract, public interface
 * with no constructors, annotations, static members or sealed subclasses. The constructor builds
 * the type parameters eagerly. It declares one IN-variance parameter for each argument, followed
 * by one OUT-variance R, and copies them into a list. The type constructor and the member scope
 * are both created around this descriptor. The class name comes from the function kind for the
 * arity, and toString returns that name.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FunctionTypeDescriptor extends BaseClassDescriptor {
   /**
    * Class identifiers for the base Function interface in the built-ins package and for KFunction
    * in the reflection package.
    */
   public static final AnnotatedText functionClassId = new AnnotatedText(StandardPackages.builtInsPackage, Identifier.identifier("Function"));
   public static final AnnotatedText kFunctionClassId = new AnnotatedText(StandardPackages.reflectPackage, Identifier.identifier("KFunction"));

   public final StorageProvider storageManager;
   public final DeclarationContainer containingDeclaration;
   public final FunctionKindInfo functionKind;
   public final int arity;
   public final FunctionTypeConstructor typeConstructor;
   public final FunctionMemberScope memberScope;
   public final List declaredTypeParameters;

   public FunctionTypeDescriptor(StorageProvider storageManager, BuiltInsPackage containingDeclaration, FunctionKindInfo functionKind, int arity) {
      // The kind supplies the class name for this arity, so descriptors of the same kind differ
      // only by arity.
      super(storageManager, functionKind.classNameFor(arity));
      this.storageManager = storageManager;
      this.containingDeclaration = containingDeclaration;
      this.functionKind = functionKind;
      this.arity = arity;
      this.typeConstructor = new FunctionTypeConstructor(this);
      this.memberScope = new FunctionMemberScope(storageManager, this);
      ArrayList typeParameters = new ArrayList<>();
      // The range 1..arity is inclusive. Arity 0 gives an empty range, so only R is declared.
      // Arity 2 gives P1, P2 and R at indices 0, 1 and 2.
      IntRangeValue range = new IntStepRange(1, arity, 1);
      ArrayList units = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(range, 10));
      Iterator iterator = range.iterator();
      // one contravariant parameter per argument: P1..Pn
      while(true) {
         IntStepIterator stepIterator = (IntStepIterator)iterator;
         if(!stepIterator.hasNext) {
            break;
         }

         Identifier name = Identifier.identifier("P" + stepIterator.nextInt());
         // Each parameter's index is the list size before it is added, so every index equals its
         // position, and R ends up at index arity.
         int size = typeParameters.size();
         typeParameters.add(TypeParameterFactory.create(this, VarianceKind.IN_VARIANCE, name, size, this.storageManager));
         units.add(kotlin.Unit.INSTANCE);
      }

      // covariant return type parameter
      Identifier returnName = Identifier.identifier("R");
      int size = typeParameters.size();
      typeParameters.add(TypeParameterFactory.create(this, VarianceKind.OUT_VARIANCE, returnName, size, this.storageManager));
      this.declaredTypeParameters = CollectionConversions.toList(typeParameters);
      FunctionKindInfo kind = this.functionKind;
      if(kind.equals(FunctionKind.INSTANCE) || kind.equals(SuspendFunctionKind.INSTANCE) || kind.equals(KFunctionKind.INSTANCE)) {
         return;
      }

      kind.equals(KSuspendFunctionKind.INSTANCE);
   }

   @Override
   public final boolean isFun() {
      return false;
   }

   @Override
   public final AnnotationHolder getSource() {
      return AnnotationHolder.NONE;
   }

   @Override
   public final VisibilityModifier getVisibility() {
      return VisibilityValues.PUBLIC;
   }

   @Override
   public final boolean isCompanionObject() {
      return false;
   }

   @Override
   public final AnnotationList getAnnotations() {
      return AnnotationLists.EMPTY;
   }

   @Override
   public final boolean isData() {
      return false;
   }

   @Override
   public final DeclarationBase getContainingDeclaration() {
      return this.containingDeclaration;
   }

   @Override
   public final ClassKindValue getKind() {
      // Reported as an interface with ABSTRACT modality and no primary constructor, so callers
      // cannot treat it as an instantiable class.
      return ClassKindValue.INTERFACE;
   }

   @Override
   public final List getDeclaredTypeParameters() {
      return this.declaredTypeParameters;
   }

   @Override
   public final boolean isInner() {
      return false;
   }

   @Override
   public final Collection getConstructors() {
      return EmptyListValue.INSTANCE;
   }

   @Override
   public final boolean isExpect() {
      return false;
   }

   @Override
   public final DescriptorScope getStaticScope() {
      return EmptyMemberScope.INSTANCE;
   }

   @Override
   public final TypeConstructorBase getTypeConstructor() {
      return this.typeConstructor;
   }

   @Override
   public final ModalityKind getModality() {
      return ModalityKind.ABSTRACT;
   }

   @Override
   public final DescriptorScope getUnsubstitutedMemberScope(TypeRefiner refiner) {
      // The refiner is ignored, and the same member scope built in the constructor is returned for
      // every refinement.
      return this.memberScope;
   }

   @Override
   public final String toString() {
      String name = this.getName().asString();
      return name;
   }

   @Override
   public final ConstructorDescriptorBase getUnsubstitutedPrimaryConstructor() {
      return null;
   }

   @Override
   public final ValueClassInfo getValueClassRepresentation() {
      return null;
   }

   @Override
   public final boolean isActual() {
      return false;
   }

   @Override
   public final boolean isExternal() {
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final Collection getSealedSubclasses() {
      return EmptyListValue.INSTANCE;
   }

   @Override
   public final boolean isValue() {
      return false;
   }
}
