/*
 * A Function0 that concatenates, in order, the lists returned by each provider of a
 * ParticipantGroups. Mode 0 reads primaryProviders, and any other mode reads secondaryProviders.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListFlattener implements Function0 {
   public final byte mode;
   public final ParticipantGroups groups;

   public ListFlattener(ParticipantGroups groups, byte mode) {
      this.mode = mode;
      this.groups = groups;
   }

   // Collects the lists of all pending providers once, then replaces them with an empty list
   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            List providers = this.groups.primaryProviders;
            ArrayList result = new ArrayList();
            int i = 0;
            int size = providers.size();

            while (i < size) {
               // Each provider must return a List; providers returning [a,b] and [c] give [a,b,c].
               CollectionUtils3.addAllItems(result, (List)((Function0)providers.get(i)).invoke());
               i++;
            }

            // Swapping in EmptyItemList.INSTANCE makes a second invoke return an empty list, so
            // each provider runs at most once through this path.
            this.groups.primaryProviders = EmptyItemList.INSTANCE;
            return result;
         }
         default: {
            List providers = this.groups.secondaryProviders;
            ArrayList result = new ArrayList();
            int i = 0;
            int size = providers.size();

            while (i < size) {
               CollectionUtils3.addAllItems(result, (List)((Function0)providers.get(i)).invoke());
               i++;
            }

            this.groups.secondaryProviders = EmptyItemList.INSTANCE;
            return result;
         }
      }
   }
}
