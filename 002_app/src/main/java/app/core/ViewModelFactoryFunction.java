/*
 * Each invoke asks a native factory for a fresh view model pointer for this session's id and wraps
 * it. Kinds 0 and 1 both wrap a connection info view model, as ConnectionInfoViewModel or
 * ConnectionDurationViewModel, while any other kind wraps a quick actions view model.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IQuickActionsViewModel;
import com.ixnevan.remotecontrollib.swig.QuickActionsViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IConnectionInfoViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.SessionSettingsViewModelFactorySWIGJNI;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

// Builds a view model from the session's native factories; kind selects which one.
public final class ViewModelFactoryFunction implements Function0 {
    public final byte kind;
    public final RemoteSessionBase session;

    public ViewModelFactoryFunction(RemoteSessionBase session, byte kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 repeat the same native lookup; only the wrapping view model differs.
        byte k = this.kind;
        if (k == 0) {
            RemoteSessionBase session = this.session;
            IConnectionInfoViewModel vm = null;
            long addr = SessionSettingsViewModelFactorySWIGJNI.SessionSettingsViewModelFactory_GetConnectionInfoViewModel(session.getSessionId());
            // A zero address leaves vm null, so requireNonNull throws NullPointerException instead
            // of wrapping a missing native object.
            if (addr != 0L) {
                IConnectionInfoViewModel fresh = new IConnectionInfoViewModel();
                fresh.ownsMemory = true;
                fresh.nativePtr = addr;
                vm = fresh;
            }
            Objects.requireNonNull(vm);
            return new ConnectionInfoViewModel(vm);
        } else if (k == 1) {
            RemoteSessionBase session = this.session;
            IConnectionInfoViewModel vm = null;
            long addr = SessionSettingsViewModelFactorySWIGJNI.SessionSettingsViewModelFactory_GetConnectionInfoViewModel(session.getSessionId());
            if (addr != 0L) {
                IConnectionInfoViewModel fresh = new IConnectionInfoViewModel();
                fresh.ownsMemory = true;
                fresh.nativePtr = addr;
                vm = fresh;
            }
            Objects.requireNonNull(vm);
            return new ConnectionDurationViewModel(vm);
        } else {
            RemoteSessionBase session = this.session;
            IQuickActionsViewModel vm = null;
            long addr = QuickActionsViewModelFactorySWIGJNI.QuickActionsViewModelFactory_GetQuickActionsViewModel(session.getSessionId());
            if (addr != 0L) {
                // The quick actions wrapper takes the address through its constructor rather than
                // by field assignment.
                vm = new IQuickActionsViewModel(addr);
            }
            Objects.requireNonNull(vm);
            return new QuickActionsModel(vm);
        }
    }
}
