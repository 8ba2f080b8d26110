package app.core;

/**
 * The partner-list kind handed to the partner-list connector with a connect. Connects that do not
 * come from a partner-list entry pass Unknown; value is what the native call takes.
 */
public enum PartnerListType {
    Unknown(0);

    public final int value;

    PartnerListType(int value) {
        this.value = value;
    }
}
