/*
 * Stores each inset update in the inherited entries under a key derived from its index, converting
 * the source values to insets first.
 */
package app.core;

public class EntryUpdateAdapter extends BaseEntryAdapter {

  public EntryUpdateAdapter(WindowInsetsCompat insets) {
    super(insets);
  }

  public EntryUpdateAdapter() {
  }

  @Override
  public void update(int index, InsetsValues source) {
    EntryStore.putEntry(entries, EntryKeyResolver.keyFor(index), source.toInsets());
  }
}
