/*
 * A no-argument callback that recomputes a CombinedLiveData from the current values of its
 * sources. The mode byte picks how those values are combined: passed through as lists, ANDed or
 * ORed as booleans, tested as Access, or picked as the first non-null Int.
 */
package app.core

import androidx.lifecycle.LiveData

internal class LiveDataCombiner(
    private val result: CombinedLiveData<Any?>,
    private val sources:Array<out LiveData<*>>,
    private val mode: Byte,
) : () -> Unit {
    override fun invoke() {
        when (mode.toInt()) {
            // Publishes an array with one entry per source, each cast to a nullable List. Null
            // values stay in the array as null.
            0, 3 -> result.value = sources.map { it.value as List<*>? }.toTypedArray()

            // ANDs every source. With no sources the result stays true, and any false makes it
            // false.
            1 -> {
                val booleans = nonNullBooleans()
                var result = true
                for (element in booleans) result = result && element
                this@LiveDataCombiner.result.value = result
            }

            // ORs every source. With no sources the result stays false.
            2 -> {
                val booleans = nonNullBooleans()
                var result = false
                for (element in booleans) result = result or element
                this@LiveDataCombiner.result.value = result
            }

            // Only the first source counts. The result is whatever isOneOf reports for its Access
            // against AfterConfirmation alone.
            4 -> {
                val accesses = nonNullAccesses()
                this.result.value = accesses[0].isOneOf(
                    Access.AfterConfirmation,
                )
            }

            // The first source's Access is checked with isOneOf against both Allowed and
            // AfterConfirmation.
            5, 7 -> {
                val accesses = nonNullAccesses()
                result.value = accesses[0].isOneOf(
                    Access.Allowed,
                    Access.AfterConfirmation,
                )
            }

            // Only the first two sources are combined. Fewer than two sources throws
            // IndexOutOfBoundsException.
            6 -> {
                val nonNullBooleans = nonNullBooleans()
                this.result.value = nonNullBooleans[0] and nonNullBooleans[1]
            }

            else -> result.value = sources.map { it.value as Int? }.let {
                (it[0] ?: it[1])!!
            }
        }
    }

    /**
     * Every source must hold a non-null Boolean: a null value fails the cast and throws.
     * nonNullAccesses has the same rule for Access.
     */
    private fun nonNullBooleans(): List<Boolean> {
        val nonNullBooleans = mutableListOf<Boolean>()
        for (s in sources) {
            nonNullBooleans.add(s.value as Boolean)
        }
        return nonNullBooleans
    }

    private fun nonNullAccesses(): List<Access> {
        val nonNullAccesses = mutableListOf<Access>()
        for (s in sources) {
            nonNullAccesses.add(s.value as Access)
        }
        return nonNullAccesses
    }
}
