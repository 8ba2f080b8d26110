/*
 * Lookup table from CredentialOptionPayload ordinal to switch case number: ordinal 1 maps to 1, 2
 * to 2 and 0 to 3. Any further ordinals stay 0. The table length follows the enum's value count.
 */
package app.core;

public abstract class EnumSwitchMap4 {

    public static final int[] $SwitchMap$app$core$CredentialOptionPayload;

    static {
        int[] iArr = new int[CredentialOptionPayload.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$core$CredentialOptionPayload = iArr;
    }
}
