/*
 * Function1 over a SwitchNode's current item list. Variant 0 maps an item key to its index; any
 * other variant validates an index and launches a coroutine that scrolls to it.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class LazyListScrollAction
        implements Function1 {
    public final byte variant;
    public final SwitchNode node;

    public LazyListScrollAction(SwitchNode SwitchNode, byte b) {
        this.variant = b;
        this.node = SwitchNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = -1;
        int i2 = 0;
        SwitchNode SwitchNode = this.node;
        switch (this.variant) {
            case 0:
                // Items are read from itemsProvider on every call, so the lookup sees the current
                // list.
                ItemKeyList list = (ItemKeyList) SwitchNode.itemsProvider.a();
                int count = list.getItemCount();
                // Index of the item with the given key, or -1 if absent
                while (true) {
                    if (i2 < count) {
                        // Keys are compared with equals on the list's key. With keys ["a", "b"]
                        // and argument "b", the result is 1.
                        if (list.getKey(i2).equals(obj)) {
                            i = i2;
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
                return Integer.valueOf(i);
            default:
                int intValue = ((Integer) obj).intValue();
                ItemKeyList items = (ItemKeyList) SwitchNode.itemsProvider.a();
                // With 5 items, index 5 gives the message "Can't scroll to index 5, it is out of
                // bounds [0, 5)".
                if (intValue < 0 || intValue >= items.getItemCount()) {
                    Validation.fail("Can't scroll to index " + intValue + ", it is out of bounds [0, " + items.getItemCount() + ')');
                }
                // The scroll runs in the node's coroutine scope, and TRUE is returned at once,
                // before the scroll finishes.
                CoroutineUtils.launch(SwitchNode.getCoroutineScope(), null, null, new ScrollToIndexTask(SwitchNode, intValue, null, (byte) 0), 3);
                return Boolean.TRUE;
        }
    }
}
