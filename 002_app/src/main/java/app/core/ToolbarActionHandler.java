/*
 * Maps a byte action id to one toolbar reaction on a shared host, which supplies an optional
 * activity and a view model. Most branches do activity work only when the activity is non-null and
 * then report a numeric event to the view model through a static bridge call that takes the
 * model's pointer field and the model itself; ids 2 and 5 and the default branch report nothing.
 * Every branch returns the shared sentinel marker.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModel;
import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;

import kotlin.jvm.functions.Function0;

public final class ToolbarActionHandler implements Function0 {
    public final ToolbarHost host;
    public final byte actionId;

    public ToolbarActionHandler(ToolbarHost host, byte actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Any id not listed, including 8 and negative bytes, reaches the default branch.
        switch (actionId) {
            case 1: {
                ToolbarHost toolbarHost = host;
                RCClientActivity rcClientActivity = toolbarHost.activity;
                // Reporting happens even when the activity is null, so the event is sent whether
                // or not the UI reacted.
                if (rcClientActivity != null) {
                    rcClientActivity.handleToolbarSecondaryAction();
                }
                ISessionToolbarViewModel sessionToolbarViewModel = toolbarHost.viewModel;
                // Ids 1, 0 and 4 share one shape: an optional activity call, then event 9, 8 or 3
                // respectively.
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(sessionToolbarViewModel.swigCPtr, sessionToolbarViewModel, 9);
                return SentinelMarker.INSTANCE;
            }
            case 5: {
                ToolbarHost toolbarHost2 = host;
                RCClientActivity rcClientActivity2 = toolbarHost2.activity;
                if (rcClientActivity2 != null) {
                    // Ids 5 and 2 differ only in the activity method called; both hand it a
                    // forwarder bound to the same host.
                    rcClientActivity2.showToolbarOverlay(new SessionToolbarEventForwarder(toolbarHost2));
                }
                return SentinelMarker.INSTANCE;
            }
            case 0: {
                ToolbarHost toolbarHost3 = host;
                RCClientActivity rcClientActivity3 = toolbarHost3.activity;
                if (rcClientActivity3 != null) {
                    rcClientActivity3.handleToolbarPrimaryAction();
                }
                ISessionToolbarViewModel sessionToolbarViewModel2 = toolbarHost3.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(sessionToolbarViewModel2.swigCPtr, sessionToolbarViewModel2, 8);
                return SentinelMarker.INSTANCE;
            }
            case 4: {
                ToolbarHost host = this.host;
                RCClientActivity activity = host.activity;
                if (activity != null) {
                    activity.handleToolbarMenuAction();
                }
                ISessionToolbarViewModel sessionToolbarViewModel3 = host.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(sessionToolbarViewModel3.swigCPtr, sessionToolbarViewModel3, 3);
                return SentinelMarker.INSTANCE;
            }
            case 2: {
                ToolbarHost toolbarHost4 = host;
                RCClientActivity rcClientActivity4 = toolbarHost4.activity;
                if (rcClientActivity4 != null) {
                    rcClientActivity4.showToolbarDialog(new SessionToolbarEventForwarder(toolbarHost4));
                }
                return SentinelMarker.INSTANCE;
            }
            case 3: {
                ToolbarHost host = this.host;
                ISessionToolbarViewModel sessionToolbarViewModel4 = host.viewModel;
                // Id 3 needs no activity: it asks the view model to change monitor and then
                // reports event 2, in that order.
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ChangeMonitor(sessionToolbarViewModel4.swigCPtr, sessionToolbarViewModel4);
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(sessionToolbarViewModel4.swigCPtr, sessionToolbarViewModel4, 2);
                return SentinelMarker.INSTANCE;
            }
            case 7: {
                ToolbarHost host = this.host;
                RCClientActivity activity = host.activity;
                if (activity != null) {
                    // A new bottom sheet is built on each call and shown through the activity's
                    // dialog fragment manager under a fixed tag; the toolbar panel, if present, is
                    // only collapsed.
                    QuickActionBottomSheet quickActionBottomSheet = new QuickActionBottomSheet();
                    quickActionBottomSheet.showDialog(activity.getDialogFragmentManager(), "QuickActionBottomSheetDialogFragment");
                    ActivityPanel activityPanel = activity.toolbarPanel;
                    if (activityPanel != null) {
                        activityPanel.collapse();
                    }
                }
                ISessionToolbarViewModel sessionToolbarViewModel5 = host.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(sessionToolbarViewModel5.swigCPtr, sessionToolbarViewModel5, 7);
                return SentinelMarker.INSTANCE;
            }
            case 6: {
                ToolbarHost host = this.host;
                ISessionToolbarViewModel sessionToolbarViewModel6 = host.viewModel;
                // Like id 3, id 6 works on the view model alone, requesting control before
                // reporting event 6.
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_RequestControl(sessionToolbarViewModel6.swigCPtr, sessionToolbarViewModel6);
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(sessionToolbarViewModel6.swigCPtr, sessionToolbarViewModel6, 6);
                return SentinelMarker.INSTANCE;
            }
            default: {
                ToolbarHost toolbarHost5 = host;
                RCClientActivity rcClientActivity5 = toolbarHost5.activity;
                if (rcClientActivity5 != null) {
                    // Unlike id 7, the default branch both collapses and hides the panel, reading
                    // the panel field afresh before each step.
                    new PredefinedShortcutsBottomSheet().showDialog(rcClientActivity5.getDialogFragmentManager(), "PredefinedShortcutBottomSheetDialogFragment");
                    ActivityPanel activityPanel2 = rcClientActivity5.toolbarPanel;
                    if (activityPanel2 != null) {
                        activityPanel2.collapse();
                    }
                    ActivityPanel activityPanel3 = rcClientActivity5.toolbarPanel;
                    if (activityPanel3 != null) {
                        activityPanel3.hide();
                    }
                }
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
