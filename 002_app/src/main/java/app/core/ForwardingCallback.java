/*
 * A function reference that forwards its argument to the bound receiver, with actionType choosing
 * the target. Case 0 adds an ItemEntry to an ObjectArrayList2; any other value selects the index
 * carried by an IndexValue on a ToolbarController. Both return Unit, and a receiver or argument of
 * the wrong type fails its cast.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ForwardingCallback extends FunctionReferenceBase implements Function1 {
    public final byte actionType;

    public ForwardingCallback(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.actionType = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte i = this.actionType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                ItemEntry itemEntry = (ItemEntry) obj;
                ((ObjectArrayList2) obj2).add(itemEntry);
                return unit;
            default:
                int i2 = ((IndexValue) obj).value;
                ((ToolbarController) obj2).selectIndex(i2);
                return unit;
        }
    }
}
