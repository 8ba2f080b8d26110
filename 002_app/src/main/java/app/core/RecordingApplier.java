/*
 * Records tree edits as integer opcodes and object operands instead of applying them, then replays
 * the whole batch onto a LayoutNodeAdapter in one pass. Each recording method appends one opcode
 * plus its integer arguments to opcodes and its objects to operands. applyOperations must read
 * them back in exactly that order. A successful replay empties both lists so the recorder can
 * collect the next batch.
 */
package app.core;

import androidx.compose.ui.node.LayoutNode;

public final class RecordingApplier implements ListModifier {
    /**
     * The opcode stream: for example, insert(2, x) appends 5 and 2 here and x to operands.
     */
    public final IntList opcodes;
    public final ObjectList operands;
    public final Object root;

    public RecordingApplier(Object root) {
        this.root = root;
        this.opcodes = new IntList();
        this.operands = new ObjectList();
    }

    // Replays the recorded opcodes with their operands on the given applier
    public final void applyOperations(LayoutNodeAdapter applier, DispatchContext pendingInstances) {

        IntList opcodes = this.opcodes;
        int size = opcodes.size;
        ObjectList operands = this.operands;

        // Collects the roots taken by clear operations; it is only passed along when replay fails.
        ObjectList pooled = new ObjectList();
        int index = 0;
        int operandIndex = 0;
        try {
            try {
                while (index < size) {
                    // Opcode 4 (reuse) is never recorded by this class but is still understood on
                    // replay.
                    switch (opcodes.get(index++)) {
                        case 0:
                            applier.reset();
                            break;
                        case 1:
                            applier.add(operands.get(operandIndex++));
                            break;
                        case 2:
                            applier.removeRange(opcodes.get(index++), opcodes.get(index++));
                            break;
                        case 3:
                            applier.move(opcodes.get(index++), opcodes.get(index++), opcodes.get(index++));
                            break;
                        case 4:
                            applier.reuse();
                            break;
                        case 5:
                            applier.insert(opcodes.get(index++), operands.get(operandIndex++));
                            break;
                        case 6: {
                            opcodes.get(index++);
                            // Only the operand's type is checked; the node itself is not applied
                            LayoutNode node = (LayoutNode) operands.get(operandIndex++);
                            break;
                        }
                        case 7: {
                            kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) operands.get(operandIndex++);
                            // Operands were stored block first and then target, which matches the
                            // order they are read here.
                            applier.applyTo(operands.get(operandIndex++), block);
                            break;
                        }
                        case 8: {
                            // Clear releases the current root if it is still pending in
                            // pendingInstances, removing it first so it is released at most once.
                            // It then parks the root in pooled.
                            Object instance = applier.root;
                            if (instance instanceof NodeLifecycleCallback) {
                                NodeLifecycleCallback rememberObserver = (NodeLifecycleCallback) instance;
                                if (((ObjectArrayList2) pendingInstances.pending).remove(rememberObserver)) {
                                    rememberObserver.release();
                                }
                            }
                            pooled.add(instance);
                            applier.clear();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Every recorded operand must be consumed; a leftover means opcodes and operands
                // went out of step.
                if (operandIndex != operands.size) {
                    Diagnostics.fail("Applier operation size mismatch");
                }
                operands.clear();
                // Reached only on success, so a failed replay leaves the recorded batch in place.
                opcodes.size = 0;
            } catch (Exception e) {
                // Wraps the failure with the recorded lists, the pooled roots and index - 1, the
                // position of the last value read, which is the opcode itself when that opcode
                // took no arguments.
                throw new ApplierReplayException(operands, pooled, opcodes, index - 1, e);
            }
        } catch (Throwable th) {
            // endChanges runs exactly once, whether the replay succeeds or throws.
            applier.endChanges();
            throw th;
        }
        applier.endChanges();
    }

    @Override
    public final Object get() {
        return this.root;
    }

    @Override
    public final void insert(int i, Object obj) {
        IntList opcodes = this.opcodes;
        opcodes.add(5);
        opcodes.add(i);
        this.operands.add(obj);
    }

    @Override
    public final void add(Object obj) {
        this.opcodes.add(1);
        this.operands.add(obj);
    }

    @Override
    public final void clear() {
        this.opcodes.add(8);
    }

    @Override
    public final void move(int i, int i2, int i3) {
        IntList opcodes = this.opcodes;
        opcodes.add(3);
        opcodes.add(i);
        opcodes.add(i2);
        opcodes.add(i3);
    }

    @Override
    public final void removeRange(int i, int i2) {
        IntList opcodes = this.opcodes;
        opcodes.add(2);
        opcodes.add(i);
        opcodes.add(i2);
    }

    @Override
    public final void reset() {
        this.opcodes.add(0);
    }

    /**
     * Same argument layout as insert but under opcode 6, so replay must consume one int and one
     * operand for it.
     */
    @Override
    public final void set(int i, Object obj) {
        IntList opcodes = this.opcodes;
        opcodes.add(6);
        opcodes.add(i);
        this.operands.add(obj);
    }

    @Override
    public final void applyTo(Object obj, kotlin.jvm.functions.Function2 function2) {
        this.opcodes.add(7);
        ObjectList operands = this.operands;
        operands.add(function2);
        operands.add(obj);
    }
}
