/*
 * Immutable pair of a result contract and an integer request code.
 */
package app.core;

public class ItemWithRequestCode {
    public final ResultContract contract;
    public final int requestCode;

    public ItemWithRequestCode(ResultContract resultContract, int i) {
        this.contract = resultContract;
        this.requestCode = i;
    }
}
