/*
 * Packs one 64-bit value and one attached object into a multi-purpose type. As a bit set, each
 * instance holds 64 bits and passes higher indices, minus 64, to another instance in payload, so
 * index 130 lives at bit 2 of the third word. As a header reader, bits is a budget that shrinks as
 * chunks are read from a TextSource; as an accumulator, bits sums packed two-float offsets. Each
 * method casts payload to its own type and never checks kind.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import android.content.Context;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.teamviewer.market.mobile.R;

// Holds a packed long and an attached object; kind selects the use: 1 a chained bit set,
// 2 a header reader, 3 an offset accumulator along an orientation.
public final class SparseBitSet implements ActionCallback {
    public byte kind;
    public long bits;
    public Object payload;

    public SparseBitSet(Orientation orientation) {
        this((byte) 3, 0L, orientation);
    }

    public SparseBitSet(byte kind, long bits, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.bits = bits;
    }

    public SparseBitSet() {
        this.kind = 1;
        this.bits = 0L;
    }

    public SparseBitSet(TextSource source) {
        this.kind = 2;
        this.payload = source;
        // This starting value of bits is the budget passed to the first readChunk call.
        this.bits = 262144L;
    }

    /**
     * Adds j to the offset accumulated in bits and keeps the sum there; the returned value is only
     * the part beyond threshold f. Without an orientation the whole vector is shortened by f along
     * its own direction; with one, only that axis is shortened and the other half is copied. For
     * example, horizontal with an accumulated (30, 0) and f 10 gives (20, 0).
     */
    public static long computeSnapOffset(SparseBitSet sparseBitSet, long j, float f) {
        long plus = OffsetMath.plus(sparseBitSet.bits, j);
        sparseBitSet.bits = plus;
        float abs = (Orientation) sparseBitSet.payload == null ? OffsetMath.getDistance(plus) : Math.abs(sparseBitSet.getComponent(plus));
        // Written as !(abs > 0) so that a NaN length also takes this branch.
        if (!(abs > 0.0f) || !(abs >= f)) {
            // Unspecified offset: NaN in both halves.
            return 9205357640488583168L;
        }
        Orientation orientation2 = (Orientation) sparseBitSet.payload;
        long j2 = sparseBitSet.bits;
        if (orientation2 == null) {
            float distance = OffsetMath.getDistance(j2);
            return OffsetMath.minus(sparseBitSet.bits, OffsetMath.times(f, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 >> 32)) / distance) << 32) | (4294967295L & Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 & 4294967295L)) / distance))));
        }
        // Subtracting signum times f moves the component toward zero from either side: -30 becomes
        // -20 with f 10.
        float component = sparseBitSet.getComponent(j2) - (Math.signum(sparseBitSet.getComponent(sparseBitSet.bits)) * f);
        long j3 = sparseBitSet.bits;
        float intBitsToFloat = Float.intBitsToFloat((int) ((Orientation) sparseBitSet.payload == Orientation.Horizontal ? j3 & 4294967295L : j3 >> 32));
        return (Orientation) sparseBitSet.payload == Orientation.Horizontal ? ((long) Float.floatToRawIntBits(component) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) : ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(component) & 4294967295L);
    }

    /**
     * Indices past this word go down the chain; if there is no next word the bit is already clear,
     * so nothing is allocated.
     */
    public void clearBit(int i) {
        if (i >= 64) {
            SparseBitSet nullableSparseBitSet = (SparseBitSet) this.payload;
            if (nullableSparseBitSet != null) {
                nullableSparseBitSet.clearBit(i - 64);
                return;
            }
            return;
        }
        long j = this.bits;
        this.bits = (~(1L << i)) & j;
    }

    /**
     * Counts set bits below index i across the chain: bits 0b1011 with i 2 masks to 0b11 and gives
     * 2; with i of 64 or more this whole word is added to the next word's count.
     */
    public int countBitsBelow(int i) {
        if ((SparseBitSet) this.payload == null) {
            long j = this.bits;
            if (i >= 64) {
                return Long.bitCount(j);
            }
            return Long.bitCount(j & ((1L << i) - 1));
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else {
            return ((SparseBitSet) this.payload).countBitsBelow(i - 64) + Long.bitCount(this.bits);
        }
    }

    public void ensurePayload() {
        if ((SparseBitSet) this.payload == null) {
            this.payload = new SparseBitSet();
        }
    }

    /**
     * Reading past this word allocates the next word through ensurePayload, so even a read can
     * grow the chain.
     */
    public boolean getBit(int i) {
        if (i >= 64) {
            ensurePayload();
            return ((SparseBitSet) this.payload).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0;
    }

    /**
     * Shifts the bits at i and above up by one and stores z at i. The bit pushed out of position
     * 63 is inserted at index 0 of the next word, which is created only if that bit is set or the
     * word already exists. For example, 0b101 with i 1 and z true becomes 0b1011.
     */
    public void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensurePayload();
            ((SparseBitSet) this.payload).insertBit(i - 64, z);
            return;
        }
        long j = this.bits;
        boolean z2 = (Long.MIN_VALUE & j) != 0;
        this.bits = (j & ((1L << i) - 1)) | ((~((1L << i) - 1)) & j) << 1;
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        if (!z2 && (SparseBitSet) this.payload == null) {
            return;
        }
        ensurePayload();
        ((SparseBitSet) this.payload).insertBit(0, z2);
    }

    public final float getComponent(long j) {
        return Float.intBitsToFloat((int) ((Orientation) this.payload == Orientation.Horizontal ? j >> 32 : j & 4294967295L));
    }

    /**
     * Reads chunks until an empty one comes back, cutting bits by each chunk's length before the
     * next read. A chunk is split at the colon indexOfChar finds; one that starts with a colon
     * gets an empty name and the rest as its value, and any other becomes a value with an empty
     * name.
     */
    public HeaderList parseHeaders() {
        HeaderBuilder builder = new HeaderBuilder((byte) 4);
        int i;
        do {
            final String s = ((TextSource) payload).readChunk(this.bits);
            this.bits -= s.length();
            if (s.length() == 0) {
                break;
            }
            final int indexOfChar = StringUtils3.indexOfChar(s, ':', 1, 4);
            if (indexOfChar != -1) {
                SettingsItemView.addHeader(builder, s.substring(0, indexOfChar), s.substring(indexOfChar + 1));
            } else if (s.charAt(0) == ':') {
                SettingsItemView.addHeader(builder, "", s.substring(1));
            } else {
                SettingsItemView.addHeader(builder, "", s);
            }
            i = s.length();
        } while (i > 0);
        return SettingsItemView.build(builder);
    }

    /**
     * Clears bit i and shifts the higher bits down by one; rotating the masked upper part right
     * moves the cleared bit i to position 63, leaving it empty for the next word's bit 0. For
     * example, removing index 1 from 0b1011 gives 0b101 and returns true.
     */
    public boolean removeBit(int i) {
        if (i >= 64) {
            ensurePayload();
            return ((SparseBitSet) this.payload).removeBit(i - 64);
        }
        long j = this.bits;
        long j2 = 1L << i;
        boolean z = (j & j2) != 0;
        long j3 = (~j2) & j;
        this.bits = j3;
        long j4 = j2 - 1;
        this.bits = (j3 & j4) | Long.rotateRight((~j4) & j3, 1);
        SparseBitSet nullableSparseBitSet = (SparseBitSet) this.payload;
        if (nullableSparseBitSet != null) {
            boolean bit = nullableSparseBitSet.getBit(0);
            if (bit) {
                setBit(63);
            }
            ((SparseBitSet) this.payload).removeBit(0);
        }
        return z;
    }

    public void clearAll() {
        this.bits = 0;
        SparseBitSet next = (SparseBitSet) this.payload;
        if (next != null) {
            next.clearAll();
        }
    }

    public void setBit(int i) {
        if (i >= 64) {
            ensurePayload();
            ((SparseBitSet) this.payload).setBit(i - 64);
            return;
        }
        this.bits = (1L << i) | this.bits;
    }

    /**
     * Posts the no-incoming status text through BuilderUtils.postAction on the main executor when
     * an app context exists; otherwise only a warning is logged.
     */
    @Override
    public void showNoIncomingToast() {
        Object session = ((ConnectionArgs) this.payload).session;
        Context nullableContext = AppHelper.appContext;
        if (nullableContext != null) {
            String string = nullableContext.getString(R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING);
            string.getClass();
            BuilderUtils.postAction(string, 1, nullableContext, TaskExecutor.MAIN);
            return;
        }
        Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // kotlin.coroutines.CoroutineContext words print first, then "xx", then this word; toBinaryString drops leading
                // zeros.
                if ((SparseBitSet) this.payload == null) {
                    return Long.toBinaryString(this.bits);
                }
                // For example, bits 5 alone prints 101; with a next word holding 1 it prints
                // 1xx101, the farther word first.
                StringBuilder sb = new StringBuilder();
                sb.append(((SparseBitSet) this.payload).toString());
                sb.append("xx");
                sb.append(Long.toBinaryString(this.bits));
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Treats bits as a contact id, looks up that contact's machine list, and shows a machine
     * dialog bound to a SessionAction for the payload's session on the host activity of the
     * payload's fragment.
     */
    @Override
    public void showMachineDialog() {
        final ConnectionArgs connectionArgs = (ConnectionArgs) this.payload;
        final long bits = this.bits;
        SessionHolder session = (SessionHolder) connectionArgs.session;
        SessionAction action = new SessionAction(session, (byte) 1);
        MachineListViewModel machineList = PartnerListLookup.getMachineList(new PListContactID(bits), true, false);
        machineList.getClass();
        TvDialogFragment.showOnActivity(SessionHolder.createMachineDialog(machineList, action), ((PartnerDetailsController) connectionArgs.fragment).getHostActivity());
    }
}
