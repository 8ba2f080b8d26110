/*
 * Builds three lookup tables in a static initializer, one each for StateKind, EntryKind and
 * ModeKind, each sized to its enum's value count and filled at fixed indices with small case
 * numbers. Any index left unset stays 0. Each store is wrapped so that a NoSuchFieldError skips
 * that entry instead of failing class initialization. Only the ModeKind table is kept, in
 * $SwitchMap$o$mj4.
 */
package app.core;

public abstract class EnumSwitchMappings {
    public static final int[] $SwitchMap$o$mj4;

    static {
        // The array length follows StateKind.values().length, so the fixed indices below need at
        // least that many constants. An index past the end throws ArrayIndexOutOfBoundsException,
        // which the NoSuchFieldError catch does not handle.
        int[] iArr = new int[StateKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        int[] iArr2 = new int[EntryKind.values().length];
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[4] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[5] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[6] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[7] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[8] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[9] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[10] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[11] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[12] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[13] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            // Index 14 is skipped, so from here the stored number is one less than the index: 15
            // maps to 14, 16 to 15, 17 to 16 and 18 to 17.
            iArr2[15] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[16] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[17] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[18] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            // Index 20 takes 18 and index 19 takes 19, so the numbers here do not follow index
            // order.
            iArr2[20] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            iArr2[19] = 19;
        } catch (NoSuchFieldError unused) {
        }
        // Only index 10 is set. An enum constant at that position maps to 1 and every other
        // position reads 0. This needs ModeKind to have at least 11 values.
        int[] iArr3 = new int[ModeKind.values().length];
        try {
            iArr3[10] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // Reads of the public field get this exact array, so a caller that writes into it changes
        // the mapping for every other reader.
        $SwitchMap$o$mj4 = iArr3;
    }
}
