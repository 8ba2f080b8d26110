/*
 * Tracks which keys read which values so that a batch of changed objects becomes a set of keys to
 * invalidate. recordDependency fills the reverse index valueToKeys, given the key's value-to-epoch
 * map from keyToValues, and for a derived state also stores a snapshot of its value and lists it
 * under each of its dependencies in dependencyToDerivedStates. applyChanges walks the changed
 * objects and puts into invalidated every key that reads a changed value, or a derived state no
 * longer equivalent to its snapshot, then re-records derived states that stayed equivalent.
 * removeDependency and removeMatching undo recordings.
 */
package app.core;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DependencyTracker {
    public Object currentKey;
    public ObjectIntMap currentValues;
    /**
     * Set while applyChanges compares derived states against their snapshots, and reset in a
     * finally block. A nested applyChanges call made during that comparison sees it set, so it
     * neither starts a second comparison nor drains pendingDerivedStates; the outer call does both
     * once its own comparison is finished. The flag lives on the tracker, not on the call, so it
     * guards every entry into applyChanges on this instance.
     */
    public boolean evaluating;
    /**
     * While above zero, recordDependency returns at once without writing the epoch, the reverse
     * link or any derived-state data.
     */
    public int pauseDepth;
    public final Function1 callback;
    public int currentToken;
    /**
     * Reverse index from each tracked value to a single reading key or to an ObjectSet of reading
     * keys; every lookup below checks which of the two shapes it got before walking it.
     * recordDependency adds the key on a value's first recording into that key's map, and
     * removeDependency takes it away again. applyChanges reads it to find whom a changed value
     * affects.
     */
    public final ObjectMap valueToKeys;
    /**
     * Forward index from each key to an ObjectIntMap of the values that key read and the epoch
     * each was last recorded with. applyChanges creates a key's map on first use while
     * re-recording derived states, and removeMatching deletes whole entries.
     */
    public final ObjectMap keyToValues;
    /**
     * Keys found to be affected by a change. applyChanges only ever adds to it, and each addition
     * also makes applyChanges return true; being a set, it holds a key once even when several
     * changed values lead to it.
     */
    public final ObjectSet invalidated;
    /**
     * Derived states whose current value was still equivalent to their snapshot during
     * applyChanges. They are re-recorded under every key that reads them once the whole change set
     * has been walked, and the list is then cleared, so it is empty between outermost calls. The
     * backing array starts with room for 16 entries.
     */
    public final ObjectArrayList2 pendingDerivedStates;
    /**
     * Created once per tracker with kind byte 1 and a reference back to this tracker.
     */
    public final DeferredFlush derivedStateListener;
    /**
     * Maps each dependency of a recorded derived state to that state or to an ObjectSet of such
     * states. recordDependency rebuilds a state's entries from its current record whenever the
     * state's epoch changes, and removeDependency drops them once no key reads the state.
     */
    public final ObjectMap dependencyToDerivedStates;
    /**
     * Value each recorded derived state held when recordDependency last refreshed it; applyChanges
     * compares the current value against it using the state's policy. A missing entry reads as
     * null.
     */
    public final HashMap derivedStateValues;

    /**
     * All maps and sets start empty and currentToken starts at -1; callback is kept as given.
     */
    public DependencyTracker(final Function1 callback) {
        this.callback = callback;
        this.currentToken = -1;
        this.valueToKeys = ComposeUtils2.newEmptyMap();
        this.keyToValues = new ObjectMap();
        this.invalidated = new ObjectSet();
        this.pendingDerivedStates = new ObjectArrayList2(0, new DerivedStateImpl[16]);
        this.derivedStateListener = new DeferredFlush(this, (byte)1);
        this.dependencyToDerivedStates = ComposeUtils2.newEmptyMap();
        this.derivedStateValues = new HashMap<>();
    }

    /**
     * Returns true when at least one key was added to invalidated. A changed object counts only if
     * it is not a FlagTrackable or has flag 2 set; recordDependency sets that flag on recorded
     * values and on derived-state dependencies, so FlagTrackables that were never recorded are
     * passed over without map lookups. Example: a changed value read by keys A and B adds A and B
     * and returns true, while a set holding only unflagged FlagTrackables returns false and leaves
     * invalidated as it was.
     */
    public final boolean applyChanges(final Set set) {
        // Fallback comparator for any derived state whose policy field is null.
        final ValueComparator defaultComparator = Comparators.DEFAULT;
        boolean changed;
        // An IdentityHashSet is scanned through its backing ObjectSet's key and metadata arrays;
        // any other Set goes through its iterator in the else branch, which runs the same
        // per-element steps.
        if (set instanceof IdentityHashSet) {
            final ObjectSet changedSet = ((IdentityHashSet)set).backingSet;
            // keys and metadata are references to the set's own arrays, read in place.
            final Object[] elements = changedSet.keys;
            final long[] metadata = changedSet.metadata;
            // The loop visits groups 0 through metadata.length - 2, so the final metadata word is
            // never read; with fewer than two words lastIndex is negative and nothing is scanned.
            final int lastIndex = metadata.length - 2;
            changed = false;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    // The test below shifts each byte's low bit into that byte's high bit and
                    // masks with 0x80 per byte, so a group is skipped only when all eight bytes
                    // have the high bit set and the low bit clear; such a group has no occupied
                    // slot, and skipping it costs one comparison instead of eight byte checks.
                    long word = metadata[group];
                    // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Gives 8 for every group before the last and 7 for the last. With
                        // lastIndex 2, group 0 gives 8 - (~(0 - 2) >>> 31) = 8 - (1 >>> 31) = 8 -
                        // 0 = 8, while group 2 gives 8 - (~0 >>> 31) = 8 - 1 = 7, because ~0 is -1
                        // and its unsigned shift leaves 1.
                        final int groupSize = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < groupSize; ++slot) {
                            if ((word & 255L) < 128L) {
                                // (group << 3) + slot is the element index of this slot, e.g.
                                // group 2, slot 5 gives 16 + 5 = 21.
                                final Object value = elements[(group << 3) + slot];
                                if (!(value instanceof FlagTrackable) || ((FlagTrackable)value).hasFlag(2)) {
                                    // Derived states are checked only from a call not nested in
                                    // another check: a nested call skips to the direct readers of
                                    // the value below, so a comparison cannot start another
                                    // comparison.
                                    if (!this.evaluating && this.dependencyToDerivedStates.containsKey(value)) {
                                        this.evaluating = true;
                                        // The finally block clears evaluating even if a record
                                        // lookup or policy comparison throws, so later calls are
                                        // not shut out of derived-state checks.
                                        try {
                                            final Object derived = this.dependencyToDerivedStates.get(value);
                                            if (derived != null) {
                                                // A dependency shared by several derived states maps
                                                // to an ObjectSet of them, walked with the same
                                                // group scan; a single state is stored bare and
                                                // handled by the else branch.
                                                if (derived instanceof ObjectSet) {
                                                    final ObjectSet derivedSet = (ObjectSet)derived;
                                                    final Object[] derivedElements = derivedSet.keys;
                                                    final long[] derivedMetadata = derivedSet.metadata;
                                                    final int derivedLastIndex = derivedMetadata.length - 2;
                                                    if (derivedLastIndex >= 0) {
                                                        int derivedGroup = 0;
                                                        while (true) {
                                                            long derivedWord = derivedMetadata[derivedGroup];
                                                            if ((~derivedWord << 7 & derivedWord & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                final int derivedGroupSize = 8 - (~(derivedGroup - derivedLastIndex) >>> 31);
                                                                for (int derivedSlot = 0; derivedSlot < derivedGroupSize; ++derivedSlot) {
                                                                    if ((derivedWord & 255L) < 128L) {
                                                                        final DerivedStateImpl derivedStateImpl = (DerivedStateImpl)derivedElements[(derivedGroup << 3) + derivedSlot];
                                                                        // getClass() forces a null check on the slot's
                                                                        // element before it is used as a map key.
                                                                        derivedStateImpl.getClass();
                                                                        // HashMap.get gives null when the state has no
                                                                        // snapshot, and null is then compared like any other
                                                                        // previous value.
                                                                        final Object previousValue = this.derivedStateValues.get(derivedStateImpl);
                                                                        ValueComparator policy = derivedStateImpl.policy;
                                                                        if (policy == null) {
                                                                            policy = defaultComparator;
                                                                        }
                                                                        // A value no longer equivalent to the snapshot
                                                                        // invalidates every key reading the derived state,
                                                                        // whether one key or a set of them. An equivalent
                                                                        // value queues the state in pendingDerivedStates
                                                                        // instead, so at the end of the call its snapshot
                                                                        // and dependency entries are refreshed without
                                                                        // invalidating anyone. For example, a state whose
                                                                        // result stays 4 after one of its dependencies
                                                                        // changes is queued, not reported, and applyChanges
                                                                        // may still return false.
                                                                        if (!policy.equivalent(derivedStateImpl.currentRecord().value, previousValue)) {
                                                                            final Object dependentKeys = this.valueToKeys.get(derivedStateImpl);
                                                                            if (dependentKeys != null) {
                                                                                if (dependentKeys instanceof ObjectSet) {
                                                                                    final ObjectSet keySet = (ObjectSet)dependentKeys;
                                                                                    final Object[] keyElements = keySet.keys;
                                                                                    final long[] keyMetadata = keySet.metadata;
                                                                                    final int keyLastIndex = keyMetadata.length - 2;
                                                                                    if (keyLastIndex >= 0) {
                                                                                        int keyGroup = 0;
                                                                                        while (true) {
                                                                                            long keyWord = keyMetadata[keyGroup];
                                                                                            if ((~keyWord << 7 & keyWord & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                                                final int keyGroupSize = 8 - (~(keyGroup - keyLastIndex) >>> 31);
                                                                                                for (int keySlot = 0; keySlot < keyGroupSize; ++keySlot) {
                                                                                                    if ((keyWord & 255L) < 128L) {
                                                                                                        this.invalidated.add(keyElements[(keyGroup << 3) + keySlot]);
                                                                                                        changed = true;
                                                                                                    }
                                                                                                    keyWord >>= 8;
                                                                                                }
                                                                                                // Only the last group is shorter than eight, so this
                                                                                                // ends the walk; the keyGroup == keyLastIndex test
                                                                                                // below ends it when that last group was skipped as
                                                                                                // empty.
                                                                                                if (keyGroupSize != 8) {
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                            if (keyGroup == keyLastIndex) {
                                                                                                break;
                                                                                            }
                                                                                            ++keyGroup;
                                                                                        }
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    // A single reading key is stored bare, not in a set,
                                                                                    // and is added directly.
                                                                                    this.invalidated.add(dependentKeys);
                                                                                    changed = true;
                                                                                }
                                                                            }
                                                                        }
                                                                        else {
                                                                            this.pendingDerivedStates.add(derivedStateImpl);
                                                                        }
                                                                    }
                                                                    derivedWord >>= 8;
                                                                }
                                                                // Same end-of-walk rule for the derived-state
                                                                // groups: a short group is the last one.
                                                                if (derivedGroupSize != 8) {
                                                                    break;
                                                                }
                                                            }
                                                            if (derivedGroup == derivedLastIndex) {
                                                                break;
                                                            }
                                                            ++derivedGroup;
                                                        }
                                                    }
                                                }
                                                else {
                                                    // Only one derived state reads this dependency, so
                                                    // the same snapshot comparison runs without the set
                                                    // walk.
                                                    final DerivedStateImpl derivedStateImpl2 = (DerivedStateImpl)derived;
                                                    final Object previousValue2 = this.derivedStateValues.get(derivedStateImpl2);
                                                    ValueComparator policy2 = derivedStateImpl2.policy;
                                                    if (policy2 == null) {
                                                        policy2 = defaultComparator;
                                                    }
                                                    if (!policy2.equivalent(derivedStateImpl2.currentRecord().value, previousValue2)) {
                                                        final Object dependentKeys2 = this.valueToKeys.get(derivedStateImpl2);
                                                        if (dependentKeys2 != null) {
                                                            if (dependentKeys2 instanceof ObjectSet) {
                                                                final ObjectSet keySet2 = (ObjectSet)dependentKeys2;
                                                                final Object[] keyElements2 = keySet2.keys;
                                                                final long[] keyMetadata2 = keySet2.metadata;
                                                                final int keyLastIndex2 = keyMetadata2.length - 2;
                                                                if (keyLastIndex2 >= 0) {
                                                                    int keyGroup2 = 0;
                                                                    while (true) {
                                                                        long keyWord2 = keyMetadata2[keyGroup2];
                                                                        if ((~keyWord2 << 7 & keyWord2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                            final int keyGroupSize2 = 8 - (~(keyGroup2 - keyLastIndex2) >>> 31);
                                                                            for (int keySlot2 = 0; keySlot2 < keyGroupSize2; ++keySlot2) {
                                                                                if ((keyWord2 & 255L) < 128L) {
                                                                                    this.invalidated.add(keyElements2[(keyGroup2 << 3) + keySlot2]);
                                                                                    changed = true;
                                                                                }
                                                                                keyWord2 >>= 8;
                                                                            }
                                                                            if (keyGroupSize2 != 8) {
                                                                                break;
                                                                            }
                                                                        }
                                                                        if (keyGroup2 == keyLastIndex2) {
                                                                            break;
                                                                        }
                                                                        ++keyGroup2;
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                this.invalidated.add(dependentKeys2);
                                                                changed = true;
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        this.pendingDerivedStates.add(derivedStateImpl2);
                                                    }
                                                }
                                            }
                                        }
                                        finally {
                                            this.evaluating = false;
                                        }
                                    }
                                    // Whether or not derived states were checked, every key that
                                    // read the changed object itself is invalidated as well. A
                                    // value with no recorded readers gives null here and adds
                                    // nothing, so a changed derived state with no readers only
                                    // affects the keys found above.
                                    final Object valueKeys = this.valueToKeys.get(value);
                                    if (valueKeys != null) {
                                        if (valueKeys instanceof ObjectSet) {
                                            final ObjectSet valueKeySet = (ObjectSet)valueKeys;
                                            final Object[] valueKeyElements = valueKeySet.keys;
                                            final long[] valueKeyMetadata = valueKeySet.metadata;
                                            final int valueKeyLastIndex = valueKeyMetadata.length - 2;
                                            if (valueKeyLastIndex >= 0) {
                                                int valueKeyGroup = 0;
                                                while (true) {
                                                    long valueKeyWord = valueKeyMetadata[valueKeyGroup];
                                                    if ((~valueKeyWord << 7 & valueKeyWord & 0x8080808080808080L) != 0x8080808080808080L) {
                                                        final int valueKeyGroupSize = 8 - (~(valueKeyGroup - valueKeyLastIndex) >>> 31);
                                                        for (int valueKeySlot = 0; valueKeySlot < valueKeyGroupSize; ++valueKeySlot) {
                                                            if ((valueKeyWord & 255L) < 128L) {
                                                                this.invalidated.add(valueKeyElements[(valueKeyGroup << 3) + valueKeySlot]);
                                                                changed = true;
                                                            }
                                                            valueKeyWord >>= 8;
                                                        }
                                                        if (valueKeyGroupSize != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (valueKeyGroup == valueKeyLastIndex) {
                                                        break;
                                                    }
                                                    ++valueKeyGroup;
                                                }
                                            }
                                        }
                                        else {
                                            // A lone reading key stored bare is added as it is.
                                            this.invalidated.add(valueKeys);
                                            changed = true;
                                        }
                                    }
                                }
                            }
                            // Shifts the next slot's control byte into the low byte for the < 128
                            // test.
                            word >>= 8;
                        }
                        if (groupSize != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    ++group;
                }
            }
        }
        else {
            // Generic path for any other Set: the same filtering, derived-state check and
            // invalidation as above, fed by the iterator instead of the slot scan.
            changed = false;
            for (final Object next : set) {
                if (!(next instanceof FlagTrackable) || ((FlagTrackable)next).hasFlag(2)) {
                    if (!this.evaluating && this.dependencyToDerivedStates.containsKey(next)) {
                        this.evaluating = true;
                        try {
                            final Object derived = this.dependencyToDerivedStates.get(next);
                            if (derived != null) {
                                if (derived instanceof ObjectSet) {
                                    final ObjectSet derivedSet = (ObjectSet)derived;
                                    final Object[] derivedElements = derivedSet.keys;
                                    final long[] derivedMetadata = derivedSet.metadata;
                                    final int derivedLastIndex = derivedMetadata.length - 2;
                                    if (derivedLastIndex >= 0) {
                                        int derivedGroup = 0;
                                        while (true) {
                                            long derivedWord = derivedMetadata[derivedGroup];
                                            if ((~derivedWord << 7 & derivedWord & 0x8080808080808080L) != 0x8080808080808080L) {
                                                final int derivedGroupSize = 8 - (~(derivedGroup - derivedLastIndex) >>> 31);
                                                for (int derivedSlot = 0; derivedSlot < derivedGroupSize; ++derivedSlot) {
                                                    if ((derivedWord & 255L) < 128L) {
                                                        final DerivedStateImpl derivedStateImpl3 = (DerivedStateImpl)derivedElements[(derivedGroup << 3) + derivedSlot];
                                                        derivedStateImpl3.getClass();
                                                        final Object previousValue3 = this.derivedStateValues.get(derivedStateImpl3);
                                                        ValueComparator policy3 = derivedStateImpl3.policy;
                                                        if (policy3 == null) {
                                                            policy3 = defaultComparator;
                                                        }
                                                        // Same comparison as on the IdentityHashSet path:
                                                        // the state's own policy, or Comparators.DEFAULT,
                                                        // decides whether the current record value still
                                                        // matches the snapshot taken by recordDependency.
                                                        if (!policy3.equivalent(derivedStateImpl3.currentRecord().value, previousValue3)) {
                                                            final Object dependentKeys3 = this.valueToKeys.get(derivedStateImpl3);
                                                            if (dependentKeys3 != null) {
                                                                if (dependentKeys3 instanceof ObjectSet) {
                                                                    final ObjectSet keySet3 = (ObjectSet)dependentKeys3;
                                                                    final Object[] keyElements3 = keySet3.keys;
                                                                    final long[] keyMetadata3 = keySet3.metadata;
                                                                    final int keyLastIndex3 = keyMetadata3.length - 2;
                                                                    if (keyLastIndex3 >= 0) {
                                                                        int keyGroup3 = 0;
                                                                        while (true) {
                                                                            long keyWord3 = keyMetadata3[keyGroup3];
                                                                            if ((~keyWord3 << 7 & keyWord3 & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                                final int keyGroupSize3 = 8 - (~(keyGroup3 - keyLastIndex3) >>> 31);
                                                                                for (int keySlot3 = 0; keySlot3 < keyGroupSize3; ++keySlot3) {
                                                                                    if ((keyWord3 & 255L) < 128L) {
                                                                                        this.invalidated.add(keyElements3[(keyGroup3 << 3) + keySlot3]);
                                                                                        changed = true;
                                                                                    }
                                                                                    keyWord3 >>= 8;
                                                                                }
                                                                                if (keyGroupSize3 != 8) {
                                                                                    break;
                                                                                }
                                                                            }
                                                                            if (keyGroup3 == keyLastIndex3) {
                                                                                break;
                                                                            }
                                                                            ++keyGroup3;
                                                                        }
                                                                    }
                                                                }
                                                                else {
                                                                    this.invalidated.add(dependentKeys3);
                                                                    changed = true;
                                                                }
                                                            }
                                                        }
                                                        else {
                                                            this.pendingDerivedStates.add(derivedStateImpl3);
                                                        }
                                                    }
                                                    derivedWord >>= 8;
                                                }
                                                if (derivedGroupSize != 8) {
                                                    break;
                                                }
                                            }
                                            if (derivedGroup == derivedLastIndex) {
                                                break;
                                            }
                                            ++derivedGroup;
                                        }
                                    }
                                }
                                else {
                                    // Single derived state for this dependency, compared without a
                                    // set walk.
                                    final DerivedStateImpl derivedStateImpl4 = (DerivedStateImpl)derived;
                                    final Object previousValue4 = this.derivedStateValues.get(derivedStateImpl4);
                                    ValueComparator policy4 = derivedStateImpl4.policy;
                                    if (policy4 == null) {
                                        policy4 = defaultComparator;
                                    }
                                    if (!policy4.equivalent(derivedStateImpl4.currentRecord().value, previousValue4)) {
                                        final Object dependentKeys4 = this.valueToKeys.get(derivedStateImpl4);
                                        if (dependentKeys4 != null) {
                                            if (dependentKeys4 instanceof ObjectSet) {
                                                final ObjectSet keySet4 = (ObjectSet)dependentKeys4;
                                                final Object[] keyElements4 = keySet4.keys;
                                                final long[] keyMetadata4 = keySet4.metadata;
                                                final int keyLastIndex4 = keyMetadata4.length - 2;
                                                if (keyLastIndex4 >= 0) {
                                                    int keyGroup4 = 0;
                                                    while (true) {
                                                        long keyWord4 = keyMetadata4[keyGroup4];
                                                        if ((~keyWord4 << 7 & keyWord4 & 0x8080808080808080L) != 0x8080808080808080L) {
                                                            final int keyGroupSize4 = 8 - (~(keyGroup4 - keyLastIndex4) >>> 31);
                                                            for (int keySlot4 = 0; keySlot4 < keyGroupSize4; ++keySlot4) {
                                                                if ((keyWord4 & 255L) < 128L) {
                                                                    this.invalidated.add(keyElements4[(keyGroup4 << 3) + keySlot4]);
                                                                    changed = true;
                                                                }
                                                                keyWord4 >>= 8;
                                                            }
                                                            if (keyGroupSize4 != 8) {
                                                                break;
                                                            }
                                                        }
                                                        if (keyGroup4 == keyLastIndex4) {
                                                            break;
                                                        }
                                                        ++keyGroup4;
                                                    }
                                                }
                                            }
                                            else {
                                                this.invalidated.add(dependentKeys4);
                                                changed = true;
                                            }
                                        }
                                    }
                                    else {
                                        this.pendingDerivedStates.add(derivedStateImpl4);
                                    }
                                }
                            }
                        }
                        finally {
                            this.evaluating = false;
                        }
                    }
                    // As on the IdentityHashSet path, direct readers of next are invalidated after
                    // any derived-state work.
                    final Object nextKeys = this.valueToKeys.get(next);
                    if (nextKeys != null) {
                        if (nextKeys instanceof ObjectSet) {
                            final ObjectSet nextKeySet = (ObjectSet)nextKeys;
                            final Object[] nextKeyElements = nextKeySet.keys;
                            final long[] nextKeyMetadata = nextKeySet.metadata;
                            final int nextKeyLastIndex = nextKeyMetadata.length - 2;
                            if (nextKeyLastIndex >= 0) {
                                int nextKeyGroup = 0;
                                while (true) {
                                    long nextKeyWord = nextKeyMetadata[nextKeyGroup];
                                    if ((~nextKeyWord << 7 & nextKeyWord & 0x8080808080808080L) != 0x8080808080808080L) {
                                        final int nextKeyGroupSize = 8 - (~(nextKeyGroup - nextKeyLastIndex) >>> 31);
                                        for (int nextKeySlot = 0; nextKeySlot < nextKeyGroupSize; ++nextKeySlot) {
                                            if ((nextKeyWord & 255L) < 128L) {
                                                this.invalidated.add(nextKeyElements[(nextKeyGroup << 3) + nextKeySlot]);
                                                changed = true;
                                            }
                                            nextKeyWord >>= 8;
                                        }
                                        if (nextKeyGroupSize != 8) {
                                            break;
                                        }
                                    }
                                    if (nextKeyGroup == nextKeyLastIndex) {
                                        break;
                                    }
                                    ++nextKeyGroup;
                                }
                            }
                        }
                        else {
                            this.invalidated.add(nextKeys);
                            changed = true;
                        }
                    }
                }
            }
        }
        // Queued states are re-recorded only when no evaluation is running; because the finally
        // blocks above have already reset the flag, this means only in a call that was not itself
        // nested inside another call's evaluation. A nested call leaves its additions in the queue
        // for the outer call to drain.
        if (!this.evaluating) {
            final int size = this.pendingDerivedStates.size;
            if (size != 0) {
                // content is the list's backing array; only its first size slots are read.
                final Object[] content = this.pendingDerivedStates.content;
                for (int index = 0; index < size; ++index) {
                    final DerivedStateImpl derivedStateImpl5 = (DerivedStateImpl)content[index];
                    // The epoch is the hash of the current Clock2 id, read again for each queued
                    // state; Long.hashCode folds the 64-bit id into an int by XORing its two
                    // halves, e.g. id 5 gives 5. recordDependency refreshes a state's snapshot and
                    // dependency entries only when this differs from the epoch already stored for
                    // that key, so re-recording under the same id changes nothing beyond rewriting
                    // the same epoch.
                    final int hashCode = Long.hashCode(Clock2.current().getId());
                    final Object keys = this.valueToKeys.get(derivedStateImpl5);
                    if (keys != null) {
                        if (keys instanceof ObjectSet) {
                            final ObjectSet keySet5 = (ObjectSet)keys;
                            final Object[] keyElements5 = keySet5.keys;
                            final long[] keyMetadata5 = keySet5.metadata;
                            final int keyLastIndex5 = keyMetadata5.length - 2;
                            if (keyLastIndex5 >= 0) {
                                int keyGroup5 = 0;
                                while (true) {
                                    long keyWord5 = keyMetadata5[keyGroup5];
                                    if ((~keyWord5 << 7 & keyWord5 & 0x8080808080808080L) != 0x8080808080808080L) {
                                        final int keyGroupSize5 = 8 - (~(keyGroup5 - keyLastIndex5) >>> 31);
                                        for (int keySlot5 = 0; keySlot5 < keyGroupSize5; ++keySlot5) {
                                            if ((keyWord5 & 255L) < 128L) {
                                                final Object key = keyElements5[(keyGroup5 << 3) + keySlot5];
                                                // Each reading key gets its value-to-epoch map from
                                                // keyToValues, created and stored on first use, and
                                                // the state is recorded into it.
                                                ObjectIntMap objectIntMap = (ObjectIntMap)this.keyToValues.get(key);
                                                if (objectIntMap == null) {
                                                    objectIntMap = new ObjectIntMap();
                                                    this.keyToValues.set(key, objectIntMap);
                                                }
                                                this.recordDependency(derivedStateImpl5, hashCode, key, objectIntMap);
                                            }
                                            keyWord5 >>= 8;
                                        }
                                        if (keyGroupSize5 != 8) {
                                            break;
                                        }
                                    }
                                    if (keyGroup5 == keyLastIndex5) {
                                        break;
                                    }
                                    ++keyGroup5;
                                }
                            }
                        }
                        else {
                            // Same step for a single reading key stored bare.
                            ObjectIntMap objectIntMap = (ObjectIntMap)this.keyToValues.get(keys);
                            if (objectIntMap == null) {
                                objectIntMap = new ObjectIntMap();
                                this.keyToValues.set(keys, objectIntMap);
                            }
                            this.recordDependency(derivedStateImpl5, hashCode, keys, objectIntMap);
                        }
                    }
                }
                // Emptied once every queued state is handled, so the next call starts with an
                // empty queue.
                this.pendingDerivedStates.clear();
            }
        }
        return changed;
    }

    /**
     * Records in objectIntMap that key read value at the given epoch; applyChanges passes
     * keyToValues' map for key. When the epoch changes, a derived state also gets a fresh snapshot
     * and fresh dependency entries, and on the first recording of value in this map the value is
     * flagged and linked back to key in valueToKeys. Nothing happens at all while pauseDepth is
     * above zero.
     */
    public final void recordDependency(final Object value, final int epoch, final Object key, final ObjectIntMap objectIntMap) {
        if (this.pauseDepth <= 0) {
            // A negative result means value is not in the map yet: flipping every bit gives the
            // slot to use, e.g. -4 ^ 0xffffffff = 3, and the previous epoch is taken as -1.
            int index = objectIntMap.findInsertIndex(value);
            int previousEpoch;
            if (index < 0) {
                index ^= 0xffffffff;
                previousEpoch = -1;
            }
            else {
                previousEpoch = objectIntMap.values[index];
            }
            // Value and epoch are written in both cases, so an existing entry simply has its epoch
            // replaced.
            objectIntMap.keys[index] = value;
            objectIntMap.values[index] = epoch;
            // The derived-state refresh runs only when the epoch differs from the stored one, so
            // recording the same state twice at one epoch does the work once.
            if (value instanceof DerivedStateImpl && previousEpoch != epoch) {
                // currentRecord supplies both the value kept as the comparison baseline for
                // applyChanges and the dependencyMap listing the dependencies this state read.
                final ObservableState2 record = ((DerivedStateImpl)value).currentRecord();
                this.derivedStateValues.put(value, record.value);
                final ObjectIntMap dependencies = record.dependencyMap;
                final ObjectMap dependencyToDerivedStates = this.dependencyToDerivedStates;
                // Every entry pointing at this state is dropped before its current dependencies
                // are added back, so a dependency it stopped reading no longer leads applyChanges
                // to it.
                ComposeUtils2.removeEntriesMatching(dependencyToDerivedStates, value);
                final Object[] keys = dependencies.keys;
                final long[] metadata = dependencies.metadata;
                final int lastIndex = metadata.length - 2;
                // Same group scan as in applyChanges, over the record's dependencies; each
                // occupied slot holds a Dependency.
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            final int groupSize = 8 - (~(i - lastIndex) >>> 31);
                            for (int j = 0; j < groupSize; ++j) {
                                if ((word & 255L) < 128L) {
                                    final Dependency dependency = (Dependency)keys[(i << 3) + j];
                                    // Flag 2 lets applyChanges consider this dependency when it
                                    // appears in a change set.
                                    if (dependency instanceof FlagTrackable) {
                                        ((FlagTrackable)dependency).setFlag(2);
                                    }

                                    // Lists value under the dependency so that a change to the
                                    // dependency makes applyChanges compare this state's value.
                                    ComposeUtils2.putOrAppendValue(dependencyToDerivedStates, dependency, value);
                                }
                                word >>= 8;
                            }
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        ++i;
                    }
                }
            }
            // Only a first recording in this map flags the value and links it back to key, so
            // repeated recordings of the same pair do not append key again.
            if (previousEpoch == -1) {
                if (value instanceof FlagTrackable) {
                    ((FlagTrackable)value).setFlag(2);
                }
                ComposeUtils2.putOrAppendValue(this.valueToKeys, value, key);
            }
        }
    }

    /**
     * Unlinks key from the readers of value. When value is a derived state that no key reads any
     * more, its dependency entries and its snapshot are dropped too, so applyChanges stops
     * comparing it. keyToValues is left untouched here; removeMatching deletes those entries
     * itself after unlinking.
     */
    public final void removeDependency(final Object key, final Object value) {
        final ObjectMap valueToKeys = this.valueToKeys;
        ComposeUtils2.removeMatchingEntry(valueToKeys, value, key);
        if (value instanceof DerivedStateImpl && !valueToKeys.containsKey(value)) {
            ComposeUtils2.removeEntriesMatching(this.dependencyToDerivedStates, value);
            this.derivedStateValues.remove(value);
        }
    }

    /**
     * Asks the predicate about each key in keyToValues; for each accepted key, every value that
     * key read is unlinked through removeDependency, and then the key's whole entry is removed.
     * Keys the predicate rejects keep all their records, including their epochs.
     */
    public final void removeMatching(final ActionDispatcher2 actionDispatcher2) {
        final ObjectMap keyToValues = this.keyToValues;
        final long[] metadata = keyToValues.metadata;
        final int lastIndex = metadata.length - 2;
        // With fewer than two metadata words there are no groups to visit.
        if (lastIndex < 0) {
            return;
        }
        int i = 0;
        while (true) {
            long word = metadata[i];
            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                final int groupSize = 8 - (~(i - lastIndex) >>> 31);
                for (int j = 0; j < groupSize; ++j) {
                    if ((word & 255L) < 128L) {
                        final int k = (i << 3) + j;
                        // keys and values of keyToValues share slot numbering, so slot k gives
                        // both the key and its value-to-epoch map.
                        final Object key = keyToValues.keys[k];
                        final ObjectIntMap objectIntMap = (ObjectIntMap)keyToValues.values[k];
                        // The predicate runs once per key, and its result drives both the
                        // unlinking and the removal below.
                        final Boolean booleanValue = (Boolean)actionDispatcher2.invoke(key);
                        if (booleanValue) {
                            final Object[] keys = objectIntMap.keys;
                            final int[] values = objectIntMap.values;
                            final long[] innerMetadata = objectIntMap.metadata;
                            final int innerLastIndex = innerMetadata.length - 2;
                            if (innerLastIndex >= 0) {
                                int innerGroup = 0;
                                while (true) {
                                    long innerWord = innerMetadata[innerGroup];
                                    if ((~innerWord << 7 & innerWord & 0x8080808080808080L) != 0x8080808080808080L) {
                                        final int innerGroupSize = 8 - (~(innerGroup - innerLastIndex) >>> 31);
                                        for (int innerSlot = 0; innerSlot < innerGroupSize; ++innerSlot) {
                                            if ((innerWord & 255L) < 128L) {
                                                final int slotIndex = (innerGroup << 3) + innerSlot;
                                                final Object dependency = keys[slotIndex];
                                                final int epoch = values[slotIndex];
                                                // Each value this key read is unlinked from key,
                                                // which also clears a derived state's tracking once
                                                // no key reads it.
                                                this.removeDependency(key, dependency);
                                            }
                                            innerWord >>= 8;
                                        }
                                        if (innerGroupSize != 8) {
                                            break;
                                        }
                                    }
                                    if (innerGroup == innerLastIndex) {
                                        break;
                                    }
                                    ++innerGroup;
                                }
                            }
                        }
                        if (booleanValue) {
                            // Deletes the entry at slot k, the slot this key and its map were read
                            // from.
                            keyToValues.removeValueAt(k);
                        }
                    }
                    word >>= 8;
                }
                if (groupSize != 8) {
                    break;
                }
            }
            if (i == lastIndex) {
                break;
            }
            ++i;
        }
    }
}
