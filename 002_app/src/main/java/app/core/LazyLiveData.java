/*
 * MutableLiveData whose initial value comes from calling the supplier once inside the constructor,
 * so the LiveData main-thread rule for setValue applies there.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public class LazyLiveData extends MutableLiveData {
    public final Function0 supplier;

    public LazyLiveData(Function0 supplier) {
        this.supplier = supplier;
        setValue(supplier.invoke());
    }
}
