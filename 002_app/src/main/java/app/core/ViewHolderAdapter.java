/*
 * Contract for an adapter over untyped item objects. It covers creating, releasing and attach
 * checks, writing byte ranges into an item, binding and measuring. It also compares, counts, types
 * and swaps AdapterItem entries. Implementations supply all behavior.
 */
package app.core;

public interface ViewHolderAdapter
{
    Object create();
    
    void write(final Object item, final byte[] data, final int offset, final int limit, final ByteRangeState state);
    
    void bind(final Object item, final ActivityLaunchCallback callback);
    
    boolean sameContent(final AdapterItem first, final AdapterItem second);
    
    void measure(final Object item, final MeasureInput input, final MeasureConfig config);
    
    int getItemCount(final ItemContainer container);
    
    int getItemType(final AdapterItem item);
    
    void swapItems(final AdapterItem first, final AdapterItem second);
    
    void release(final Object item);
    
    boolean isAttached(final Object item);
}
