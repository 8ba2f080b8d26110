/*
 * Sets a Boolean live-data target from the first source's InputBlockState: label 0 stores whether
 * it equals the first expected value, and any other label stores whether it differs.
 */
package app.core

import androidx.lifecycle.LiveData

class CombinedStateFunction(
    val target: CombinedLiveData<Boolean>,
    val sources: Array<LiveData<*>>,
    val expectedValues: Array<Any?>,
    val label: Byte
) : () -> Unit {

    override operator fun invoke() {
        when (label.toInt()) {
            // Every source is cast, so each must hold a non-null InputBlockState or the cast
            // throws, even though only index 0 is compared.
            0 -> target.value = (sources
            .map { s -> s.value as InputBlockState }
            .toTypedArray()
            .let { a -> a[0] == expectedValues[0] })
            else ->
                target.value = (sources
                    .map { s -> s.value as InputBlockState }
                    .toTypedArray()
                    .let { a -> a[0] != expectedValues[0] })
        }
    }
}
