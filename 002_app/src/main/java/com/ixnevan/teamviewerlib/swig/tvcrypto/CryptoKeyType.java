/*
 * Maps the kinds of native crypto key to Java constants, each holding the integer code passed
 * across the native boundary. swigToEnum turns a code received from native calls back into its
 * constant.
 */
package com.ixnevan.teamviewerlib.swig.tvcrypto;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum CryptoKeyType {
    CKEY_UNDEFINED(0),
    CKEY_RSA(1),
    CKEY_AES(2),
    CKEY_PASSWORD(3),
    CKEY_LEGACY(4),
    CKEY_MASTER(5),
    CKEY_TOKEN(6),
    CKEY_MAC(7),
    CKEY_AES_CIPHERMODE(8),
    CKEY_CHACHA20POLY1305(9);
    
    /**
     * Native integer code for this constant; with the explicit values below it equals the
     * constant's ordinal, which lets swigToEnum's fast path index the array directly.
     */
    private final int swigValue;

    /**
     * Counter shared by the constructors: each stores its value plus one here, and the no-argument
     * constructor takes the stored value, so an unnumbered constant would follow the one before
     * it.
     */
    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }

        public static int getNext() {
            return next;
        }

        public static void setNext(int value) {
            next = value;
        }
    }

    private CryptoKeyType(int swigValue2) {
        this.swigValue = swigValue2;
        SwigNext.setNext(swigValue2 + 1);
    }

    private CryptoKeyType(CryptoKeyType swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.setNext(this.swigValue + 1);
    }

    private CryptoKeyType() {
        int nextValue = SwigNext.getNext();
        SwigNext.setNext(nextValue + 1);
        this.swigValue = nextValue;
    }

    /**
     * Checks the array slot whose index equals the code first, e.g. 9 hits CKEY_CHACHA20POLY1305
     * at once; a mismatch or an out-of-range code such as 10 falls to a full scan, then to
     * ErrorThrower2.fail, returning null if that call returns.
     */
    public static CryptoKeyType swigToEnum(int swigValue2) {
        CryptoKeyType[] swigValues = (CryptoKeyType[]) CryptoKeyType.class.getEnumConstants();
        if (swigValue2 < swigValues.length && swigValue2 >= 0 && swigValues[swigValue2].swigValue == swigValue2) {
            return swigValues[swigValue2];
        }
        for (CryptoKeyType swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue2) {
                return swigEnum;
            }
        }
        ErrorThrower2.fail(MessageFormatter.format(swigValue2, CryptoKeyType.class, "No enum ", " with value "));
        return null;
    }

    public final int swigValue() {
        return this.swigValue;
    }
}
