/*
 * Suspend body for the main settings view model, chosen by kind. Kinds 0 and 1 read a native
 * boolean (TFA activated, or trusted device enabled), wrap it as live data, turn it into a
 * buffered flow and collect it into the owner. Kind 2 emits true on the UI dispatcher and any
 * other kind emits false.
 */
package app.core

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDevicePreferenceViewModelSWIGJNI

class TrustedDeviceSuspendLambda(val owner: MainSettingsViewModel, val kind: Byte) {

    suspend fun invokeSuspend() {
        when (kind.toInt()) {
            0 -> {
                val vm = owner.trustedDeviceViewModel
                val tfa = NativeLiveDataBool.newInstance(
                    ITrustedDevicePreferenceViewModelSWIGJNI
                        .ITrustedDevicePreferenceViewModelNative_IsTfaActivated(vm.nativePointer, vm),
                    false,
                )
                val flow = FlowOps.buffered(FlowBuilders.fromBlock(LiveDataBlock(tfa, null, 8)), -1)
                // Suspends for as long as the flow keeps emitting. The collector gets the same
                // kind as this branch.
                flow.invoke(TrustedDeviceCollector(owner, 0))
            }
            1 -> {
                val vm = owner.trustedDeviceViewModel
                val enabled = NativeLiveDataBool.newInstance(
                    ITrustedDevicePreferenceViewModelSWIGJNI
                        .ITrustedDevicePreferenceViewModelNative_IsTrustedDeviceEnabled(vm.nativePointer, vm),
                    false,
                )
                val flow = FlowOps.buffered(FlowBuilders.fromBlock(LiveDataBlock(enabled, null, 8)), -1)
                flow.invoke(TrustedDeviceCollector(owner, 1))
            }
            2 -> owner.uiDispatcher.emit(true)
            else -> owner.uiDispatcher.emit(false)
        }
    }
}
