/*
 * Map view whose keys must be LazyRequestBase and whose values must be ViewModelStateSource. Keys
 * or values of any other type are reported as absent rather than failing a cast: false from the
 * contains checks, null from get and remove, or the caller's default from getOrDefault. Read-only
 * access goes through refreshView, which reuses the cached snapshot until the backing root node
 * changes.
 */
package app.core;

public final class FilterableMapView extends FilterableMapBase {
   public MapSnapshot view;

   public FilterableMapView(ReadOnlyMap map) {
      super(map);
   }

   @Override
   public final boolean containsKey(Object key) {
      // A key of any other type can't be in the map, so false is returned without asking the base
      // map.
      if (!(key instanceof LazyRequestBase)) {
         return false;
      }

      return super.containsKey((LazyRequestBase)key);
   }

   @Override
   public final boolean containsValue(Object value) {
      if (!(value instanceof ViewModelStateSource)) {
         return false;
      }

      return super.containsValue((ViewModelStateSource)value);
   }

   @Override
   public final ReadOnlyMap toReadOnlyMap() {
      return this.refreshView();
   }

   @Override
   public final Object get(Object key) {
      // Any other key type returns null, which is the same answer as a missing key.
      if (!(key instanceof LazyRequestBase)) {
         return null;
      }

      return (ViewModelStateSource)super.get((LazyRequestBase)key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // For a foreign key type the given default is returned unchanged; for a matching key the
      // default is cast to ViewModelStateSource before being passed on.
      if (!(key instanceof LazyRequestBase)) {
         return defaultValue;
      }

      return (ViewModelStateSource)super.getOrDefault((LazyRequestBase)key, (ViewModelStateSource)defaultValue);
   }

   // Creates a new snapshot only when the backing tree changed since the last one.
   @Override
   public final MapSnapshot refreshView() {
      MapNode tree = this.root;
      MapSnapshot snapshot = this.view;
      // The check compares node identity, not contents, so a root replaced by an equal tree still
      // produces a new snapshot.
      if (tree != snapshot.root) {
         // When the root differs, the owner is replaced with a new DialogHandler and a new
         // snapshot is built over the current root and entries.
         this.owner = new DialogHandler((byte)27);
         snapshot = new MapSnapshot(this.root, this.entries);
      }

      // The cached view is written back on both paths, so the next call compares against whichever
      // snapshot is returned here.
      this.view = snapshot;
      return snapshot;
   }

   @Override
   public final Object remove(Object key) {
      // Removing a key of a foreign type changes nothing and returns null.
      if (!(key instanceof LazyRequestBase)) {
         return null;
      }

      return (ViewModelStateSource)super.remove((LazyRequestBase)key);
   }
}
