/*
 * Shares one window layout registration per Context among many listeners. Two maps are kept in
 * step under one lock: each context maps to a WindowLayoutTracker that is registered with the
 * component when first created, and each listener maps back to its context so removal can find the
 * tracker. When the last listener of a context goes, the tracker is dropped and unregistered.
 */
package app.core;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutRegistry extends WindowBridgeV1 {
   public final LinkedHashMap contextToListeners;
   public final ReentrantLock lock;
   public final LinkedHashMap listenerToContext;

   public WindowLayoutRegistry(WindowLayoutComponent component, ClassLoaderAdapter adapter) {
      super(component, adapter);
      this.lock = new ReentrantLock();
      this.contextToListeners = new LinkedHashMap();
      this.listenerToContext = new LinkedHashMap();
   }

   @Override
   public final void addListener(Context context, PluginContext pluginContext, PluginHandle listener) {
      LinkedHashMap contextToListeners = this.contextToListeners;
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         Object tracker = contextToListeners.get(context);
         Map listenerToContext = this.listenerToContext;
         // An existing tracker only gains the listener; the component sees no new registration.
         if (tracker != null) {
            ((WindowLayoutTracker)tracker).addListener(listener);
            listenerToContext.put(listener, context);
         } else {
            // First listener for this context: the tracker is stored and given the listener before
            // it is registered with the component.
            tracker = new WindowLayoutTracker(context);
            contextToListeners.put(context, tracker);
            listenerToContext.put(listener, context);
            ((WindowLayoutTracker)tracker).addListener(listener);
            component.addWindowLayoutInfoListener(context, (Consumer)tracker);
         }
      } finally {
         lock.unlock();
      }

   }

   @Override
   public final void removeListener(PluginHandle listener) {
      LinkedHashMap contextToListeners = this.contextToListeners;
      LinkedHashMap listenerToContext = this.listenerToContext;
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         // A listener that was never added finds no context, and the call does nothing.
         Context context = (Context)listenerToContext.get(listener);
         if (context != null) {
            WindowLayoutTracker tracker = (WindowLayoutTracker)contextToListeners.get(context);
            if (tracker != null) {
               // The tracker's own lock guards its listener list and is taken while the registry
               // lock is held.
               ReentrantLock trackerLock = tracker.lock;
               trackerLock.lock();
               try {
                  tracker.listeners.remove(listener);
               } finally {
                  trackerLock.unlock();
               }
               listenerToContext.remove(listener);
               // When this was the context's last listener, its entry is removed and the tracker
               // unregistered, so a later addListener for that context creates and registers a new
               // tracker.
               if (tracker.listeners.isEmpty()) {
                  contextToListeners.remove(context);
                  component.removeWindowLayoutInfoListener((Consumer)tracker);
               }
            }
         }
      } finally {
         lock.unlock();
      }

   }
}
