/*
 * Four fixed variants of a LuminanceSource operation, chosen by a variant byte, that apply a
 * recorded change to a ListModifier and a DispatchHint. Each one reads its inputs from
 * DispatchParams slots. In each constant, the first constructor number equals the int slots its
 * variant reads and the second equals the object slots it reads. Variants 0 and 1 store or restore
 * a node at the position named by an ActionHandle. Variants 2 and 3 replace a slot value and
 * dispose of the value they displaced through the DispatchContext. createMatrix gives the handle
 * that variants 0 and 1 read and defers to the parent for the others.
 */
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;


public final class ParallelStepVariant extends LuminanceSource {
    public static final ParallelStepVariant SEQUENTIAL = new ParallelStepVariant(1, 2, (byte) 0);
    public static final ParallelStepVariant SEQUENTIAL_ALT = new ParallelStepVariant(1, 2, (byte) 2);
    public static final ParallelStepVariant SINGLE = new ParallelStepVariant(1, 1, (byte) 1);
    public static final ParallelStepVariant SINGLE_ALT = new ParallelStepVariant(1, 1, (byte) 3);
    /**
     * Selects the branch in writeRow and createMatrix. Values 0, 1 and 2 have their own cases, and
     * any other value, such as 3, takes the default path.
     */
    public final byte variant;

    public ParallelStepVariant(int i, int i2, byte b) {
        // The last argument given to the parent is always 2, whatever the variant.
        super(i, i2, (byte) 2);
        this.variant = b;
    }

    @Override
    public final void writeRow(DispatchParams dispatchParams, ListModifier listModifier, DispatchHint dispatchHint, DispatchContext dispatchContext, DispatchTrace dispatchTrace) {
        switch (this.variant) {
            // The node comes from the Function0 in object slot 0 and is created once. The same
            // instance is stored under the handle, set at int position i and then added, so all
            // three places hold one object.
            case 0:
                Object node = ((Function0) dispatchParams.getObject(0)).a();
                ActionHandle handle = (ActionHandle) dispatchParams.getObject(1);
                int i = dispatchParams.getInt(0);
                // A null handle throws here before any state changes.
                handle.getClass();
                int index = dispatchHint.indexOf(handle);
                dispatchHint.setValue(index, node);
                listModifier.set(i, node);
                listModifier.add(node);
                return;
            case 1:
                ActionHandle handle2 = (ActionHandle) dispatchParams.getObject(0);
                int i2 = dispatchParams.getInt(0);
                // The list is reset before the insert, so the value stored under the handle goes
                // into a freshly reset modifier at position i2.
                listModifier.reset();
                handle2.getClass();
                listModifier.insert(i2, dispatchHint.valueAt(dispatchHint.indexOf(handle2)));
                return;
            case 2:
                Object value = dispatchParams.getObject(0);
                ActionHandle handle3 = (ActionHandle) dispatchParams.getObject(1);
                int i3 = dispatchParams.getInt(0);
                // A new ItemWithRequestCode value is registered and recorded before the slot is
                // replaced, so the context knows it even if it later displaces itself.
                if (value instanceof ItemWithRequestCode) {
                    ItemWithRequestCode abandonableAndroidViewHolder = (ItemWithRequestCode) value;
                    ((Registry) dispatchContext.registry).register(abandonableAndroidViewHolder);
                    ((RecordList) dispatchContext.records).record(abandonableAndroidViewHolder);
                }
                Object previous = dispatchHint.replaceSlot(dispatchHint.indexOf(handle3), i3, value);
                // The replaced value is discarded if it is an ItemWithRequestCode, or has c()
                // called if it is an ScopeUpdateScope. Other replaced values are just dropped.
                if (previous instanceof ItemWithRequestCode) {
                    dispatchContext.discard((ItemWithRequestCode) previous);
                    return;
                } else if (previous instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) previous).c();
                    return;
                } else {
                    return;
                }
            default:
                // Same registration and disposal as variant 2, but the slot is found through
                // dispatchHint.currentIndex instead of an ActionHandle, so no handle object is
                // read.
                Object value2 = dispatchParams.getObject(0);
                int i4 = dispatchParams.getInt(0);
                if (value2 instanceof ItemWithRequestCode) {
                    ItemWithRequestCode abandonableAndroidViewHolder2 = (ItemWithRequestCode) value2;
                    ((Registry) dispatchContext.registry).register(abandonableAndroidViewHolder2);
                    ((RecordList) dispatchContext.records).record(abandonableAndroidViewHolder2);
                }
                Object previous2 = dispatchHint.replaceSlot(dispatchHint.currentIndex, i4, value2);
                if (previous2 instanceof ItemWithRequestCode) {
                    dispatchContext.discard((ItemWithRequestCode) previous2);
                    return;
                } else if (previous2 instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) previous2).c();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public ActionHandle createMatrix(DispatchParams dispatchParams) {
        // Variant 0 takes its handle from object slot 1 and variant 1 from slot 0, matching where
        // writeRow reads them.
        switch (this.variant) {
            case 0:
                return (ActionHandle) dispatchParams.getObject(1);
            case 1:
                return (ActionHandle) dispatchParams.getObject(0);
            default:
                return super.createMatrix(dispatchParams);
        }
    }
}
