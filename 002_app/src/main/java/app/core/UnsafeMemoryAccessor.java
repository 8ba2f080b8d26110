/*
 * MemoryAccessor that reads and writes booleans, floats and doubles at a raw offset in an object
 * through sun.misc.Unsafe. Floats and doubles travel as their int and long bit patterns. Booleans
 * go through the big-endian or little-endian routine of UnsafeHelper, chosen by
 * UnsafeHelper.isBigEndian. Every method switches on variant, and for variant 0 and for every
 * other value it runs the same steps.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public final byte variant;

    public UnsafeMemoryAccessor(final Unsafe unsafe, final byte variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public final boolean getBoolean(final long targetIndex, final Object targetObject) {
        switch (variant) {
            case 0:
                // UnsafeHelper.isBigEndian is a static flag, so every call on one platform takes
                // the same helper.
                if (UnsafeHelper.isBigEndian) {
                    return UnsafeHelper.getBooleanBigEndian(targetIndex, targetObject);
                }
                return UnsafeHelper.getBooleanLittleEndian(targetIndex, targetObject);
            default:
                if (UnsafeHelper.isBigEndian) {
                    return UnsafeHelper.getBooleanBigEndian(targetIndex, targetObject);
                }
                return UnsafeHelper.getBooleanLittleEndian(targetIndex, targetObject);
        }
    }

    @Override
    public final float getFloat(final long targetIndex, final Object targetObject) {
        switch (variant) {
            case 0:
                // Reads four bytes as an int and reinterprets them as a float; for example, the
                // bits 0x3F800000 give 1.0f.
                return Float.intBitsToFloat(unsafe.getInt(targetObject, targetIndex));
            default:
                return Float.intBitsToFloat(unsafe.getInt(targetObject, targetIndex));
        }
    }

    @Override
    public final double getDouble(final long targetIndex, final Object targetObject) {
        switch (variant) {
            case 0:
                // Reads eight bytes as a long and reinterprets the bits; for example,
                // 0x3FF0000000000000L gives 1.0.
                return Double.longBitsToDouble(unsafe.getLong(targetObject, targetIndex));
            default:
                return Double.longBitsToDouble(unsafe.getLong(targetObject, targetIndex));
        }
    }

    @Override
    public final void putBoolean(final Object targetObject, final long targetIndex, final boolean boolValue) {
        switch (variant) {
            case 0:
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putBooleanBigEndian(targetObject, targetIndex, boolValue);
                } else {
                    UnsafeHelper.putBooleanLittleEndian(targetObject, targetIndex, boolValue);
                }
                return;
            default:
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putBooleanBigEndian(targetObject, targetIndex, boolValue);
                } else {
                    UnsafeHelper.putBooleanLittleEndian(targetObject, targetIndex, boolValue);
                }
        }
    }

    @Override
    public final void putFloat(final Object targetObject, final long targetIndex, final float value) {
        switch (variant) {
            case 0:
                // floatToIntBits collapses every NaN to one canonical bit pattern before writing,
                // so a NaN read back may differ in its bits from the one passed in.
                unsafe.putInt(targetObject, targetIndex, Float.floatToIntBits(value));
                return;
            default:
                unsafe.putInt(targetObject, targetIndex, Float.floatToIntBits(value));
        }
    }

    @Override
    public final void putDouble(final Object targetObject, final long targetIndex, final double value) {
        switch (variant) {
            case 0:
                // doubleToLongBits also canonicalizes NaN; 1.0 is written as 0x3FF0000000000000L.
                unsafe.putLong(targetObject, targetIndex, Double.doubleToLongBits(value));
                return;
            default:
                unsafe.putLong(targetObject, targetIndex, Double.doubleToLongBits(value));
        }
    }
}
