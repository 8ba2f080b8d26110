/*
 * Callback that keeps a combined boolean value equal to the logical AND of the incoming Boolean
 * and the native source's current value.
 */
package app.core;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import kotlin.jvm.functions.Function1;

public final class BoolLiveDataSync implements Function1 {
    /**
     * Selects a branch in invoke; every value leads to the same AND update.
     */
    public final byte switching_field;
    public final NativeLiveDataBool source;
    public final CombinedBoolLiveData target;

    public BoolLiveDataSync(NativeLiveDataBool nativeLiveDataBool, CombinedBoolLiveData combinedLiveData, byte by) {
        this.switching_field = by;
        this.source = nativeLiveDataBool;
        this.target = combinedLiveData;
    }

    @Override
    public final Object invoke(Object object) {
        boolean bl = true;

        switch (this.switching_field) {
            case 0:
            {
                // Only a true argument together with a source value equal to TRUE keeps bl true; a
                // null source value, for example, yields false. A non-Boolean argument throws
                // ClassCastException.
                if (!((Boolean)object).booleanValue() || !ObjectUtils.equal(this.source.getValue(), Boolean.TRUE)) {
                    bl = false;
                }

                // Writes only on change, so repeated identical inputs cause no extra setValue
                // calls.
                if (!ObjectUtils.equal(this.target.getValue(), bl)) {
                    this.target.setValue(bl);
                }
                break;
            }
            default:
            {
                if (!((Boolean)object).booleanValue() || !ObjectUtils.equal(this.source.getValue(), Boolean.TRUE)) {
                    bl = false;
                }

                if (!ObjectUtils.equal(this.target.getValue(), bl)) {
                    this.target.setValue(bl);
                }
                break;
            }
        }
        return SentinelMarker.INSTANCE;
    }
}
