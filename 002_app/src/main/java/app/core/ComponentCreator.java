/*
 * Firebase ComponentFactory that holds a target object and a kind byte. create passes the target
 * and the container to Component.b when kind is 0, and to Component.a for every other kind.
 */
package app.core;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentCreator implements ComponentFactory {
   public final byte kind;
   public final Object target;

   public ComponentCreator(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object create(ComponentContainer container) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return Component.b(target, container);
         default:
            return Component.a(target, container);
      }
   }
}
