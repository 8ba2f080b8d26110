/*
 * Packages a deferred action as a no-argument Kotlin function: the kind byte picks one of five
 * branches in invoke, and target and index are that branch's inputs. The branches remove a
 * registration from a ViewModelHost, build a ToolbarButtonsController from a native toolbar view
 * model, fetch an entry from a text layout result, update a derived state and report a statistics
 * event, or forward an action index to a ToolbarController.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import android.content.res.Resources;

import com.ixnevan.remotecontrolviewmodellib.swig.IToolbarClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.SessionWindowViewModelFactoryClientSWIGJNI;

import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0 {
    public final byte kind;
    public final Object target;
    public final int index;

    /**
     * Always builds kind 0, the registration-removal branch; the marker argument is ignored.
     */
    public DeferredTask(final ViewModelHost target, final int index, final ConstructorMarker marker) {
        this.kind = 0;
        this.target = target;
        this.index = index;
    }

    /**
     * Same fields as the next constructor, with the first two parameters in the other order; the
     * byte selects the branch.
     */
    public DeferredTask(final int index, final Object target, final byte b) {
        this.kind = b;
        this.index = index;
        this.target = target;
    }

    public DeferredTask(final Object target, final int index, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final ViewModelHost viewModelHost = (ViewModelHost)this.target;
                final int index = this.index;
                viewModelHost.lock.getClass();
                // The removal runs while holding the host's own monitor; the lock field is only
                // null-checked on the line above, not locked.
                synchronized (viewModelHost) {
                    viewModelHost.registrations.remove(index);
                }
                return SentinelMarker.INSTANCE;
            case 1: {
                final int index2 = this.index;
                final Resources resources = (Resources)this.target;
                // A zero native pointer yields no view model; any other pointer is wrapped, and
                // the wrapper is marked as owning it.
                final long pointer = SessionWindowViewModelFactoryClientSWIGJNI.PilotViewerViewModelFactoryNative_GetToolbarClientViewModel(index2);
                IToolbarClientViewModel toolbarClientViewModel;
                if (pointer == 0L) {
                    toolbarClientViewModel = null;
                } else {
                    toolbarClientViewModel = new IToolbarClientViewModel();
                    toolbarClientViewModel.ownsNative = true;
                    toolbarClientViewModel.nativePointer = pointer;
                }
                // getClass() acts as a null check, so a zero pointer ends in a
                // NullPointerException instead of a controller.
                toolbarClientViewModel.getClass();
                return new ToolbarButtonsController(toolbarClientViewModel, resources);
            }
            case 2: {
                final int index3 = this.index;
                // target must be a DispatchParams whose value is a TextLayoutResult; index selects
                // the element of its layout.
                return ((TextLayoutResult)((DispatchParams)this.target).value).layout.get(index3);
            }
            case 3: {
                final int index4 = this.index;
                final DerivedSnapshotState derivedSnapshotState = (DerivedSnapshotState)this.target;
                derivedSnapshotState.setIntValue(index4);
                // The value is read back after being set, so reporting follows what the state
                // holds: 0 and 1 each report one event, and any other value reports nothing.
                final int intValue = derivedSnapshotState.getIntValue();
                if (intValue == 0) {
                    StatisticsReporter.report(StatisticsEvent2.OnFirstTwoFactorOptionSelected);
                    return SentinelMarker.INSTANCE;
                }
                if (intValue != 1) {
                    return SentinelMarker.INSTANCE;
                }
                StatisticsReporter.report(StatisticsEvent2.OnClassicTwoFactorAuthenticationSelected);
                return SentinelMarker.INSTANCE;
            }
            // Every kind other than 0 to 3, negatives included, lands here, and only this branch
            // returns true instead of SentinelMarker.INSTANCE.
            default: {
                ((ToolbarController)this.target).handleAction(this.index);
                return true;
            }
        }
    }
}
