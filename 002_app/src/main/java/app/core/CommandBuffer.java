/*
 * Queues operations together with the int and object slots each one declares, then replays them in
 * order. add appends an operation and grows three parallel arrays: ops, intData (width slots per
 * operation) and objectData (height slots per operation). execute walks the operations with a
 * DispatchParams cursor whose offsets point at the current operation's slots, and then calls reset
 * so the buffer can be refilled. Calls must follow the order add, then execute, because execute
 * always ends by clearing the buffer.
 */
package app.core;

import java.util.Arrays;

public final class CommandBuffer extends UiUtils2 {

    /**
     * Holds count queued operations. Slots past count may still hold references from earlier runs,
     * because reset does not clear this array.
     */
    public LuminanceSource[] ops = new LuminanceSource[16];
    public int count;
    /**
     * The total number of int slots claimed by the queued operations, which is the sum of their
     * widths.
     */
    public int codeLength;
    public int[] intData = new int[16];
    public Object[] objectData = new Object[16];
    /**
     * The total number of object slots claimed, which is the sum of the heights of the queued
     * operations.
     */
    public int objectCount;

    public final void reset() {
        this.count = 0;
        this.codeLength = 0;
        // Clears only the object slots that are in use, so stored references are released. Int
        // data is simply overwritten on the next round.
        Arrays.fill(this.objectData, 0, this.objectCount, (Object) null);
        this.objectCount = 0;
    }

    public final void execute(ListModifier list, DispatchHint actionSet, ConnectBinding actionDispatcher, DispatchTrace options) {
        // An empty buffer skips execution and only resets.
        if (this.count != 0) {
            DispatchParams params = new DispatchParams(this);
            while (true) {
                LuminanceSource op = ((CommandBuffer) params.buffer).ops[params.index];
                ActionHandle handle = op.createMatrix(params);
                try {
                    op.writeRow(params, list, actionSet, actionDispatcher, options);
                } catch (Throwable th) {
                    if (options != null) {
                        IconPainter.attachTrace(th, new ActionCallbackFactory(handle, actionSet, options, (byte) 23));
                    }
                    throw th;
                }
                int index = params.index;
                if (index >= ((CommandBuffer) params.buffer).count) {
                    break;
                }
                // Advances the offsets by the width and height of the operation at the current
                // index, so the next operation reads its own slots. For example, an operation with
                // width 2 and height 1 moves the cursor to int slot 2 and object slot 1.
                LuminanceSource next = ((CommandBuffer) params.buffer).ops[index];
                params.xOffset = next.width + params.xOffset;
                params.yOffset = next.height + params.yOffset;
                index++;
                params.index = index;
                // The loop ends once the index reaches count, so each queued operation runs
                // exactly once unless writeRow moves the index itself.
                if (index >= ((CommandBuffer) params.buffer).count) {
                    break;
                }
            }
        }
        reset();
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final void add(LuminanceSource op) {
        int currentCount = this.count;
        LuminanceSource[] opArr = this.ops;
        // When ops is full, its capacity grows by its own length, capped at 1024 extra slots: 16
        // becomes 32, and 2048 becomes 3072.
        if (currentCount == opArr.length) {
            int length = opArr.length;
            int growth = length > 1024 ? 1024 : length;
            LuminanceSource[] newArr = new LuminanceSource[growth + length];
            System.arraycopy(opArr, 0, newArr, 0, length);
            this.ops = newArr;
        }
        int usedCodeSpace = this.codeLength;
        int requiredCodeSpace = op.width;
        int requiredDataSpace = op.height;
        int neededCodeSpace = usedCodeSpace + requiredCodeSpace;
        int[] intArr = this.intData;
        int currentCodeSpace = intArr.length;
        if (neededCodeSpace > currentCodeSpace) {
            int codeGrowth = currentCodeSpace > 1024 ? 1024 : currentCodeSpace;
            // The new int capacity is the larger of the needed size and the current length plus
            // min(current length, 1024). For example, a length of 16 with 40 slots needed gives
            // 40, while a length of 16 with 20 needed gives 32.
            int[] newIntArr = new int[currentCodeSpace + codeGrowth < neededCodeSpace ? neededCodeSpace : currentCodeSpace + codeGrowth];
            ArrayUtils.copyInts(0, 0, currentCodeSpace, intArr, newIntArr);
            this.intData = newIntArr;
        }
        int neededDataSpace = this.objectCount + requiredDataSpace;
        Object[] objArr = this.objectData;
        int currentDataSpace = objArr.length;
        if (neededDataSpace > currentDataSpace) {
            int dataGrowth = currentDataSpace > 1024 ? 1024 : currentDataSpace;
            // Applies the same growth rule as intData, sized by the object slots the new operation
            // needs.
            Object[] newObjArr = new Object[(dataGrowth + currentDataSpace) < neededDataSpace ? neededDataSpace : currentDataSpace + dataGrowth];
            System.arraycopy(objArr, 0, newObjArr, 0, currentDataSpace);
            this.objectData = newObjArr;
        }
        LuminanceSource[] ops2 = this.ops;
        int slot = this.count;
        // The operation and its slot claims are recorded only after every array is large enough,
        // so count, codeLength and objectCount always fit the arrays.
        this.count = slot + 1;
        ops2[slot] = op;
        this.codeLength += op.width;
        this.objectCount += op.height;
    }
}
