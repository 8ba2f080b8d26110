/*
 * Computes one common type for a list of types. It flattens intersection types into their
 * supertypes and folds a nullability state over the result. When that state is NOT_NULL, it
 * rewrites each type to its non-null form and collects the types in an ordered set. The input
 * types' attribute sets are intersected into one set of agreed values. The final type is then the
 * single remaining type, a merge of integer literal types, or a redundancy-filtered pick or
 * intersection, and the merged attributes are attached to it. An empty input is reported as
 * unsupported.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeReducer {
   public static final TypeReducer instance = new TypeReducer();

   // Removes every type for which another remaining type satisfies isRedundant.
   public static ArrayList filterRedundant(AbstractCollection types, kotlin.jvm.functions.Function2 isRedundant) {
      ArrayList candidates = new ArrayList<>(types);
      Iterator it = candidates.iterator();

      // Removal goes through the outer iterator, and the inner loop breaks right after it, so the
      // inner loop never advances over a list that has just changed. For example, with [A, B] and
      // isRedundant(B, A) true, A is removed and B stays because no other entry is left to compare
      // it with.
      while (it.hasNext()) {
         AnnotatedType type = (AnnotatedType) it.next();
         if (candidates.isEmpty()) {
            continue;
         }

         for (AnnotatedType other : (ArrayList<AnnotatedType>) candidates) {
            // Entries are compared by reference, so a type is never tested against itself.
            if (other != type) {
               if ((Boolean) isRedundant.invoke(other, type)) {
                  it.remove();
                  break;
               }
            }
         }
      }

      return candidates;
   }

   public final AnnotatedType reduceTypes(ArrayList inputTypes) {
      inputTypes.size();
      ArrayList flat = new ArrayList();
      Iterator typeIterator = inputTypes.iterator();

      while (typeIterator.hasNext()) {
         KotlinType type = (AnnotatedType) typeIterator.next();
         // Intersection types are replaced by their supertypes.
         if (type.getConstructor() instanceof IntersectionType) {
            Collection supertypes = type.getConstructor().getSupertypes();
            ArrayList expanded = new ArrayList<>(ArrayUtils.sizeOrDefault(supertypes, 10));
            for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
               AnnotatedType simpleType = ComposeUtils3.getCoordinatorFromNode(supertype);
               // A nullable intersection passes its nullability to every supertype, so a nullable
               // A & B adds A? and B?.
               if (type.isNullable()) {
                  simpleType = simpleType.withNullability(true);
               }
               expanded.add(simpleType);
            }
            flat.addAll(expanded);
            continue;
         }
         flat.add(type);
      }

      Iterator flatIterator = flat.iterator();
      // The state starts at START and is merged with every flattened type, so one type can change
      // the outcome for all of them.
      NullabilityState nullability = NullabilityState.START;
      while (flatIterator.hasNext()) {
         nullability = nullability.merge((UnwrappedType) flatIterator.next());
      }

      // The set removes types that become equal after conversion and keeps first-seen order.
      LinkedHashSet notNullTypes = new LinkedHashSet();
      for (AnnotatedType type : (ArrayList<AnnotatedType>) flat) {
         if (nullability == NullabilityState.NOT_NULL) {
            // A captured type is rebuilt with its final flag set to true before the generic
            // conversions are tried.
            if (type instanceof CapturedTypeConstructorType) {
               CapturedTypeConstructorType captured = (CapturedTypeConstructorType) type;
               type = new CapturedTypeConstructorType(captured.typeProjection, captured.constructor, captured.lowerType, captured.annotations, captured.markedNullable, true);
            }

            AnnotatedType converted = KClassValue.wrapIfEligible(type, false);
            if (converted == null) {
               converted = TextUnits.flattenUnionNode(type);
               if (converted == null) {
                  type = type.withNullability(false);
               } else {
                  type = converted;
               }
            } else {
               type = converted;
            }
         }

         notNullTypes.add(type);
      }

      // Attributes are taken from the original inputs, not from the flattened list.
      ArrayList annotations = new ArrayList<>(ArrayUtils.sizeOrDefault(inputTypes, 10));
      for (AnnotatedType type : (ArrayList<AnnotatedType>) inputTypes) {
         annotations.add(type.getAnnotationsEmpty());
      }

      Iterator annotationsIterator = annotations.iterator();
      AnnotatedType result = null;
      // An empty input skips this whole block and ends at the unsupported report below.
      if (annotationsIterator.hasNext()) {
         Object merged = annotationsIterator.next();
         while (annotationsIterator.hasNext()) {
            TypeAttributeSet other = (TypeAttributeSet) annotationsIterator.next();
            TypeAttributeSet current = (TypeAttributeSet) merged;
            merged = current;
            OkClickListener registry = TypeAttributeSet.registry;
            // When both sets are empty, the current merged set is kept without building a new one.
            if (current.isEmpty() && other.isEmpty()) {
               continue;
            }

            // Keeps only the holders that both sets agree on.
            ArrayList common = new ArrayList<>();
            Collection indices = ((ConcurrentHashMap) registry.indexMap).values();
            for (Number number : (Collection<Number>) indices) {
               int index = number.intValue();
               ValueHolder thisHolder = (ValueHolder) current.holders.get(index);
               ValueHolder thatHolder = (ValueHolder) other.holders.get(index);
               if (thisHolder == null) {
                  if (thatHolder == null || !ObjectUtils.areEqual(thisHolder, thatHolder)) {
                     thatHolder = null;
                  }
               } else {
                  if (!ObjectUtils.areEqual(thatHolder, thisHolder)) {
                     thisHolder = null;
                  }
                  thatHolder = thisHolder;
               }

               if (thatHolder != null) {
                  common.add(thatHolder);
               }
            }

            merged = OkClickListener.fromList(common);
         }

         TypeAttributeSet attributes = (TypeAttributeSet) merged;
         // A single distinct type is returned without any filtering.
         if (notNullTypes.size() == 1) {
            result = (AnnotatedType) CollectionUtils.firstItem(notNullTypes);
         } else {
            // First pass: removes every type that the reducer's own comparator finds redundant
            // against another remaining type.
            ArrayList filteredTypes = filterRedundant(notNullTypes, new TypeComparator(2, this, (byte) 0));
            if (!filteredTypes.isEmpty()) {
               Iterator filteredIterator = filteredTypes.iterator();
               if (!filteredIterator.hasNext()) {
                  ExceptionHelper.unsupported("Empty collection can't be reduced.");
                  return null;
               }

               // Folds the list from left to right. Two integer literal types merge their
               // possible-type sets into a new literal type. A literal that can be the next type
               // yields that type, and a next literal that can hold the current type keeps the
               // current one. Any other pair gives null, and null stays null for the rest of the
               // fold. For example, a literal over {Int, Long} followed by Long reduces to Long.
               Object reduced = filteredIterator.next();
               while (filteredIterator.hasNext()) {
                  KotlinType next = (AnnotatedType) filteredIterator.next();
                  AnnotatedType prev = (AnnotatedType) reduced;
                  reduced = prev;
                  if (reduced != null && next != null) {
                     ClassDescriptor2 thisDescriptor = prev.getConstructor();
                     ClassDescriptor2 thatDescriptor = next.getConstructor();
                     boolean thisIsLiteral = thisDescriptor instanceof IntegerLiteralType;
                     if (thisIsLiteral && thatDescriptor instanceof IntegerLiteralType) {
                        Set prevPossibleTypes = ((IntegerLiteralType) thisDescriptor).possibleTypes;
                        Set nextPossibleTypes = ((IntegerLiteralType) thatDescriptor).possibleTypes;
                        Set possibleTypes = kotlin.collections.CollectionsKt.toMutableSet((Iterable) prevPossibleTypes);
                        CollectionUtils3.addAllItems(possibleTypes, (Iterable) nextPossibleTypes);
                        IntegerLiteralType combined = new IntegerLiteralType(possibleTypes);
                        TypeAttributeSet empty = TypeAttributeSet.empty;
                        String[] details = {"unknown integer literal type"};
                        reduced = ComposeUtils6.createSimpleTypeWithMemberScope(EmptyItems.INSTANCE, ErrorTypes.createErrorType(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, details), empty, combined, false);
                        continue;
                     }

                     if (thisIsLiteral) {
                        if (((IntegerLiteralType) thisDescriptor).possibleTypes.contains(next)) {
                           reduced = next;
                           continue;
                        }
                     } else if (thatDescriptor instanceof IntegerLiteralType && ((IntegerLiteralType) thatDescriptor).possibleTypes.contains(reduced)) {
                        continue;
                     }
                  }

                  reduced = null;
               }

               result = (AnnotatedType) reduced;
            }

            // Fallback when the fold fails. A second filter uses the shared comparator; fewer than
            // two survivors gives the first one, otherwise the result is the member scope of an
            // intersection built from all non-null types.
            if (result == null) {
               ItemComparator comparator = ComparatorHolder.comparator;
               ArrayList remaining = filterRedundant(filteredTypes, new TypeComparator(2, comparator, (byte) 1));
               result = remaining.size() < 2 ? (AnnotatedType) CollectionUtils.firstItem(remaining) : new IntersectionType(notNullTypes).getMemberScope();
            }
         }

         // The merged attributes replace the chosen type's attributes.
         return result.withAttributes(attributes);
      }

      ExceptionHelper.unsupported("Empty collection can't be reduced.");
      return null;
   }
}
